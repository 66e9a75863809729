package com.dalmenix.sdk;

/**
 * Stand-in for the native lens core's API binder (a JNI library that is not rebuilt): the handle
 * through which a lens's scripted API is bound to the effect with the given id. The host binds no
 * lens API, so it has no members.
 */
public interface LensApiBinder {
}
