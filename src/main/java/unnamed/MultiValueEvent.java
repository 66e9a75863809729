/*
 * Value object of three nullable values, with equals, hashCode and toString built from all three
 * in order.
 */
package unnamed;

/** A user interface event that carries three values. */
public final class MultiValueEvent extends UiEvent {
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiValueEvent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiValueEvent)) {
            return false;
        }
        MultiValueEvent other = (MultiValueEvent) o;
        // Position matters: swapping first and second gives an unequal event unless those two
        // values are themselves equal.
        return Equality.areEqual(first, other.first) && Equality.areEqual(second, other.second) && Equality.areEqual(third, other.third);
    }

    @Override
    public int hashCode() {
        int result = first == null ? 0 : first.hashCode();
        result = result * 31 + (second == null ? 0 : second.hashCode());
        // Null values add 0; with first "a" (hash 97) and the others null: 97*31 = 3007, then
        // 3007*31 = 93217.
        return result * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "MultiValueEvent(first=" + first + ", second=" + second + ", third=" + third + ')';
    }
}
