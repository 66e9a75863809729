/*
 * Holds three arbitrary objects and a nullable Boolean flag. Equality, hash and text are built
 * from all four fields. copy makes a new instance from the arguments given.
 */
package unnamed;

/** An operation that carries a retry flag beside its three values. */
public final class FlaggedOperation extends BaseOperation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Boolean flag;

    public FlaggedOperation(Object first, Object second, Object third, Boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /** A copy of the operation with the given values. */
    public static FlaggedOperation copy(Object first, Object second, Object third, Boolean flag) {
        // Nothing is read from an existing instance, so every value must be passed in.
        return new FlaggedOperation(first, second, third, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlaggedOperation)) {
            return false;
        }
        FlaggedOperation other = (FlaggedOperation) o;
        // All four fields must match. The class is final, so the instanceof test admits only this
        // exact class.
        return Equality.areEqual(first, other.first) && Equality.areEqual(second, other.second)
                && Equality.areEqual(third, other.third) && Equality.areEqual(flag, other.flag);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, and each step multiplies by 31 before adding the next field.
        // For example, hashes 1, 2 and 3 with a null flag give ((1·31+2)·31+3)·31 = 31806.
        int result = first == null ? 0 : first.hashCode();
        result = result * 31 + (second == null ? 0 : second.hashCode());
        result = result * 31 + (third == null ? 0 : third.hashCode());
        return result * 31 + (flag == null ? 0 : flag.hashCode());
    }

    @Override
    public String toString() {
        return "FlaggedOperation(first=" + first + ", second=" + second + ", third=" + third + ", flag=" + flag + ')';
    }
}
