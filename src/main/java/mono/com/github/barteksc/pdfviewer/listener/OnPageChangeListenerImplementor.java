package mono.com.github.barteksc.pdfviewer.listener;

public class OnPageChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnPageChangeListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onPageChanged:(II)V:GetOnPageChanged_IIHandler:Com.Github.Barteksc.Pdfviewer.Listener.IOnPageChangeListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		// Binds n_onPageChanged to the listed managed handler. "(II)V" means two ints, page then
		// pageCount, which the handler gets in that order.
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageChangeListenerImplementor, com.github.barteksc.pdfviewer", OnPageChangeListenerImplementor.class, __md_methods);
	}


	public OnPageChangeListenerImplementor ()
	{
		super ();
		if (getClass () == OnPageChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageChangeListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onPageChanged (int page, int pageCount)
	{
		// Both ints pass through as given; nothing on the Java side checks that page lies inside
		// pageCount.
		n_onPageChanged (page, pageCount);
	}

	private native void n_onPageChanged (int page, int pageCount);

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
		// Clearing empties the list but keeps it, so later additions reuse it; before any addition
		// the list is null and this call does nothing.
		if (refList != null)
			refList.clear ();
	}
}
