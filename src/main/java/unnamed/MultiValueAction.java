/*
 * Value object of three nullable values and a handled flag, with equals, hashCode and toString
 * built over all four in order.
 */
package unnamed;

/** The action of a multi-value event, with whether it was handled. */
public final class MultiValueAction extends UiAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean handled;

    public MultiValueAction(Object first, Object second, Object third, boolean handled) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.handled = handled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiValueAction)) {
            return false;
        }
        MultiValueAction other = (MultiValueAction) o;
        // Each value is compared with Equality.areEqual; handled counts too, so the same values
        // with different flags are unequal.
        return Equality.areEqual(first, other.first) && Equality.areEqual(second, other.second)
                && Equality.areEqual(third, other.third) && handled == other.handled;
    }

    @Override
    public int hashCode() {
        int result = first == null ? 0 : first.hashCode();
        result = result * 31 + (second == null ? 0 : second.hashCode());
        result = result * 31 + (third == null ? 0 : third.hashCode());
        // Null values add 0; with all three null, handled true gives ((0*31+0)*31+0)*31+1 = 1 and
        // false gives 0.
        return result * 31 + (handled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MultiValueAction(first=" + first + ", second=" + second + ", third=" + third + ", handled=" + handled + ')';
    }
}
