/*
 * Stand-in for the native part of the Xamarin.Android runtime, which can't run on a JVM.
 * mono.android.Runtime.bind registers one native n_ method with RegisterNatives: its code is a libffi
 * closure that boxes the call's arguments, hands them with the handler's name to Runtime.invoke (which
 * finds the managed peer of the object) and returns the peer's result. Parameters may be I, F or
 * objects; results V, Z or objects.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct
{
	ffi_cif cif;
	ffi_type **types;
	char *kinds;
	char result;
	jstring handler;
} binding;

static jclass runtime_class, object_class, integer_class, float_class;
static jmethodID invoke_id, invoke_boolean_id, integer_of, float_of;

static void
call (ffi_cif *cif, void *ret, void **args, void *data)
{
	binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jsize count = (jsize) strlen (b->kinds);
	jobjectArray values = (*env)->NewObjectArray (env, count, object_class, NULL);
	if (values == NULL)
		return;
	for (jsize i = 0; i < count; i++) {
		void *arg = args [i + 2];
		jvalue boxed;
		jobject value;
		if (b->kinds [i] == 'I') {
			boxed.i = *(jint *) arg;
			value = (*env)->CallStaticObjectMethodA (env, integer_class, integer_of, &boxed);
		} else if (b->kinds [i] == 'F') {
			boxed.f = *(jfloat *) arg;
			value = (*env)->CallStaticObjectMethodA (env, float_class, float_of, &boxed);
		} else
			value = *(jobject *) arg;
		(*env)->SetObjectArrayElement (env, values, i, value);
	}
	jvalue params [3];
	params [0].l = *(jobject *) args [1];
	params [1].l = b->handler;
	params [2].l = values;
	if (b->result == 'Z')
		*(ffi_arg *) ret = (*env)->CallStaticBooleanMethodA (env, runtime_class, invoke_boolean_id, params);
	else if (b->result == 'V')
		(*env)->CallStaticObjectMethodA (env, runtime_class, invoke_id, params);
	else
		*(jobject *) ret = (*env)->CallStaticObjectMethodA (env, runtime_class, invoke_id, params);
}

static void
fail (JNIEnv *env, const char *message)
{
	(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), message);
}

/* Steps over one JNI type at s and returns what follows it. */
static const char *
skip_type (const char *s)
{
	while (*s == '[')
		s++;
	if (*s == 'L')
		s = strchr (s, ';');
	return s + 1;
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass native_class, jstring name, jstring signature, jstring handler)
{
	if (invoke_id == NULL) {
		runtime_class = (*env)->NewGlobalRef (env, runtime);
		object_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		float_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Float"));
		integer_of = (*env)->GetStaticMethodID (env, integer_class, "valueOf", "(I)Ljava/lang/Integer;");
		float_of = (*env)->GetStaticMethodID (env, float_class, "valueOf", "(F)Ljava/lang/Float;");
		invoke_boolean_id = (*env)->GetStaticMethodID (env, runtime, "invokeBoolean", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Z");
		invoke_id = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	size_t most = strlen (sig);
	binding *b = calloc (1, sizeof (binding));
	b->types = calloc (most + 2, sizeof (ffi_type *));
	b->kinds = calloc (most + 1, 1);
	b->types [0] = &ffi_type_pointer;
	b->types [1] = &ffi_type_pointer;
	int count = 0;
	const char *s = sig + 1;
	for (; *s && *s != ')'; s = skip_type (s)) {
		char kind = (*s == 'L' || *s == '[') ? 'L' : *s;
		if (kind != 'I' && kind != 'F' && kind != 'L') {
			fail (env, sig);
			goto done;
		}
		b->kinds [count] = kind;
		b->types [2 + count++] = kind == 'I' ? &ffi_type_sint32 : kind == 'F' ? &ffi_type_float : &ffi_type_pointer;
	}
	if (*s == ')')
		b->result = (s [1] == 'L' || s [1] == '[') ? 'L' : s [1];
	if (b->result != 'V' && b->result != 'Z' && b->result != 'L') {
		fail (env, sig);
		goto done;
	}
	ffi_type *result = b->result == 'V' ? &ffi_type_void : b->result == 'Z' ? &ffi_type_uint8 : &ffi_type_pointer;
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	if (closure == NULL
			|| ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, 2 + count, result, b->types) != FFI_OK
			|| ffi_prep_closure_loc (closure, &b->cif, call, b, code) != FFI_OK) {
		fail (env, "libffi could not make a closure");
		goto done;
	}
	b->handler = (*env)->NewGlobalRef (env, handler);
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod native = { (char *) method, (char *) sig, code };
	(*env)->RegisterNatives (env, native_class, &native, 1);
	(*env)->ReleaseStringUTFChars (env, name, method);
done:
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
