/*
 * Drives the chart view's Java peer through real Android measuring, layout, drawing, touch,
 * gestures and state saving under Robolectric. Each test checks that every call reaches the
 * managed side with its arguments and that the managed answer comes back. Before each test the
 * managed names are handed in, each to a recording class. Chart and State add what the measure and
 * save paths need, and the two gesture helpers use plain Peer. Every check reads Peer's shared
 * static records, which handIn empties, so each test sees only its own calls, in the order they
 * were made.
 */
package ixnelia;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.List;
import mono.android.Peer;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class DynamicsViewTest
{
	// Managed type name of the chart; its nested types append "+Name" to it before ASSEMBLY.
	static final String CHART = "KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView";
	static final String ASSEMBLY = ", KardiRuDoctor.Android";
	static final String CONTEXT = "Android.Content.Context, Mono.Android";
	// Signatures join the managed parameter types with ":", so the (Context, AttributeSet, int)
	// constructor reports ATTRS + INT.
	static final String ATTRS = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";
	static final String INT = ":System.Int32, mscorlib";
	static final String MEASURE = "GetOnMeasure_IIHandler", TOUCH = "GetOnTouchEvent_Landroid_view_MotionEvent_Handler";
	static final String SCALE_BEGIN = "GetOnScaleBegin_Landroid_view_ScaleGestureDetector_Handler";
	static final String SCALE = "GetOnScale_Landroid_view_ScaleGestureDetector_Handler";

	/** The chart's managed side: it sets the measured size in onMeasure and saves a DynamicsView_SavedState. */
	public static class Chart extends Peer
	{
		public Chart (Object instance, String signature, Object[] args)
		{
			super (instance, signature, args);
		}

		@Override
		public Object apply (String handler, Object[] args)
		{
			// The call is recorded first, so measure and save calls show up in Peer.received like
			// any other call.
			Object answer = super.apply (handler, args);
			try {
				// View.measure throws IllegalStateException if onMeasure sets no measured size, so
				// the managed side must call the protected final setMeasuredDimension, by
				// reflection. It takes the size out of each spec whatever the mode, so an AT_MOST
				// spec of 200 yields a height of 200.
				if (handler.equals (MEASURE)) {
					java.lang.reflect.Method set = android.view.View.class.getDeclaredMethod ("setMeasuredDimension", int.class, int.class);
					set.setAccessible (true);
					set.invoke (instance, MeasureSpec.getSize ((int) args [0]), MeasureSpec.getSize ((int) args [1]));
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException (e);
			}
			// Creating the saved state activates a State peer of its own; that peer's argument is
			// not a Parcel, so its value is 42.
			return handler.equals ("GetOnSaveInstanceStateHandler") ? new DynamicsView_SavedState (AbsSavedState.EMPTY_STATE) : answer;
		}
	}

	/** The saved state's managed side: it writes the base state (base.WriteToParcel), then a value of its own, which a Parcel gives back. */
	public static class State extends Peer
	{
		final int value;

		public State (Object instance, String signature, Object[] args)
		{
			super (instance, signature, args);
			// A state rebuilt from a Parcel reads its value at activation. By then the superclass
			// constructor has already read the base state, so the int written after it is next in
			// the parcel.
			value = args [0] instanceof Parcel ? ((Parcel) args [0]).readInt () : 42;
		}

		@Override
		public Object apply (String handler, Object[] args)
		{
			// The recorded answer is dropped: toString is answered here, and writeToParcel returns
			// nothing.
			super.apply (handler, args);
			if (handler.equals ("GetToStringHandler"))
				return "state " + value;
			try {
				// findSpecial calls BaseSavedState's writeToParcel without virtual dispatch. A
				// plain call would land on DynamicsView_SavedState's own override and re-enter
				// this method without end. privateLookupIn supplies the private access in that
				// class that findSpecial requires.
				MethodHandles.privateLookupIn (DynamicsView_SavedState.class, MethodHandles.lookup ())
					.findSpecial (View.BaseSavedState.class, "writeToParcel", MethodType.methodType (void.class, Parcel.class, int.class), DynamicsView_SavedState.class)
					.invoke (instance, args [0], args [1]);
			} catch (Throwable e) {
				throw new IllegalStateException (e);
			}
			((Parcel) args [0]).writeInt (value);
			return null;
		}
	}

	// JUnit makes a new test object for each test, so these fields and the view start fresh each
	// time.
	Context context = RuntimeEnvironment.getApplication ();
	AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
	DynamicsView view;

	@Before
	public void handIn ()
	{
		// handIn clears every handed-in type, so it must come before the three registrations
		// below. It also empties the recorded activations, calls and answers, which leaves the
		// view made below as activation 0.
		Peer.handIn (Chart.class, CHART + ASSEMBLY);
		TypeManager.RegisterType (CHART + "+SavedState" + ASSEMBLY, State.class);
		TypeManager.RegisterType (CHART + "+MyGestureListener" + ASSEMBLY, Peer.class);
		TypeManager.RegisterType (CHART + "+MyGestureDetector" + ASSEMBLY, Peer.class);
		view = new DynamicsView (context);
	}

	@Test
	public void eachConstructorActivatesOnePeerWithItsSignature () throws Exception
	{
		// createView builds the view through its (Context, AttributeSet) constructor, as inflating
		// a layout would.
		DynamicsView inflated = (DynamicsView) LayoutInflater.from (context).createView (context, "ixnelia.DynamicsView", null, attrs);
		DynamicsView styled = new DynamicsView (context, attrs, 5);
		DynamicsView full = new DynamicsView (context, attrs, 5, 6);
		// One activation comes from the view made in handIn, plus one for each of the three views
		// made here.
		assertEquals (4, Peer.activated.size ());
		assertActivated (Peer.activated.get (0), view, CONTEXT, context);
		assertActivated (Peer.activated.get (1), inflated, ATTRS, context, attrs);
		assertActivated (Peer.activated.get (2), styled, ATTRS + INT, context, attrs, 5);
		assertActivated (Peer.activated.get (3), full, ATTRS + INT + INT, context, attrs, 5, 6);
	}

	static void assertActivated (Peer peer, Object instance, String signature, Object... args)
	{
		assertSame (instance, peer.instance);
		assertEquals (signature, peer.signature);
		assertArrayEquals (args, peer.args);
	}

	@Test
	public void measureLayoutAndDrawReachThePeer ()
	{
		int width = MeasureSpec.makeMeasureSpec (320, MeasureSpec.EXACTLY), height = MeasureSpec.makeMeasureSpec (200, MeasureSpec.AT_MOST);
		view.measure (width, height);
		view.layout (0, 0, view.getMeasuredWidth (), view.getMeasuredHeight ());
		Canvas canvas = new Canvas (Bitmap.createBitmap (320, 200, Bitmap.Config.ARGB_8888));
		view.draw (canvas);
		// Peer keeps the specs as they were passed, so they compare equal to the ints built above.
		assertEquals (Arrays.asList (width, height), Peer.received (MEASURE).get (0));
		assertEquals (320, view.getMeasuredWidth ());
		// onSizeChanged gets the new width and height, then the old size, which is 0 by 0 on the
		// first layout.
		assertEquals (Arrays.asList (Arrays.asList (320, 200, 0, 0)), Peer.received ("GetOnSizeChanged_IIIIHandler"));
		assertEquals (Arrays.asList (Arrays.asList (canvas)), Peer.received ("GetOnDraw_Landroid_graphics_Canvas_Handler"));
	}

	/** Lays the chart out in a parent, answers answer to its onTouchEvent, and gives the parent a press and a move. */
	boolean pressAndMove (boolean answer)
	{
		// FrameLayout gives a child MATCH_PARENT by default, so the chart measures 100 by 100 and
		// the press at 50,50 lands on it.
		FrameLayout parent = new FrameLayout (context);
		parent.addView (view);
		parent.measure (MeasureSpec.makeMeasureSpec (100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec (100, MeasureSpec.EXACTLY));
		parent.layout (0, 0, 100, 100);
		// The answer must be in place before the press. The touch handler's result is cast to
		// Boolean, and the parent uses it to decide whether the chart gets the rest of the
		// gesture.
		Peer.answers.put (TOUCH, answer);
		// Only the press's result is returned; the move is there to show whether the chart still
		// receives events.
		boolean handled = parent.dispatchTouchEvent (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		parent.dispatchTouchEvent (MotionEvent.obtain (0, 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
		return handled;
	}

	@Test
	public void touchReachesThePeerAndItsAnswerComesBack ()
	{
		assertTrue (pressAndMove (true));
		List<List<Object>> touches = Peer.received (TOUCH);
		// Answering true to the press makes the chart the parent's touch target, so the move
		// follows. That gives two calls, the second at x 60, since the chart sits at the parent's
		// origin.
		assertEquals (2, touches.size ());
		assertEquals (MotionEvent.ACTION_MOVE, ((MotionEvent) touches.get (1).get (0)).getAction ());
		assertEquals (60f, ((MotionEvent) touches.get (1).get (0)).getX (), 0);
	}

	@Test
	public void falseOnPressKeepsTheRestOfTheGestureFromTheChart ()
	{
		assertFalse (pressAndMove (false));
		// After false, the parent keeps no touch target, so the move never reaches the chart.
		assertEquals (1, Peer.received (TOUCH).size ());
	}

	@Test
	public void stateIsSavedWrittenReadBackAndRestored ()
	{
		// The call goes through Chart, which hands back a new DynamicsView_SavedState.
		DynamicsView_SavedState saved = (DynamicsView_SavedState) view.onSaveInstanceState ();
		assertEquals ("state 42", saved.toString ());
		Parcel parcel = Parcel.obtain ();
		// The write goes through State: the base state first, then 42.
		saved.writeToParcel (parcel, 0);
		// Rewinds the parcel so the constructor reads from its start.
		parcel.setDataPosition (0);
		DynamicsView_SavedState restored = new DynamicsView_SavedState (parcel);
		// The base state goes in as EMPTY_STATE and comes back as the same shared object.
		assertSame (AbsSavedState.EMPTY_STATE, restored.getSuperState ());
		assertEquals ("state 42", restored.toString ());
		view.onRestoreInstanceState (restored);
		assertEquals (Arrays.asList (Arrays.asList (restored)), Peer.received ("GetOnRestoreInstanceState_Landroid_os_Parcelable_Handler"));
	}

	@Test
	public void panAndDoubleTapReachThePeer ()
	{
		// Both handlers return booleans, so each needs an answer before the detector calls it.
		Peer.answers.put ("GetOnDown_Landroid_view_MotionEvent_Handler", true);
		Peer.answers.put ("GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler", true);
		GestureDetector pan = new GestureDetector (context, new DynamicsView_MyGestureListener (view));
		MotionEvent down = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		MotionEvent move = MotionEvent.obtain (0, 30, MotionEvent.ACTION_MOVE, 50, 10, 0);
		pan.onTouchEvent (down);
		// The first move, 30 pixels from the press, starts the scroll; the second scroll call,
		// checked below, comes from the move to 50.
		pan.onTouchEvent (MotionEvent.obtain (0, 20, MotionEvent.ACTION_MOVE, 40, 10, 0));
		assertTrue (pan.onTouchEvent (move));
		assertEquals (Arrays.asList (Arrays.asList (down)), Peer.received ("GetOnDown_Landroid_view_MotionEvent_Handler"));
		// Index 1 is the scroll caused by move. Its distance is the previous x minus the current
		// x, 40 - 50 = -10, and 0 in y.
		List<Object> scroll = Peer.received ("GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler").get (1);
		assertEquals (Arrays.asList (move, -10f, 0f), scroll.subList (1, 4));

		Peer.answers.put ("GetOnDoubleTap_Landroid_view_MotionEvent_Handler", true);
		// A fresh detector is used because the pan gesture above never ended.
		GestureDetector taps = new GestureDetector (context, new DynamicsView_MyGestureListener (view));
		taps.onTouchEvent (MotionEvent.obtain (100, 100, MotionEvent.ACTION_DOWN, 30, 30, 0));
		taps.onTouchEvent (MotionEvent.obtain (100, 150, MotionEvent.ACTION_UP, 30, 30, 0));
		// The second press comes 100 ms after the release, inside the double-tap window, so
		// exactly one double tap is reported, at x 30.
		taps.onTouchEvent (MotionEvent.obtain (250, 250, MotionEvent.ACTION_DOWN, 30, 30, 0));
		List<List<Object>> doubleTaps = Peer.received ("GetOnDoubleTap_Landroid_view_MotionEvent_Handler");
		assertEquals (1, doubleTaps.size ());
		assertEquals (30f, ((MotionEvent) doubleTaps.get (0).get (0)).getX (), 0);
	}

	/** Two fingers moving apart on a ScaleGestureDetector driving the chart's zoom listener. */
	ScaleGestureDetector pinch (boolean begin)
	{
		// Both scale handlers return booleans, so their answers are set before the detector runs.
		Peer.answers.put (SCALE_BEGIN, begin);
		Peer.answers.put (SCALE, true);
		ScaleGestureDetector detector = new ScaleGestureDetector (context, new DynamicsView_MyGestureDetector (view));
		detector.onTouchEvent (fingers (MotionEvent.ACTION_DOWN, 100));
		// The action carries the index of the finger going down, 1, in its pointer-index bits. The
		// span between the fingers starts at 400 pixels.
		detector.onTouchEvent (fingers (MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 500));
		// The two moves widen the span to 500 and then 600. The first passes the detector's slop
		// and brings the begin; after a true begin, each move gets an onScale.
		detector.onTouchEvent (fingers (MotionEvent.ACTION_MOVE, 50, 550));
		detector.onTouchEvent (fingers (MotionEvent.ACTION_MOVE, 0, 600));
		return detector;
	}

	// Builds one touchscreen event with a finger for each x, all at y 300, with pointer ids
	// counting up from 0.
	static MotionEvent fingers (int action, float... xs)
	{
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties [xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords [xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties [i] = new MotionEvent.PointerProperties ();
			properties [i].id = i;
			properties [i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords [i] = new MotionEvent.PointerCoords ();
			coords [i].x = xs [i];
			coords [i].y = 300;
		}
		return MotionEvent.obtain (0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void pinchReachesThePeer ()
	{
		ScaleGestureDetector detector = pinch (true);
		// ScaleGestureDetector passes itself as the only argument to each handler.
		assertEquals (Arrays.asList (Arrays.asList (detector)), Peer.received (SCALE_BEGIN));
		assertEquals (Arrays.asList (Arrays.asList (detector), Arrays.asList (detector)), Peer.received (SCALE));
	}

	@Test
	public void falseFromScaleBeginMeansNoScale ()
	{
		pinch (false);
		// After a false begin the detector is not in progress, so no onScale reaches the peer,
		// even when the begin is asked for again.
		assertFalse (Peer.received (SCALE_BEGIN).isEmpty ());
		assertTrue (Peer.received (SCALE).isEmpty ());
	}
}
