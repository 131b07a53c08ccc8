package mono.com.github.barteksc.pdfviewer.listener;

public class OnErrorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnErrorListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onError:(Ljava/lang/Throwable;)V:GetOnError_Ljava_lang_Throwable_Handler:Com.Github.Barteksc.Pdfviewer.Listener.IOnErrorListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnErrorListenerImplementor, com.github.barteksc.pdfviewer", OnErrorListenerImplementor.class, __md_methods);
	}


	public OnErrorListenerImplementor ()
	{
		super ();
		// The exact-class test skips activation for subclasses, so a subclass can activate its own
		// managed type instead and no managed object is created twice for one Java instance.
		if (getClass () == OnErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnErrorListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onError (java.lang.Throwable throwable)
	{
		n_onError (throwable);
	}

	private native void n_onError (java.lang.Throwable throwable);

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
