package mono.com.github.barteksc.pdfviewer.listener;

public class OnPageErrorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnPageErrorListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onPageError:(ILjava/lang/Throwable;)V:GetOnPageError_ILjava_lang_Throwable_Handler:Com.Github.Barteksc.Pdfviewer.Listener.IOnPageErrorListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageErrorListenerImplementor, com.github.barteksc.pdfviewer", OnPageErrorListenerImplementor.class, __md_methods);
	}


	public OnPageErrorListenerImplementor ()
	{
		super ();
		if (getClass () == OnPageErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageErrorListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onPageError (int page, java.lang.Throwable throwable)
	{
		n_onPageError (page, throwable);
	}

	private native void n_onPageError (int page, java.lang.Throwable throwable);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are not filtered, so adding the same object twice stores it twice until the
		// next clear.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
