/*
 * Event carrying one BaseModule, with equality, hash code and text all taken from that item.
 */
package unnamed;

public final class ItemSelectedEvent2 extends ItemEvent {
    public final BaseModule item;

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be an
        // ItemSelectedEvent2 whose item matches under NullSafeEquals.a.
        if (this != o) {
            return (o instanceof ItemSelectedEvent2) && NullSafeEquals.a(this.item, ((ItemSelectedEvent2) o).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BaseModule f = this.item;
        // A null item hashes to 0.
        if (f == null) {
            return 0;
        }
        return f.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("ItemSelected(item=").append(this.item).append(")").toString();
    }

    public ItemSelectedEvent2(BaseModule item) {
        this.item = item;
    }
}
