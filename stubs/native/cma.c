/* Stand-in for the crash-test library libcma.so (the natives of TestCrashKt, which the crash-test
 * screen's native buttons call once AppDelegate has loaded it), the C/C++ code that is not in the
 * tree and is not rebuilt. Each ends the process as its name says: the C one aborts; the C++ one
 * would throw an exception that nothing catches, which ends the process through std::terminate's
 * abort, so this C stand-in aborts too. Built by the pom into target/native. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_com_peldador_android_debug_TestCrashKt_crashWithCAbortNative(JNIEnv *env, jclass c) {
    abort();
}

JNIEXPORT void JNICALL Java_com_peldador_android_debug_TestCrashKt_crashWithCppExceptionNative(JNIEnv *env, jclass c) {
    abort();
}
