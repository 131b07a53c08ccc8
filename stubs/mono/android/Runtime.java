package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime, which can't run on a JVM. register binds each native n_ method
 * that a class lists (runtime.c, with JNI RegisterNatives), so that a call of it reaches the managed peer
 * that TypeManager.Activate made for that very object, with the handler's name and the call's arguments,
 * and the peer's result comes back.
 */
public class Runtime
{
	static {
		System.loadLibrary ("monoruntime");
	}

	/**
	 * Each newline-terminated entry of methods is "n_name:JNI signature:Handler[:invoker]". An entry that
	 * matches no native method of nativeClass fails here with NoSuchMethodError.
	 */
	public static void register (String managedType, java.lang.Class<?> nativeClass, String methods)
	{
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":");
			bind (nativeClass, parts [0], parts [1], parts [2]);
		}
	}

	private static native void bind (java.lang.Class<?> nativeClass, String name, String signature, String handler);

	/** Called by a bound method with its boxed arguments. */
	static java.lang.Object invoke (java.lang.Object self, String handler, java.lang.Object[] args)
	{
		java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object> peer = TypeManager.peers.get (self);
		if (peer == null)
			throw new IllegalStateException (self.getClass ().getName () + " has no managed peer to run " + handler);
		return peer.apply (handler, args);
	}

	static boolean invokeBoolean (java.lang.Object self, String handler, java.lang.Object[] args)
	{
		return (java.lang.Boolean) invoke (self, handler, args);
	}
}
