/* Stand-in for the native library Pathfinder_jni: it keeps the install folder and the resource
   folders that the program hands to its native side. */
#include <jni.h>
#include <string.h>

static char install_dir[4096];
static char resource_dirs[16][4096];
static int resource_count;

static void keep(JNIEnv *env, jstring path, char *dest)
{
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    strncpy(dest, chars, 4095);
    (*env)->ReleaseStringUTFChars(env, path, chars);
}

JNIEXPORT void JNICALL Java_merlin_MerlinApp_setNativeInstallDir(JNIEnv *env, jclass cls, jstring path)
{
    keep(env, path, install_dir);
}

JNIEXPORT void JNICALL Java_merlin_MerlinApp_addNativeResourceDir(JNIEnv *env, jclass cls, jstring path)
{
    if (resource_count < 16)
        keep(env, path, resource_dirs[resource_count++]);
}
