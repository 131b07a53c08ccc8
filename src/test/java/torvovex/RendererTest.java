/*
 * Constructs each of the three renderers through each of its three constructors. It checks that
 * the new object is a FrameLayout and activates exactly one managed renderer, with that
 * constructor's signature and the same arguments.
 */
package torvovex;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.Arrays;
import mono.android.Peer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class RendererTest
{
	@Test
	public void eachConstructorOfEachRendererActivatesItsManagedRenderer () throws Exception
	{
		Context context = RuntimeEnvironment.getApplication ();
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
		String withContext = "Android.Content.Context, Mono.Android", withAttrs = withContext + ":Android.Util.IAttributeSet, Mono.Android";
		Object[][] args = { { context }, { context, attrs }, { context, attrs, 7 } };
		// Signatures join the managed parameter types with ":", and the int parameter appears as
		// System.Int32.
		String[] signatures = { withContext, withAttrs, withAttrs + ":System.Int32, mscorlib" };
		Class<?>[][] parameters = { { Context.class }, { Context.class, AttributeSet.class }, { Context.class, AttributeSet.class, int.class } };
		for (Class<?> type : Arrays.asList (DynamicsViewRenderer.class, PdfViewRenderer.class, PdfViewBitmapRenderer.class))
			for (int i = 0; i < 3; i++) {
				// Handing in again each round also empties the activations, so exactly one is
				// recorded for each object. The managed name ends with the Java class's simple
				// name.
				Peer.handIn (Peer.class, "KardiRuDoctor.Droid.UI.Renderers." + type.getSimpleName () + ", KardiRuDoctor.Android");
				// getConstructor picks the constructor by the parameter types at index i, which
				// matches it with args[i] and signatures[i].
				Object renderer = type.getConstructor (parameters [i]).newInstance (args [i]);
				assertTrue (renderer instanceof FrameLayout);
				assertEquals (1, Peer.activated.size ());
				assertSame (renderer, Peer.activated.get (0).instance);
				assertEquals (signatures [i], Peer.activated.get (0).signature);
				assertArrayEquals (args [i], Peer.activated.get (0).args);
			}
	}
}
