/**
 * The example: it plays the program that loads this hosted code. It hands in managed types that print what
 * reaches them, lets Android measure, lay out, draw and touch a DynamicsView, and fires one event through the
 * PDF viewer's Callbacks. Run it with the README's example command.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	/** The managed side of each Java peer: prints what it receives, and as the chart sets the measured size. */
	public static class Printer
		implements java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object>
	{
		final java.lang.Object instance;

		public Printer (java.lang.Object instance, String signature, java.lang.Object[] args)
		{
			this.instance = instance;
			System.out.println ("activated " + instance.getClass ().getName () + " (" + signature + ")");
		}

		public java.lang.Object apply (String handler, java.lang.Object[] args)
		{
			System.out.println (handler + " " + java.util.Arrays.toString (args));
			try {
				if (handler.equals ("GetOnMeasure_IIHandler")) {
					java.lang.reflect.Method set = android.view.View.class.getDeclaredMethod ("setMeasuredDimension", int.class, int.class);
					set.setAccessible (true);
					set.invoke (instance, android.view.View.MeasureSpec.getSize ((int) args [0]), android.view.View.MeasureSpec.getSize ((int) args [1]));
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException (e);
			}
			return handler.equals ("GetOnTouchEvent_Landroid_view_MotionEvent_Handler") ? true : null;
		}
	}

	@org.junit.Test
	public void run ()
	{
		mono.android.TypeManager.RegisterType ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView, KardiRuDoctor.Android", Printer.class);
		mono.android.TypeManager.RegisterType ("Com.Github.Barteksc.Pdfviewer.Listener.IOnPageChangeListenerImplementor, com.github.barteksc.pdfviewer", Printer.class);

		ixnelia.DynamicsView view = new ixnelia.DynamicsView (org.robolectric.RuntimeEnvironment.getApplication ());
		int exactly = android.view.View.MeasureSpec.EXACTLY;
		view.measure (android.view.View.MeasureSpec.makeMeasureSpec (320, exactly), android.view.View.MeasureSpec.makeMeasureSpec (200, exactly));
		view.layout (0, 0, view.getMeasuredWidth (), view.getMeasuredHeight ());
		view.draw (new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (320, 200, android.graphics.Bitmap.Config.ARGB_8888)));
		view.dispatchTouchEvent (android.view.MotionEvent.obtain (0, 0, android.view.MotionEvent.ACTION_DOWN, 40, 60, 0));

		com.github.barteksc.pdfviewer.listener.Callbacks callbacks = new com.github.barteksc.pdfviewer.listener.Callbacks ();
		callbacks.setOnPageChange (new mono.com.github.barteksc.pdfviewer.listener.OnPageChangeListenerImplementor ());
		callbacks.callOnPageChange (3, 12);
	}
}
