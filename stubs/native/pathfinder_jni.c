/* Stand-in for the native library Pathfinder_jni: it keeps the install folder and resource folders it is given. */
#include <jni.h>
#include <string.h>

static char dirs[17][4096];
static int count;

static void keep(JNIEnv *env, jstring path, char *dest)
{
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    strncpy(dest, chars, 4095);
    (*env)->ReleaseStringUTFChars(env, path, chars);
}

JNIEXPORT void JNICALL Java_merlin_MerlinApp_setNativeInstallDir(JNIEnv *env, jclass cls, jstring path)
{
    keep(env, path, dirs[0]);
}

JNIEXPORT void JNICALL Java_merlin_MerlinApp_addNativeResourceDir(JNIEnv *env, jclass cls, jstring path)
{
    if (count < 16)
        keep(env, path, dirs[++count]);
}
