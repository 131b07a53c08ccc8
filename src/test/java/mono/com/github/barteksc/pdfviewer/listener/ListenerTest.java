/*
 * Wires one Java implementor of each of the PDF viewer's nine listener interfaces into its
 * Callbacks, then fires each event. It checks that each event reaches the managed side once, in
 * order, under the handler named in the implementor's list, with the arguments unchanged. handIn
 * empties Peer's records, so all implementors are created before any event is fired, and answers
 * are set only after the last create.
 */
package mono.com.github.barteksc.pdfviewer.listener;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.view.MotionEvent;
import com.github.barteksc.pdfviewer.listener.Callbacks;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import mono.android.Peer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ListenerTest
{
	/** Hands in the managed implementor of the named listener alone, then creates its Java peer. */
	static <T> T create (String listener, Supplier<T> constructor)
	{
		// Only this listener's managed name is handed in, so the new object is activation 0. Its
		// no-argument constructor reports an empty signature and no arguments.
		Peer.handIn (Peer.class, "Com.Github.Barteksc.Pdfviewer.Listener.IOn" + listener + "ListenerImplementor, com.github.barteksc.pdfviewer");
		T created = constructor.get ();
		assertSame (created, Peer.activated.get (0).instance);
		assertEquals ("", Peer.activated.get (0).signature);
		assertEquals (0, Peer.activated.get (0).args.length);
		return created;
	}

	@Test
	public void viewerEventsReachTheirPeersUnchanged ()
	{
		Callbacks callbacks = new Callbacks ();
		callbacks.setOnLoadComplete (create ("LoadComplete", OnLoadCompleteListenerImplementor::new));
		callbacks.setOnError (create ("Error", OnErrorListenerImplementor::new));
		callbacks.setOnPageChange (create ("PageChange", OnPageChangeListenerImplementor::new));
		callbacks.setOnPageError (create ("PageError", OnPageErrorListenerImplementor::new));
		callbacks.setOnPageScroll (create ("PageScroll", OnPageScrollListenerImplementor::new));
		callbacks.setOnRender (create ("Render", OnRenderListenerImplementor::new));
		callbacks.setOnDraw (create ("Draw", OnDrawListenerImplementor::new));
		callbacks.setOnTap (create ("Tap", OnTapListenerImplementor::new));
		callbacks.setOnLongPress (create ("LongPress", OnLongPressListenerImplementor::new));
		Throwable error = new IllegalStateException ("broken");
		Canvas canvas = new Canvas ();
		MotionEvent tap = MotionEvent.obtain (0, 0, MotionEvent.ACTION_UP, 5, 6, 0);

		callbacks.callOnLoadComplete (12);
		callbacks.getOnError ().onError (error);
		callbacks.callOnPageChange (3, 12);
		assertTrue (callbacks.callOnPageError (4, error));
		callbacks.callOnPageScroll (5, 0.25f);
		callbacks.callOnRender (12);
		callbacks.getOnDraw ().onLayerDrawn (canvas, 595.5f, 842.25f, 6);
		// onTap returns a boolean that callOnTap passes back, so the answer is set before each
		// call; switching it to false shows the result comes from the answer.
		Peer.answers.put ("GetOnTap_Landroid_view_MotionEvent_Handler", true);
		assertTrue (callbacks.callOnTap (tap));
		Peer.answers.put ("GetOnTap_Landroid_view_MotionEvent_Handler", false);
		assertFalse (callbacks.callOnTap (tap));
		callbacks.callOnLongPress (tap);

		List<List<Object>> expected = Arrays.asList (
			Arrays.asList ("GetLoadComplete_IHandler", 12),
			Arrays.asList ("GetOnError_Ljava_lang_Throwable_Handler", error),
			Arrays.asList ("GetOnPageChanged_IIHandler", 3, 12),
			Arrays.asList ("GetOnPageError_ILjava_lang_Throwable_Handler", 4, error),
			Arrays.asList ("GetOnPageScrolled_IFHandler", 5, 0.25f),
			Arrays.asList ("GetOnInitiallyRendered_IHandler", 12),
			Arrays.asList ("GetOnLayerDrawn_Landroid_graphics_Canvas_FFIHandler", canvas, 595.5f, 842.25f, 6),
			Arrays.asList ("GetOnTap_Landroid_view_MotionEvent_Handler", tap),
			Arrays.asList ("GetOnTap_Landroid_view_MotionEvent_Handler", tap),
			Arrays.asList ("GetOnLongPress_Landroid_view_MotionEvent_Handler", tap));
		// Peer.calls holds only these calls, because the last create emptied it, and their order
		// matches the order fired.
		assertEquals (expected, Peer.calls);
	}
}
