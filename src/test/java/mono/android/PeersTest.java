/*
 * Checks the rules that all sixteen peer classes share, over one object of each, with every
 * managed name handed in to the recording Peer. Each listed native entry must reach its handler
 * with its arguments and return the answer. Each constructor must activate with the right
 * signature, and Java subclasses must activate nothing. monodroidAddReference must keep objects
 * reachable until monodroidClearReferences. handIn empties Peer's static records before each test.
 */
package mono.android;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.view.AbsSavedState;
import ixnelia.*;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import mono.com.github.barteksc.pdfviewer.listener.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import torvovex.*;

/** The rules that all sixteen peers share. */
@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	static final String CHART = "KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView", APP = ", KardiRuDoctor.Android";

	Context context = RuntimeEnvironment.getApplication ();

	@Before
	public void handInAll ()
	{
		// The names are the chart and its three nested types, three renderers and nine listener
		// implementors: sixteen in all.
		List<String> names = new java.util.ArrayList<> ();
		for (String chart : new String[] { "", "+MyGestureDetector", "+MyGestureListener", "+SavedState" })
			names.add (CHART + chart + APP);
		for (String renderer : new String[] { "DynamicsViewRenderer", "PdfViewRenderer", "PdfViewBitmapRenderer" })
			names.add ("KardiRuDoctor.Droid.UI.Renderers." + renderer + APP);
		for (String listener : new String[] { "Draw", "Error", "LoadComplete", "LongPress", "PageChange", "PageError", "PageScroll", "Render", "Tap" })
			names.add ("Com.Github.Barteksc.Pdfviewer.Listener.IOn" + listener + "ListenerImplementor, com.github.barteksc.pdfviewer");
		// Every name goes to the plain Peer, which only records, and replaces anything handed in
		// before.
		Peer.handIn (Peer.class, names.toArray (new String [0]));
	}

	/** One object of each of the sixteen classes. */
	List<IGCUserPeer> all ()
	{
		// The chart made here is passed to the two helpers, so making all sixteen objects
		// activates sixteen peers.
		DynamicsView view = new DynamicsView (context);
		return Arrays.asList (view, new DynamicsView_MyGestureDetector (view), new DynamicsView_MyGestureListener (view),
			new DynamicsView_SavedState (AbsSavedState.EMPTY_STATE), new DynamicsViewRenderer (context), new PdfViewRenderer (context),
			new PdfViewBitmapRenderer (context), new OnDrawListenerImplementor (), new OnErrorListenerImplementor (),
			new OnLoadCompleteListenerImplementor (), new OnLongPressListenerImplementor (), new OnPageChangeListenerImplementor (),
			new OnPageErrorListenerImplementor (), new OnPageScrollListenerImplementor (), new OnRenderListenerImplementor (),
			new OnTapListenerImplementor ());
	}

	@Test
	public void everyClassLoadsAndBindsEveryEntryToItsHandler () throws Exception
	{
		for (IGCUserPeer peer : all ())
			for (String entry : ((String) peer.getClass ().getField ("__md_methods").get (null)).split ("\n")) {
				if (entry.isEmpty ())
					continue;
				String[] parts = entry.split (":");
				// The method is found by the entry's first part, so an entry that names no
				// declared method fails at get().
				Method method = Arrays.stream (peer.getClass ().getDeclaredMethods ()).filter (m -> m.getName ().equals (parts [0])).findFirst ().get ();
				Object[] args = new Object [method.getParameterCount ()];
				for (int i = 0; i < args.length; i++)
					args [i] = method.getParameterTypes () [i] == int.class ? (Object) i : method.getParameterTypes () [i] == float.class ? (Object) (i + 0.5f) : null;
				// A boolean result needs a Boolean answer, since null cannot come back as a
				// boolean; other methods answer null.
				Peer.answers.put (parts [2], method.getReturnType () == boolean.class ? true : null);
				method.setAccessible (true);
				assertEquals (Peer.answers.get (parts [2]), method.invoke (peer, args));
				// The last recorded call must be this one, with the entry's handler and the same
				// arguments in the same order.
				List<Object> call = Peer.calls.get (Peer.calls.size () - 1);
				assertEquals (parts [2], call.get (0));
				assertEquals (Arrays.asList (args), call.subList (1, call.size ()));
			}
	}

	@Test
	public void otherConstructorsActivateWithTheirSignatures ()
	{
		DynamicsView view = new DynamicsView (context);
		Parcel parcel = Parcel.obtain ();
		Object[] made = { new DynamicsView_MyGestureListener (), new DynamicsView_MyGestureListener (view), new DynamicsView_MyGestureDetector (),
			new DynamicsView_MyGestureDetector (view), new DynamicsView_SavedState (AbsSavedState.EMPTY_STATE), new DynamicsView_SavedState (parcel) };
		// Constructors taking the chart report its managed type name; the saved state reports the
		// managed type of its one argument.
		String[] signatures = { "", CHART + APP, "", CHART + APP, "Android.OS.IParcelable, Mono.Android", "Android.OS.Parcel, Mono.Android" };
		Object[][] args = { {}, { view }, {}, { view }, { AbsSavedState.EMPTY_STATE }, { parcel } };
		// The chart made first is activation 0, so the six objects above are activations 1 to 6.
		assertEquals (7, Peer.activated.size ());
		for (int i = 0; i < made.length; i++) {
			assertSame (made [i], Peer.activated.get (i + 1).instance);
			assertEquals (signatures [i], Peer.activated.get (i + 1).signature);
			assertArrayEquals (args [i], Peer.activated.get (i + 1).args);
		}
	}

	@Test
	public void javaSubclassesActivateNothing ()
	{
		android.util.AttributeSet attrs = org.robolectric.Robolectric.buildAttributeSet ().build ();
		// Anonymous subclasses are made through every constructor of every class while all types
		// are handed in, and none may activate a peer.
		DynamicsView view = new DynamicsView (context) {};
		new DynamicsView (context, attrs) {};
		new DynamicsView (context, attrs, 0) {};
		new DynamicsView (context, attrs, 0, 0) {};
		new DynamicsView_MyGestureListener () {};
		new DynamicsView_MyGestureListener (view) {};
		new DynamicsView_MyGestureDetector () {};
		new DynamicsView_MyGestureDetector (view) {};
		new DynamicsView_SavedState (AbsSavedState.EMPTY_STATE) {};
		new DynamicsView_SavedState (Parcel.obtain ()) {};
		new DynamicsViewRenderer (context) {};
		new DynamicsViewRenderer (context, attrs) {};
		new DynamicsViewRenderer (context, attrs, 0) {};
		new PdfViewRenderer (context) {};
		new PdfViewRenderer (context, attrs) {};
		new PdfViewRenderer (context, attrs, 0) {};
		new PdfViewBitmapRenderer (context) {};
		new PdfViewBitmapRenderer (context, attrs) {};
		new PdfViewBitmapRenderer (context, attrs, 0) {};
		new OnDrawListenerImplementor () {};
		new OnErrorListenerImplementor () {};
		new OnLoadCompleteListenerImplementor () {};
		new OnLongPressListenerImplementor () {};
		new OnPageChangeListenerImplementor () {};
		new OnPageErrorListenerImplementor () {};
		new OnPageScrollListenerImplementor () {};
		new OnRenderListenerImplementor () {};
		new OnTapListenerImplementor () {};
		assertEquals (Arrays.asList (), Peer.activated);
	}

	@Test
	public void referencesStayReachableUntilCleared () throws Exception
	{
		for (IGCUserPeer peer : all ()) {
			// Clearing first leaves refList holding only what this loop adds.
			peer.monodroidClearReferences ();
			// The object is added twice and only a weak reference is kept, so only the peer's list
			// can keep it alive.
			WeakReference<Object> first = add (peer, 2);
			collect (first);
			assertNotNull (first.get ());
			java.lang.reflect.Field list = peer.getClass ().getDeclaredField ("refList");
			list.setAccessible (true);
			// Duplicates are kept: the list holds the same object twice.
			assertEquals (Arrays.asList (first.get (), first.get ()), list.get (peer));
			peer.monodroidClearReferences ();
			collect (first);
			assertNull (first.get ());
			// After clearing, the peer still accepts and holds new references.
			WeakReference<Object> later = add (peer, 1);
			collect (later);
			assertNotNull (later.get ());
		}
	}

	static WeakReference<Object> add (IGCUserPeer peer, int times)
	{
		Object kept = new Object ();
		for (int i = 0; i < times; i++)
			peer.monodroidAddReference (kept);
		return new WeakReference<> (kept);
	}

	static void collect (WeakReference<Object> reference)
	{
		// System.gc only requests a collection, so it is tried up to five times, stopping once the
		// reference is cleared.
		for (int i = 0; i < 5 && reference.get () != null; i++)
			System.gc ();
	}
}
