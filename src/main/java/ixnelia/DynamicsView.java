/*
 * An Android View whose size, measure, draw, touch and state-saving callbacks are each passed
 * straight to a native method of the same name prefixed with n_, implemented on the managed side
 * of the Mono runtime. The static block registers the class with mono.android.Runtime when the
 * class loads. Each constructor then asks mono.android.TypeManager to create the matching managed
 * peer. The Java object keeps no drawing or gesture state of its own; its only field is the
 * reference list kept for the runtime.
 */
package ixnelia;


public class DynamicsView
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each line gives a native method name, its JNI signature and the managed handler behind it,
	 * and Runtime.register binds the native declarations below by these names.
	 */
	public static final String __md_methods = "n_onSizeChanged:(IIII)V:GetOnSizeChanged_IIIIHandler\nn_onMeasure:(II)V:GetOnMeasure_IIHandler\nn_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\nn_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\nn_onSaveInstanceState:()Landroid/os/Parcelable;:GetOnSaveInstanceStateHandler\nn_onRestoreInstanceState:(Landroid/os/Parcelable;)V:GetOnRestoreInstanceState_Landroid_os_Parcelable_Handler\n";

	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", DynamicsView.class, __md_methods);
	}

	public DynamicsView (android.content.Context context)
	{
		super (context);
		// Activation runs only when the object is exactly this class, not a subclass. The type
		// string lists the managed constructor's parameter types in the same order as the Object
		// array.
		if (getClass () == DynamicsView.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public DynamicsView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == DynamicsView.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public DynamicsView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == DynamicsView.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public DynamicsView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == DynamicsView.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}


	@Override
	public void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		// Sizes are in pixels; the old values are 0 the first time the view is laid out.
		n_onSizeChanged (width, height, oldWidth, oldHeight);
	}

	private native void n_onSizeChanged (int width, int height, int oldWidth, int oldHeight);


	@Override
	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		// Android requires setMeasuredDimension before onMeasure returns, so that call has to
		// happen in the native handler.
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private native void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec);


	@Override
	public void onDraw (android.graphics.Canvas canvas)
	{
		n_onDraw (canvas);
	}

	private native void n_onDraw (android.graphics.Canvas canvas);


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// Returning true tells Android the touch was consumed, so the view keeps getting later
		// events of that gesture.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	@Override
	public android.os.Parcelable onSaveInstanceState ()
	{
		return n_onSaveInstanceState ();
	}

	private native android.os.Parcelable n_onSaveInstanceState ();


	@Override
	public void onRestoreInstanceState (android.os.Parcelable state)
	{
		n_onRestoreInstanceState (state);
	}

	private native void n_onRestoreInstanceState (android.os.Parcelable state);

	/**
	 * Holds strong Java references that the runtime attaches, keeping them reachable from this
	 * view until monodroidClearReferences runs. The list is created on the first add.
	 */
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
