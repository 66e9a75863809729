/*
 * Describes an arithmetic sequence of ints. The constructor normalises the end bound so that last
 * is the final value actually reached. Iteration is handed to RangeIterator over first, last and
 * step, and equality treats all empty progressions as equal.
 */
package unnamed;

import java.util.Iterator;

/** The integers from first to last, stepping by step; last is the final value reached. */
public class IntProgression implements Iterable<Integer> {
    /** The factory of progressions. */
    public static final ProcessorFactory2 Companion = new ProcessorFactory2();

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // lastElement negates a negative step, and -MIN_VALUE overflows back to MIN_VALUE.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Example: start 1, end 9, step 3 gives differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so
        // last is 9 - 2 = 7.
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    /** The last value of the progression that does not pass end. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        // Java's % keeps the dividend's sign; adding b maps -1 % 3 = -1 to 2, so the result is in
        // 0..b-1 for positive b.
        return m >= 0 ? m : m + b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        IntProgression that = (IntProgression) other;
        // Empty progressions are equal whatever their bounds, matching hashCode's -1 for all of
        // them.
        return (isEmpty() && that.isEmpty()) || (first == that.first && last == that.last && step == that.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }
}
