/*
 * A saved-state holder for DynamicsView. It extends View.BaseSavedState, which carries the
 * superclass's saved state. Writing to a Parcel and toString are forwarded to native methods
 * registered with the Mono runtime when the class loads.
 */
package ixnelia;


public class DynamicsView_SavedState
	extends android.view.View.BaseSavedState
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = "n_writeToParcel:(Landroid/os/Parcel;I)V:GetWriteToParcel_Landroid_os_Parcel_IHandler\nn_toString:()Ljava/lang/String;:GetToStringHandler\n";

	static {
		mono.android.Runtime.register ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+SavedState, KardiRuDoctor.Android", DynamicsView_SavedState.class, __md_methods);
	}

	/**
	 * Used when reading back from a Parcel. BaseSavedState reads the superclass state first, so
	 * any fields the native writer adds must be read after it, in the order they were written.
	 */
	public DynamicsView_SavedState (android.os.Parcel source)
	{
		super (source);
		if (getClass () == DynamicsView_SavedState.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+SavedState, KardiRuDoctor.Android", "Android.OS.Parcel, Mono.Android", this, new java.lang.Object[] { source });
	}


	/**
	 * Used when saving; superState is the value returned by the superclass's onSaveInstanceState.
	 */
	public DynamicsView_SavedState (android.os.Parcelable superState)
	{
		super (superState);
		if (getClass () == DynamicsView_SavedState.class)
			mono.android.TypeManager.Activate ("KardiRuDoctor.Droid.UI.Controls.Dynamics.DynamicsView+SavedState, KardiRuDoctor.Android", "Android.OS.IParcelable, Mono.Android", this, new java.lang.Object[] { superState });
	}


	@Override
	public void writeToParcel (android.os.Parcel dest, int flags)
	{
		n_writeToParcel (dest, flags);
	}

	private native void n_writeToParcel (android.os.Parcel dest, int flags);


	@Override
	public java.lang.String toString ()
	{
		// The text comes entirely from the native handler.
		return n_toString ();
	}

	private native java.lang.String n_toString ();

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
