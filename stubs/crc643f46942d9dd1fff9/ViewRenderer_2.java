package crc643f46942d9dd1fff9;

/**
 * Stand-in for Xamarin.Forms' Java base renderer, which can't be had here: a plain FrameLayout with the three
 * constructors that the renderers call.
 */
public class ViewRenderer_2
	extends android.widget.FrameLayout
{
	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}


	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}


	public ViewRenderer_2 (android.content.Context context)
	{
		super (context);
	}
}
