/*
 * Bridges OnTapListener taps to a managed peer: loading registers the native method table,
 * construction activates the peer, and each onTap call goes to native code.
 */
package mono.com.github.barteksc.pdfviewer.listener;


public class OnTapListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnTapListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One newline-terminated entry per native method, naming its JNI signature and handler.
		__md_methods = 
			"n_onTap:(Landroid/view/MotionEvent;)Z:GetOnTap_Landroid_view_MotionEvent_Handler:Com.Github.Barteksc.Pdfviewer.Listener.IOnTapListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnTapListenerImplementor, com.github.barteksc.pdfviewer", OnTapListenerImplementor.class, __md_methods);
	}
	public OnTapListenerImplementor ()
	{
		super ();
		// Only the exact class activates here, so subclasses are left to activate their own peer.
		if (getClass () == OnTapListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnTapListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	public boolean onTap (android.view.MotionEvent event)
	{
		return n_onTap (event);
	}

	private native boolean n_onTap (android.view.MotionEvent event);

	private java.util.ArrayList refList;
	/**
	 * Held objects stay strongly reachable from this instance until monodroidClearReferences
	 * empties the list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
