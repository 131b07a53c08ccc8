/*
 * A scale-gesture callback object for DynamicsView. ScaleGestureDetector calls onScaleBegin and
 * onScale, and each is forwarded to a native method registered with the Mono runtime when the
 * class loads. The constructor that takes a DynamicsView passes that view to the managed peer.
 */
package ixnelia;


public class DynamicsView_MyGestureDetector
	extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = "n_onScaleBegin:(Landroid/view/ScaleGestureDetector;)Z:GetOnScaleBegin_Landroid_view_ScaleGestureDetector_Handler\nn_onScale:(Landroid/view/ScaleGestureDetector;)Z:GetOnScale_Landroid_view_ScaleGestureDetector_Handler\n";

	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureDetector, KardiRuDoctor.Android", DynamicsView_MyGestureDetector.class, __md_methods);
	}

	public DynamicsView_MyGestureDetector ()
	{
		super ();
		// The no-argument form activates a peer with an empty parameter list, so that peer gets no
		// view.
		if (getClass () == DynamicsView_MyGestureDetector.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureDetector, KardiRuDoctor.Android", "", this, new java.lang.Object[] {  });
	}


	public DynamicsView_MyGestureDetector (ixnelia.DynamicsView view)
	{
		super ();
		if (getClass () == DynamicsView_MyGestureDetector.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureDetector, KardiRuDoctor.Android", "KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", this, new java.lang.Object[] { view });
	}


	@Override
	public boolean onScaleBegin (android.view.ScaleGestureDetector detector)
	{
		// Returning false makes ScaleGestureDetector ignore the rest of this pinch.
		return n_onScaleBegin (detector);
	}

	private native boolean n_onScaleBegin (android.view.ScaleGestureDetector detector);


	@Override
	public boolean onScale (android.view.ScaleGestureDetector detector)
	{
		// Returning true resets the detector's reference span, while false lets the factor
		// accumulate. For spans of 100, 110 and 121, true gives factors of 1.1 then 1.1, and false
		// gives 1.1 then 1.21.
		return n_onScale (detector);
	}

	private native boolean n_onScale (android.view.ScaleGestureDetector detector);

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
