package unnamed;

public abstract class AmazonDeviceCheck implements q3 {
    public static final boolean IS_AMAZON;

    static {
        boolean matches = false;
        String str = qk.c;
        if ("Amazon".equals(str) && ("".equals(qk.d) || "".equals(qk.d))) {
            matches = true;
        }
        IS_AMAZON = matches;
    }

}
