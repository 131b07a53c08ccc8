package mono.com.github.barteksc.pdfviewer.listener;

public class OnLongPressListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnLongPressListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onLongPress:(Landroid/view/MotionEvent;)V:GetOnLongPress_Landroid_view_MotionEvent_Handler:Com.Github.Barteksc.Pdfviewer.Listener.IOnLongPressListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnLongPressListenerImplementor, com.github.barteksc.pdfviewer", OnLongPressListenerImplementor.class, __md_methods);
	}


	public OnLongPressListenerImplementor ()
	{
		super ();
		// Activate gets an empty parameter-type string and an empty argument array, matching this
		// no-argument constructor; running it only when getClass() is exactly this class keeps a
		// subclass from activating this managed type.
		if (getClass () == OnLongPressListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnLongPressListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onLongPress (android.view.MotionEvent event)
	{
		n_onLongPress (event);
	}

	private native void n_onLongPress (android.view.MotionEvent event);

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
