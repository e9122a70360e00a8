#!/bin/sh
# Builds the stand-in JNI library Pathfinder_jni and links Debian's FreeImage under the loaded name. Argument: the JDK home.
set -e
mkdir -p target/native
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o target/native/libPathfinder_jni.so stubs/native/pathfinder_jni.c
ln -sf "$(ls /usr/lib/*/libfreeimage.so.3 | head -n 1)" target/native/libFreeImage.so
