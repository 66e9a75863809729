package unnamed;

public final class ConstantHolder {
    /** The one value handed out for "no value". */
    public static final Object VALUE = new Object();
}
