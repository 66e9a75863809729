/*
 * Performs the field writes and compare-and-swap updates that FutureState and WaiterNode need,
 * directly through sun.misc.Unsafe, using memory offsets found once during class initialization.
 * The static block gets Unsafe directly, or through a privileged UnsafeFinder action when that
 * throws SecurityException, and then resolves five field offsets by reflection. Any failure there
 * surfaces as an exception from class initialization, so the class cannot load without working
 * offsets.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

/** Atomic field updates on {@link FutureState} and {@link WaiterNode} through sun.misc.Unsafe. */
public final class UnsafeAccess extends FutureAtomics {

  public static final sun.misc.Unsafe UNSAFE;

  public static final long
      HEAD_OFFSET;
  public static final long
      LISTENERS_OFFSET;
  public static final long
      WAITER_THREAD_OFFSET;
  public static final long
      WAITER_NEXT_OFFSET;
  public static final long
      VALUE_OFFSET;

  static {
    sun.misc.Unsafe unsafe = null;
    try {
      // getUnsafe throws SecurityException for callers outside the boot class path, which is what
      // the privileged fallback handles.
      unsafe = sun.misc.Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        unsafe =
            AccessController.doPrivileged(
                new UnsafeFinder());
      } catch (PrivilegedActionException e) {
        // Only the wrapped cause is passed on, not the PrivilegedActionException itself.
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    try {
      Class<?> abstractFutureState = FutureState.class;
      HEAD_OFFSET = unsafe.objectFieldOffset(abstractFutureState.getDeclaredField(""));
      LISTENERS_OFFSET =
          unsafe.objectFieldOffset(abstractFutureState.getDeclaredField(""));
      VALUE_OFFSET =
          unsafe.objectFieldOffset(abstractFutureState.getDeclaredField(""));
      WAITER_THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
      WAITER_NEXT_OFFSET =
          unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
      // UNSAFE is assigned only after every offset has resolved.
      UNSAFE = unsafe;
    } catch (Exception e) {
      // Unchecked exceptions are rethrown as they are; checked ones such as NoSuchFieldException
      // are wrapped.
      ThrowableUtils.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }

  @Override
  public final void setNext(WaiterNode waiterNode, WaiterNode next) {
    // putObject is a plain, non-volatile write to the node's next field.
    UNSAFE.putObject(waiterNode, WAITER_NEXT_OFFSET, next);
  }

  @Override
  public final void setWaiterThread(WaiterNode node, Thread newValue) {
    UNSAFE.putObject(node, WAITER_THREAD_OFFSET, newValue);
  }

  @Override
  public final boolean compareAndSwapListeners(FutureState<?> future, TaskHandle expect,
      TaskHandle update) {
    // Returns true only if the field still held expect, compared by reference, and was replaced
    // with update in one atomic step.
    return UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update);
  }

  @Override
  public final boolean compareAndSwapWaiters(
      FutureState<?> future, WaiterNode expect, WaiterNode update) {
    return UNSAFE.compareAndSwapObject(future, HEAD_OFFSET, expect, update);
  }

  @Override
  public final boolean compareAndSwapValue(
      FutureState<?> future, Object expect, Object update) {
    return UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update);
  }
}
