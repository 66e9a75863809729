/*
 * Hands out subchannels from a non-empty list in rotating order, using one atomic index shared by
 * concurrent pick calls.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import unnamed.*;

public final class RoundRobinPicker extends ComparableBase {
    /**
     * Resolved by reflection at class load, so the string must match the volatile field's name
     * exactly.
     */
    public static final AtomicIntegerFieldUpdater indexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");
    public final List subchannels;

    // Index of the last picked entry; updated through indexUpdater, which finds it by name.
    public volatile int b;


    public RoundRobinPicker(int startingSeqId, ArrayList subchannels) {
        super(0);
        Preconditions2.checkArgument("empty list", !subchannels.isEmpty());
        this.subchannels = subchannels;
        // Starts one before startingSeqId so the first pick lands on it: startingSeqId 2 makes b
        // 1, and pick returns index 2.
        this.b = startingSeqId - 1;
    }

    public final PickResult pick() {
        int size = subchannels.size();
        int i = indexUpdater.incrementAndGet(this);
        // With three entries, i 5 wraps to 2; compareAndSet stores 2 only if no other thread moved
        // the index, and otherwise a later caller wraps again.
        if (i >= size) {
            int oldi = i;
            i %= size;
            indexUpdater.compareAndSet(this, oldi, i);
        }
        Subchannel subchannel = (Subchannel) subchannels.get(i);
        return new PickResult(Preconditions2.checkNotNull(subchannel, "subchannel"), CallStatus.f, false);
    }

    @Override
    public final String toString() {
        return new ToStringHelper2(RoundRobinPicker.class.getSimpleName())
                .addHolder(subchannels, "list")
                .toString();
    }

    @Override
    public final boolean isCompatibleWith(ComparableBase other) {
        // Order is ignored: equal sizes plus this list containing every entry of the other count
        // as compatible.
        return other instanceof RoundRobinPicker
                && (other == this
                    || (subchannels.size() == ((RoundRobinPicker) other).subchannels.size()
                            && new HashSet(subchannels).containsAll(((RoundRobinPicker) other).subchannels)));
    }

}
