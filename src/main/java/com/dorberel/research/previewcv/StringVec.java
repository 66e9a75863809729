/*
 * Exposes a native string vector as a java.util List whose reads and writes all go through
 * PreviewCVInterfaceJNI using nativeHandle; no copy of the strings lives in Java. Adding and
 * removing bump modCount so AbstractList iterators fail fast, while finalize hands the native
 * vector back through release once the wrapper is collected.
 */
package com.dorberel.research.previewcv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringVec extends AbstractList implements RandomAccess {
  public transient long nativeHandle;
  public transient boolean owned;

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    PreviewCVInterfaceJNI.StringVec_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

  @Override
  public int size() {
    // AbstractList's iterator, equals and hashCode all lean on this native count.
    return PreviewCVInterfaceJNI.StringVec_doSize(nativeHandle, this);
  }

  @Override
  public Object remove(int index) {
    modCount++;
    return PreviewCVInterfaceJNI.StringVec_doRemove(nativeHandle, this, index);
  }

  @Override
  public void add(int index, Object obj) {
    // Only the cast can fail here, with ClassCastException before modCount moves; a null String
    // goes on to the native call as it is.
    String value = (String)obj;
    modCount++;
    PreviewCVInterfaceJNI.StringVec_doAdd__SWIG_1(nativeHandle, this, index, value);
  }

  @Override
  public Object set(int index, Object obj) {
    // Size stays the same, so this is not a structural change and modCount is not touched.
    return PreviewCVInterfaceJNI.StringVec_doSet(nativeHandle, this, index, ((String)obj));
  }

  @Override
  public Object get(int index) {
    return PreviewCVInterfaceJNI.StringVec_doGet(nativeHandle, this, index);
  }

  @Override
  public boolean add(Object obj) {
    String value = (String)obj;
    modCount++;
    PreviewCVInterfaceJNI.StringVec_doAdd__SWIG_0(nativeHandle, this, value);
    return true;
  }

  // Deletes the native vector if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_StringVec(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void clear() {
    PreviewCVInterfaceJNI.StringVec_clear(nativeHandle, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    // Runs release when the collector reclaims the wrapper, deleting the native vector only if
    // owned is still true.
    release();
  }

  @Override
  public boolean isEmpty() {
    return PreviewCVInterfaceJNI.StringVec_isEmpty(nativeHandle, this);
  }
}
