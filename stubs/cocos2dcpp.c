/* Stand-in for the game's native library: gives pay points and logs what Java reports (tag cocos2dcpp). */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT jstring JNICALL Java_com_fentefen_qhxxl_dxPay_getStringByID(JNIEnv *env, jclass cls, jint i) {
	char payPoint[16];
	snprintf(payPoint, sizeof payPoint, "30000800%04d", i);
	return (*env)->NewStringUTF(env, payPoint);
}

JNIEXPORT void JNICALL Java_com_fentefen_qhxxl_dxPay_paySuccess(JNIEnv *env, jclass cls, jint i, jstring s) {
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	char line[256];
	snprintf(line, sizeof line, "paySuccess %d %s", i, chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_fentefen_qhxxl_wxapi_WXEntryActivity_callBackWhenSuccess(JNIEnv *env, jclass cls) {
	logLine(env, "callBackWhenSuccess");
}
