/*
 * Immutable pair of two SeekPoints compared by value in both positions; passing null for either
 * makes the constructor throw NullPointerException.
 */
package unnamed;

public final class Pair3 {
    public final SeekPoint first;
    public final SeekPoint second;

    public Pair3(SeekPoint timeUs, SeekPoint timeUs2) {
        if (timeUs != null) {
            this.first = timeUs;
            if (timeUs2 != null) {
                this.second = timeUs2;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Pair3.class == obj.getClass()) {
            Pair3 seekPoints2 = (Pair3) obj;
            return this.first.equals(seekPoints2.first) && this.second.equals(seekPoints2.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order matters: first's hash is multiplied by 31 before second's is added.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Equal points print once, as [a]; different points print as [a, b].
        return StringHelper.appendTwo(StringHelper.newBuilder("[").append(this.first), this.first.equals(this.second) ? "" : StringHelper.newBuilder(", ").append(this.second).toString(), "]");
    }
}
