/*
 * Argument check that a two-dimensional long array has at least two rows.
 */
package unnamed;

public final class MatrixChecks {
    public static void requireAtLeastTwoRows(long[][] rows) {
        LensesUtils.checkArgument(rows.length >= 2);
    }
}
