/*
 * Declares the native functions behind three vector wrappers, FloatVec, StringVec and vectoruc,
 * and the delete functions of thirteen more native objects. Each vector function takes the native
 * handle and the Java wrapper object, and works on the native vector that handle refers to.
 * Calling any of them before the native library is loaded throws UnsatisfiedLinkError.
 */
package com.dorberel.research.previewcv;

/**
 * The JNI entry points of the native preview computer-vision library; each method is implemented
 * by that library once it is loaded.
 */
public class PreviewCVInterfaceJNI {
  /**
   * delete_FloatVec frees the native vector, so it must be the last call made with that handle.
   */
  public static final native void delete_FloatVec(long handle);
  public static final native void FloatVec_clear(long handle, FloatVec self);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart the two overloads of doAdd, the one without and
   * the one with an index, so each has its own native name.
   */
  public static final native void FloatVec_doAdd__SWIG_0(long handle, FloatVec self, float value);
  public static final native void FloatVec_doAdd__SWIG_1(long handle, FloatVec self, int index, float value);
  public static final native float FloatVec_doGet(long handle, FloatVec self, int index);
  public static final native float FloatVec_doRemove(long handle, FloatVec self, int index);
  /**
   * The range is given by two indexes into the same vector that the handle refers to, as the other
   * index-taking functions are.
   */
  public static final native void FloatVec_doRemoveRange(long handle, FloatVec self, int fromIndex, int toIndex);
  public static final native float FloatVec_doSet(long handle, FloatVec self, int index, float value);
  public static final native int FloatVec_doSize(long handle, FloatVec self);
  public static final native boolean FloatVec_isEmpty(long handle, FloatVec self);

  /**
   * StringVec has the same set of functions as FloatVec, with Java String as the element type.
   */
  public static final native void delete_StringVec(long handle);
  public static final native void StringVec_clear(long handle, StringVec self);
  public static final native void StringVec_doAdd__SWIG_0(long handle, StringVec self, String value);
  public static final native void StringVec_doAdd__SWIG_1(long handle, StringVec self, int index, String value);
  public static final native String StringVec_doGet(long handle, StringVec self, int index);
  public static final native String StringVec_doRemove(long handle, StringVec self, int index);
  public static final native void StringVec_doRemoveRange(long handle, StringVec self, int fromIndex, int toIndex);
  public static final native String StringVec_doSet(long handle, StringVec self, int index, String value);
  public static final native int StringVec_doSize(long handle, StringVec self);
  public static final native boolean StringVec_isEmpty(long handle, StringVec self);

  public static final native void delete_vectoruc(long handle);
  public static final native void vectoruc_clear(long handle, vectoruc self);
  /**
   * vectoruc elements cross the boundary as Java short in both directions, for adding, getting,
   * setting and removing.
   */
  public static final native void vectoruc_doAdd__SWIG_0(long handle, vectoruc self, short value);
  public static final native void vectoruc_doAdd__SWIG_1(long handle, vectoruc self, int index, short value);
  public static final native short vectoruc_doGet(long handle, vectoruc self, int index);
  public static final native short vectoruc_doRemove(long handle, vectoruc self, int index);
  public static final native void vectoruc_doRemoveRange(long handle, vectoruc self, int fromIndex, int toIndex);
  public static final native short vectoruc_doSet(long handle, vectoruc self, int index, short value);
  public static final native int vectoruc_doSize(long handle, vectoruc self);
  public static final native boolean vectoruc_isEmpty(long handle, vectoruc self);

  /**
   * Each of these frees the native object its handle refers to; garbage collection does not
   * reclaim native memory, so the object stays allocated until its delete function is called.
   */
  public static final native void delete_CloudMoji(long handle);
  public static final native void delete_ColorFill(long handle);
  public static final native void delete_ContextFilter(long handle);
  public static final native void delete_LaplacianBlending(long handle);
  public static final native void delete_MomentFilter(long handle);
  public static final native void delete_NeonMoji(long handle);
  public static final native void delete_PortraitFilter(long handle);
  public static final native void delete_SkyFilter(long handle);
  public static final native void delete_SnapCut(long handle);
  public static final native void delete_SnapCutExt(long handle);
  public static final native void delete_SnapFill(long handle);
  public static final native void delete_SnapFillBase(long handle);
  public static final native void delete_UniversalFilter(long handle);
}
