/*
 * A tap and drag callback object for DynamicsView. GestureDetector calls onDown, onDoubleTap and
 * onScroll, and each is forwarded to a native method registered with the Mono runtime at class
 * load. Other SimpleOnGestureListener callbacks keep their default, which returns false.
 */
package ixnelia;


public class DynamicsView_MyGestureListener
	extends android.view.GestureDetector.SimpleOnGestureListener
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = "n_onDown:(Landroid/view/MotionEvent;)Z:GetOnDown_Landroid_view_MotionEvent_Handler\nn_onDoubleTap:(Landroid/view/MotionEvent;)Z:GetOnDoubleTap_Landroid_view_MotionEvent_Handler\nn_onScroll:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n";

	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureListener, KardiRuDoctor.Android", DynamicsView_MyGestureListener.class, __md_methods);
	}

	public DynamicsView_MyGestureListener ()
	{
		super ();
		if (getClass () == DynamicsView_MyGestureListener.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureListener, KardiRuDoctor.Android", "", this, new java.lang.Object[] {  });
	}


	public DynamicsView_MyGestureListener (ixnelia.DynamicsView view)
	{
		super ();
		// The view passed here goes to the managed peer's constructor; the no-argument form
		// creates a peer without one.
		if (getClass () == DynamicsView_MyGestureListener.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+MyGestureListener, KardiRuDoctor.Android", "KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", this, new java.lang.Object[] { view });
	}


	@Override
	public boolean onDown (android.view.MotionEvent event)
	{
		// GestureDetector.onTouchEvent reports this value for ACTION_DOWN, so a false result there
		// can stop a view from receiving the rest of the gesture.
		return n_onDown (event);
	}

	private native boolean n_onDown (android.view.MotionEvent event);


	@Override
	public boolean onDoubleTap (android.view.MotionEvent event)
	{
		// Called on the down event of the second tap.
		return n_onDoubleTap (event);
	}

	private native boolean n_onDoubleTap (android.view.MotionEvent event);


	@Override
	public boolean onScroll (android.view.MotionEvent downEvent, android.view.MotionEvent moveEvent, float distanceX, float distanceY)
	{
		// Distances are measured from the previous onScroll call, not from downEvent, as old
		// position minus new. A finger moving from x 100 to x 80 gives a distanceX of 20.
		return n_onScroll (downEvent, moveEvent, distanceX, distanceY);
	}

	private native boolean n_onScroll (android.view.MotionEvent downEvent, android.view.MotionEvent moveEvent, float distanceX, float distanceY);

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
