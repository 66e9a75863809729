/*
 * Hands out the entries of a fixed, non-empty address list in turn, with one index shared by all
 * callers. Two pickers match when they are the same object, or when their lists have equal size
 * and the same entries in any order.
 */
package unnamed;

import com.belrorix.camerakit.internal.ToStringHelper2;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends KeyedItem {
    public static final AtomicIntegerFieldUpdater<RoundRobinPicker> INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "");
    public final List<AddressGroup> addresses;
    public volatile int index;

    @Override // KeyedItem
    public final boolean matches(KeyedItem other) {
        if (!(other instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker picker = (RoundRobinPicker) other;
        return picker == this || (this.addresses.size() == picker.addresses.size() && new HashSet<>(this.addresses).containsAll(picker.addresses));
    }

    @Override // KeyedItem
    public final PickOutcome create() {
        int size = this.addresses.size();
        // The index is incremented first and wrapped by modulo once it reaches the size. With 3
        // entries and index 2, the increment gives 3, which wraps to 0. If compareAndSet loses to
        // another thread, this call still uses its own wrapped value.
        int incrementAndGet = INDEX_UPDATER.incrementAndGet(this);
        if (incrementAndGet >= size) {
            int wrapped = incrementAndGet % size;
            INDEX_UPDATER.compareAndSet(this, incrementAndGet, wrapped);
            incrementAndGet = wrapped;
        }
        return PickOutcome.of(this.addresses.get(incrementAndGet));
    }

    public RoundRobinPicker(List<AddressGroup> list, int i) {
        Helpers.checkArgument(!list.isEmpty(), "empty list");
        this.addresses = list;
        // Stored one lower so that the first create returns entry i.
        this.index = i - 1;
    }

    @Override
    public final String toString() {
        return new ToStringHelper2(RoundRobinPicker.class.getSimpleName()).addHolder(this.addresses, "list").toString();
    }
}
