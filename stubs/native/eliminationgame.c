/* Stand-in for the game's native library, libeliminationgame.so (the Cocos2d-x engine and game
 * logic). It holds only the native methods that the Java code calls, and reports what each
 * receives through android.util.Log, tag "eliminationgame". */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *msg)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "eliminationgame"),
			(*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_org_solroto_channel_channel_nativePayCallBack(JNIEnv *env, jclass cls,
		jboolean result)
{
	report(env, result ? "nativePayCallBack true" : "nativePayCallBack false");
}

JNIEXPORT void JNICALL Java_org_solroto_channel_channel_nativeSetChannel(JNIEnv *env, jclass cls,
		jint channelId)
{
	char msg[64];
	snprintf(msg, sizeof msg, "nativeSetChannel %d", (int) channelId);
	report(env, msg);
}

JNIEXPORT void JNICALL Java_org_solroto_channel_channel_nativeSetVersion(JNIEnv *env, jclass cls,
		jstring versionName, jint versionCode)
{
	const char *name = versionName ? (*env)->GetStringUTFChars(env, versionName, NULL) : NULL;
	char msg[256];
	snprintf(msg, sizeof msg, "nativeSetVersion %s %d", name ? name : "null", (int) versionCode);
	if (name)
		(*env)->ReleaseStringUTFChars(env, versionName, name);
	report(env, msg);
}
