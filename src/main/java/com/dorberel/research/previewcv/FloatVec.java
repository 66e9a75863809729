/*
 * Presents a native float vector as a java.util List. Every read and write goes straight through
 * PreviewCVInterfaceJNI with nativeHandle, so no elements are kept on the Java side. Structural
 * changes bump AbstractList's modCount so its iterators can fail fast, and finalize releases the
 * native vector when the wrapper is collected.
 */
package com.dorberel.research.previewcv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatVec extends AbstractList implements RandomAccess {
  public transient long nativeHandle;
  public transient boolean owned;

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Counted as a structural change, so an iterator still open across this call throws
    // ConcurrentModificationException on its next step.
    modCount++;
    PreviewCVInterfaceJNI.FloatVec_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

  @Override
  public int size() {
    return PreviewCVInterfaceJNI.FloatVec_doSize(nativeHandle, this);
  }

  @Override
  public Object remove(int index) {
    modCount++;
    return PreviewCVInterfaceJNI.FloatVec_doRemove(nativeHandle, this, index);
  }

  @Override
  public void add(int index, Object obj) {
    // A non-Float argument fails here with ClassCastException, and null fails on floatValue with
    // NullPointerException, both before modCount changes.
    Float value = (Float)obj;
    modCount++;
    PreviewCVInterfaceJNI.FloatVec_doAdd__SWIG_1(nativeHandle, this, index, value.floatValue());
  }

  @Override
  public Object set(int index, Object obj) {
    // Replacing an element keeps the size, so modCount is left alone.
    return PreviewCVInterfaceJNI.FloatVec_doSet(nativeHandle, this, index, ((Float)obj).floatValue());
  }

  @Override
  public Object get(int index) {
    return PreviewCVInterfaceJNI.FloatVec_doGet(nativeHandle, this, index);
  }

  @Override
  public boolean add(Object obj) {
    Float value = (Float)obj;
    modCount++;
    PreviewCVInterfaceJNI.FloatVec_doAdd__SWIG_0(nativeHandle, this, value.floatValue());
    // Always true, as the Collection contract asks of a list that accepted the element.
    return true;
  }

  // Deletes the native vector if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_FloatVec(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void clear() {
    PreviewCVInterfaceJNI.FloatVec_clear(nativeHandle, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }

  @Override
  public boolean isEmpty() {
    return PreviewCVInterfaceJNI.FloatVec_isEmpty(nativeHandle, this);
  }
}
