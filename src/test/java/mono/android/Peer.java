package mono.android;

/**
 * The app's managed side in the tests: each peer records its activation and the calls it receives, and answers
 * a call with what the test put in answers for that handler.
 */
public class Peer
	implements java.util.function.BiFunction<String, java.lang.Object[], java.lang.Object>
{
	public static final java.util.List<Peer> activated = new java.util.ArrayList<> ();
	public static final java.util.List<java.util.List<java.lang.Object>> calls = new java.util.ArrayList<> ();
	public static final java.util.Map<String, java.lang.Object> answers = new java.util.HashMap<> ();

	public final java.lang.Object instance;
	public final String signature;
	public final java.lang.Object[] args;

	public Peer (java.lang.Object instance, String signature, java.lang.Object[] args)
	{
		this.instance = instance;
		this.signature = signature;
		this.args = args;
		activated.add (this);
	}

	public java.lang.Object apply (String handler, java.lang.Object[] args)
	{
		java.util.List<java.lang.Object> call = new java.util.ArrayList<> ();
		call.add (handler);
		call.addAll (java.util.Arrays.asList (args));
		calls.add (call);
		return answers.get (handler);
	}

	/** Hands in type under typeNames alone, in place of all handed in before, and forgets what was recorded. */
	public static void handIn (java.lang.Class<? extends Peer> type, String... typeNames)
	{
		TypeManager.types.clear ();
		for (String typeName : typeNames)
			TypeManager.RegisterType (typeName, type);
		activated.clear ();
		calls.clear ();
		answers.clear ();
	}

	/** The arguments of each call that reached handler, in order. */
	public static java.util.List<java.util.List<java.lang.Object>> received (String handler)
	{
		java.util.List<java.util.List<java.lang.Object>> found = new java.util.ArrayList<> ();
		for (java.util.List<java.lang.Object> call : calls)
			if (call.get (0).equals (handler))
				found.add (call.subList (1, call.size ()));
		return found;
	}
}
