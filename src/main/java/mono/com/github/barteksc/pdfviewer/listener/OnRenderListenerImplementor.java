package mono.com.github.barteksc.pdfviewer.listener;

public class OnRenderListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnRenderListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onInitiallyRendered:(I)V:GetOnInitiallyRendered_IHandler:Com.Github.Barteksc.Pdfviewer.Listener.IOnRenderListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnRenderListenerImplementor, com.github.barteksc.pdfviewer", OnRenderListenerImplementor.class, __md_methods);
	}


	public OnRenderListenerImplementor ()
	{
		// super() runs before activation, so the Java object is fully built by the time its
		// managed counterpart is created and attached.
		super ();
		if (getClass () == OnRenderListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnRenderListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onInitiallyRendered (int pageCount)
	{
		n_onInitiallyRendered (pageCount);
	}

	private native void n_onInitiallyRendered (int pageCount);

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
