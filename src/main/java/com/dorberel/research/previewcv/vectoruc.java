/*
 * Maps a native vector onto java.util List, with elements boxed as Short on the Java side. Each
 * call forwards nativeHandle to PreviewCVInterfaceJNI, so the list has no storage of its own.
 * Structural edits bump modCount for fail-fast iterators, and finalize frees the native vector
 * through release when the wrapper is collected.
 */
package com.dorberel.research.previewcv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class vectoruc extends AbstractList implements RandomAccess {
  public transient long nativeHandle;
  public transient boolean owned;

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Marks a structural change before the native removal, so open iterators see the new modCount.
    modCount++;
    PreviewCVInterfaceJNI.vectoruc_doRemoveRange(nativeHandle, this, fromIndex, toIndex);
  }

  @Override
  public int size() {
    return PreviewCVInterfaceJNI.vectoruc_doSize(nativeHandle, this);
  }

  @Override
  public Object remove(int index) {
    modCount++;
    return PreviewCVInterfaceJNI.vectoruc_doRemove(nativeHandle, this, index);
  }

  @Override
  public void add(int index, Object obj) {
    // Elements must be Short: any other type throws ClassCastException and null throws
    // NullPointerException on shortValue, both before modCount moves.
    Short value = (Short)obj;
    modCount++;
    PreviewCVInterfaceJNI.vectoruc_doAdd__SWIG_1(nativeHandle, this, index, value.shortValue());
  }

  @Override
  public Object set(int index, Object obj) {
    // Same cast rules as add, but the size does not change, so modCount is not bumped.
    return PreviewCVInterfaceJNI.vectoruc_doSet(nativeHandle, this, index, ((Short)obj).shortValue());
  }

  @Override
  public Object get(int index) {
    return PreviewCVInterfaceJNI.vectoruc_doGet(nativeHandle, this, index);
  }

  @Override
  public boolean add(Object obj) {
    Short value = (Short)obj;
    modCount++;
    PreviewCVInterfaceJNI.vectoruc_doAdd__SWIG_0(nativeHandle, this, value.shortValue());
    return true;
  }

  // Deletes the native vector if this wrapper owns it, then clears the handle.
  private synchronized void release() {
    if(nativeHandle != 0) {
      if(owned) {
        owned = false;
        PreviewCVInterfaceJNI.delete_vectoruc(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void clear() {
    PreviewCVInterfaceJNI.vectoruc_clear(nativeHandle, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    release();
  }

  @Override
  public boolean isEmpty() {
    return PreviewCVInterfaceJNI.vectoruc_isEmpty(nativeHandle, this);
  }
}
