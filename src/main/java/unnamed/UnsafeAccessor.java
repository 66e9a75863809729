/*
 * Base for raw field access through sun.misc.Unsafe at object offsets. The int, long and Object
 * reads and writes are final and go straight to the wrapped Unsafe. Byte, boolean, float and
 * double access is left abstract for subclasses. Offsets must suit the target's layout, and the
 * wrapped instance sits in a public, reassignable field.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {

  public Unsafe unsafe;

  public abstract byte    getByte(Object target, long offset);
  public abstract void    putByte(Object target, long offset, byte value);
  public abstract boolean getBoolean(Object target, long offset);
  public abstract void    putBoolean(Object target, long offset, boolean value);
  public abstract float   getFloat(Object target, long offset);
  public abstract void    putFloat(Object target, long offset, float value);
  public abstract double  getDouble(Object target, long offset);
  public abstract void    putDouble(Object target, long offset, double value);

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * No bounds or type checks happen here, so a wrong offset or target gives undefined results.
   */
  public final int getInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  public final void putInt(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }

  public final void putLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  public final Object getObject(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }

  public final void putObject(Object target, long offset, Object value) {
    unsafe.putObject(target, offset, value);
  }
}
