/*
 * Works out IS_AMAZON once, when the class loads, by comparing fields of qk.
 */
package unnamed;

public abstract class AmazonDeviceCheck implements q3 {
    public static final boolean IS_AMAZON;

    static {
        boolean matches = false;
        // The result is fixed after class initialization, so later changes to qk do not affect
        // IS_AMAZON.
        if ("Amazon".equals(qk.c) && ("".equals(qk.d) || "".equals(qk.d))) {
            matches = true;
        }
        IS_AMAZON = matches;
    }

}
