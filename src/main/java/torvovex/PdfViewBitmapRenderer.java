/*
 * Java-side view class for a managed renderer: it extends ViewRenderer_2 and registers its managed
 * type once at class load. An empty __md_methods means no Java methods are routed to native code
 * here. The three constructors mirror the standard Android view constructors. Each calls super
 * first, then activates the managed type only when the runtime class is exactly this one, passing
 * a type list and an argument array whose entries correspond one to one.
 */
package torvovex;

public class PdfViewBitmapRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"";
	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Renderers.PdfViewBitmapRenderer, KardiRuDoctor.Android", PdfViewBitmapRenderer.class, __md_methods);
	}


	public PdfViewBitmapRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == PdfViewBitmapRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewBitmapRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	/**
	 * This form drops the int from both the type list and the argument array; the two stay aligned
	 * in count and order, here Context then AttributeSet.
	 */
	public PdfViewBitmapRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == PdfViewBitmapRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewBitmapRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public PdfViewBitmapRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == PdfViewBitmapRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewBitmapRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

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
		// Clearing leaves an empty list in place rather than setting it to null, so the next
		// addition needs no new allocation.
		if (refList != null)
			refList.clear ();
	}
}
