/*
 * Adds two longs or throws an ArithmeticException naming both. Overflow means the operands share a
 * sign but the sum's sign flips, as with Long.MAX_VALUE plus 1.
 */
package unnamed;

public abstract class OverflowMath {
    public static long checkedAdd2(long x, long y) {
        long sum = x + y;
        boolean noOverflow;
        if((x ^ sum) < 0 & (x ^ y) >= 0) {
            noOverflow = false;
        }
        else {
            noOverflow = true;
        }

        if(noOverflow) {
            return sum;
        }

        throw new ArithmeticException("overflow: checkedAdd(" + x + ", " + y + ")");
    }
}
