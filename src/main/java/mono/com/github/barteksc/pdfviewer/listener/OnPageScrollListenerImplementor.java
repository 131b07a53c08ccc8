package mono.com.github.barteksc.pdfviewer.listener;

public class OnPageScrollListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnPageScrollListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onPageScrolled:(IF)V:GetOnPageScrolled_IFHandler:Com.Github.Barteksc.Pdfviewer.Listener.IOnPageScrollListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageScrollListenerImplementor, com.github.barteksc.pdfviewer", OnPageScrollListenerImplementor.class, __md_methods);
	}


	public OnPageScrollListenerImplementor ()
	{
		super ();
		if (getClass () == OnPageScrollListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageScrollListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onPageScrolled (int page, float positionOffset)
	{
		// The offset is passed as received, with no clamping or rounding on the Java side.
		n_onPageScrolled (page, positionOffset);
	}

	private native void n_onPageScrolled (int page, float positionOffset);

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
