/*
 * Java-side view class for a managed renderer, built on ViewRenderer_2. It registers its managed
 * type at class load with an empty __md_methods, so every behaviour beyond construction comes from
 * the superclass. Each of the three Android view constructors calls super, then activates the
 * managed type with matching parameter types and arguments. refList keeps Java references alive
 * for the runtime.
 */
package torvovex;

public class PdfViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"";
	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Renderers.PdfViewRenderer, KardiRuDoctor.Android", PdfViewRenderer.class, __md_methods);
	}


	public PdfViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == PdfViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public PdfViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == PdfViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public PdfViewRenderer (android.content.Context context)
	{
		super (context);
		// For a subclass instance getClass() differs from this class, so this Activate call is
		// skipped and the managed type to create is left to the subclass's own constructor.
		if (getClass () == PdfViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.PdfViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// A null check guards lazy creation; monodroidClearReferences also checks for null,
		// because it may run before any reference has been added.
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
