package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer, which can't run on a JVM: the interface by which the
 * runtime keeps objects reachable from a Java peer.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
