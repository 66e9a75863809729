/*
 * Performs atomic compare-and-swap and plain writes on fields of SequenceQueue and WaiterNode
 * through sun.misc.Unsafe, using raw field offsets resolved once in the static initializer. Every
 * updater method depends on those offsets and on the shared unsafe instance, so the class works
 * only after that initializer succeeds.
 */
package com.belrorix.camerakit.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * {@link FieldUpdater} implementation backed by {@link Unsafe}.
 */
public final class UnsafeIntrinsics extends FieldUpdater {
    /**
     * {@link Unsafe} object used for all field updates.
     */
    public final static Unsafe unsafe;
    @Override
    public final boolean compareAndSetState(SequenceQueue node, LinkedNode expect) {
        // Only an expected value is taken: on success the state field becomes LinkedNode.EMPTY,
        // and the comparison is by reference, not equals.
        LinkedNode empty = LinkedNode.EMPTY;
        return unsafe.compareAndSwapObject(node, stateOffset, expect, empty);
    }
    public UnsafeIntrinsics() {
        super(0);
    }
    static {
        Unsafe loaded;
        try {
            // getUnsafe throws SecurityException for callers outside the boot class path, so the
            // privileged UnsafeAction route is tried next.
            loaded = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                loaded = (Unsafe) AccessController.doPrivileged(new UnsafeAction());
            } catch (PrivilegedActionException actionException) {
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }

        try {
            headOffset = loaded.objectFieldOffset(SequenceQueue.class.getDeclaredField(""));
            stateOffset = loaded.objectFieldOffset(SequenceQueue.class.getDeclaredField(""));
            tailOffset = loaded.objectFieldOffset(SequenceQueue.class.getDeclaredField(""));
            threadOffset = loaded.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            nextOffset = loaded.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            unsafe = loaded;
        } catch (Exception exception) {
            // A failure is reported and rethrown, and throwing from a static initializer makes the
            // class fail with ExceptionInInitializerError.
            Diagnostics.report((Throwable) exception);
            throw new RuntimeException((Throwable) exception);
        }
    }

    public final static long nextOffset;
    public final static long stateOffset;
    public final static long tailOffset;
    public final static long threadOffset;
    public final static long headOffset;

    @Override
    public final void putNext(WaiterNode node, WaiterNode next) {
        // Plain store with no ordering guarantee, so other threads are assured of seeing it only
        // after a later compare-and-swap or volatile write.
        unsafe.putObject(node, nextOffset, next);
    }

    @Override
    public final void putThread(WaiterNode node, Thread thread) {
        unsafe.putObject(node, threadOffset, thread);
    }

    @Override
    public final boolean compareAndSetHead(SequenceQueue node, WaiterNode expect, WaiterNode update) {
        return unsafe.compareAndSwapObject(node, headOffset, expect, update);
    }

    @Override
    public final boolean compareAndSetTail(SequenceQueue node, Object expect, Object update) {
        return unsafe.compareAndSwapObject(node, tailOffset, expect, update);
    }
}
