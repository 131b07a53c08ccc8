/*
 * Java-side view class for a managed renderer: it extends ViewRenderer_2 and registers its managed
 * type at class load with an empty __md_methods, so it adds no native overrides of its own. It
 * offers the three standard Android view constructors. Each one calls the matching super
 * constructor, then, only when the object is exactly this class, activates the managed type with a
 * colon-separated list of parameter types and the same arguments in order.
 */
package torvovex;

public class DynamicsViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"";
	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Renderers.DynamicsViewRenderer, KardiRuDoctor.Android", DynamicsViewRenderer.class, __md_methods);
	}


	/**
	 * The type list names three managed parameter types, one for each element of the argument
	 * array, in the same order: context, attrs, then defStyleAttr.
	 */
	public DynamicsViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == DynamicsViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.DynamicsViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public DynamicsViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == DynamicsViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.DynamicsViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public DynamicsViewRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == DynamicsViewRenderer.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Renderers.DynamicsViewRenderer, KardiRuDoctor.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on first use and kept for the object's lifetime, so objects added here
		// stay reachable for as long as this view is reachable and the list is not cleared.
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
