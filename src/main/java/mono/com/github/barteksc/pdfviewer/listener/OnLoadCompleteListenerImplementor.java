package mono.com.github.barteksc.pdfviewer.listener;

public class OnLoadCompleteListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
{
/** @hide */
	public static final String __md_methods = 
			"n_loadComplete:(I)V:GetLoadComplete_IHandler:Com.Github.Barteksc.Pdfviewer.Listener.IOnLoadCompleteListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnLoadCompleteListenerImplementor, com.github.barteksc.pdfviewer", OnLoadCompleteListenerImplementor.class, __md_methods);
	}


	public OnLoadCompleteListenerImplementor ()
	{
		super ();
		if (getClass () == OnLoadCompleteListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnLoadCompleteListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void loadComplete (int pageCount)
	{
		n_loadComplete (pageCount);
	}

	private native void n_loadComplete (int pageCount);

	/**
	 * Created lazily on the first monodroidAddReference, so a peer that never has to hold anything
	 * allocates no list; each added object stays strongly reachable from Java until the list is
	 * cleared.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
