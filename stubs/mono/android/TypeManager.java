package mono.android;

/**
 * Stand-in for the Xamarin.Android type manager, which can't run on a JVM. Activate creates the managed peer
 * of a Java object from the managed type that the loading program handed in under that type's name.
 */
public class TypeManager
{
	static final java.util.Map<String, java.lang.Class<?>> types = new java.util.concurrent.ConcurrentHashMap<> ();
	static final java.util.Map<java.lang.Object, java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object>> peers =
		java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());

	/**
	 * Hands in a managed type: a class with a public constructor (Object instance, String signature,
	 * Object[] args), whose object is the peer of instance and takes each call of a bound method as
	 * apply (handler, args).
	 */
	public static void RegisterType (String typeName, java.lang.Class<? extends java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object>> type)
	{
		types.put (typeName, type);
	}

	@SuppressWarnings ("unchecked")
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		java.lang.Class<?> type = types.get (typeName);
		if (type == null)
			throw new IllegalStateException ("No managed type was handed in as " + typeName);
		try {
			peers.put (instance, (java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object>)
				type.getConstructor (java.lang.Object.class, String.class, java.lang.Object[].class).newInstance (instance, signature, args));
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new IllegalStateException ("Activating " + typeName + " failed", e.getCause ());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException (typeName + " has no constructor (Object, String, Object[])", e);
		}
	}
}
