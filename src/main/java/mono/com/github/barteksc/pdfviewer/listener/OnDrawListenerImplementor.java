/*
 * Routes the PDF viewer's draw callback to managed code: onLayerDrawn passes its canvas, size and
 * page unchanged to a native method, which the static block binds to the managed handler named in
 * __md_methods. The constructor creates the managed counterpart, and refList holds objects the
 * runtime asks this peer to keep reachable.
 */
package mono.com.github.barteksc.pdfviewer.listener;

public class OnDrawListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.github.barteksc.pdfviewer.listener.OnDrawListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onLayerDrawn:(Landroid/graphics/Canvas;FFI)V:GetOnLayerDrawn_Landroid_graphics_Canvas_FFIHandler:Com.Github.Barteksc.Pdfviewer.Listener.IOnDrawListenerInvoker, com.github.barteksc.pdfviewer\n" +
			"";
	static {
		// Registration runs once, when the class loads and before any instance exists, so the
		// native binding is ready by the first callback; the listed signature (Canvas, float,
		// float, int, returning void) matches the parameters of n_onLayerDrawn.
		mono.android.Runtime.register ("Com.Github.Barteksc.Pdfviewer.Listener.IOnDrawListenerImplementor, com.github.barteksc.pdfviewer", OnDrawListenerImplementor.class, __md_methods);
	}


	public OnDrawListenerImplementor ()
	{
		super ();
		if (getClass () == OnDrawListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Github.Barteksc.Pdfviewer.Listener.IOnDrawListenerImplementor, com.github.barteksc.pdfviewer", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onLayerDrawn (android.graphics.Canvas canvas, float width, float height, int page)
	{
		n_onLayerDrawn (canvas, width, height, page);
	}

	private native void n_onLayerDrawn (android.graphics.Canvas canvas, float width, float height, int page);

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
