/*
 * Static accessors for three fixed LayoutConfiguration2 constants, labelled true, false and
 * default, plus a factory for an operator built from a boolean LensNvResult.
 */
package unnamed;

public final class LayoutConfigurationDefaults {
    public static LayoutConfiguration2 getTrueValue() {
        return LayoutConfiguration2.CAROUSEL_DEFAULT;
    }

    public static LayoutConfiguration2 getFalseValue() {
        return LayoutConfiguration2.CAROUSEL_FOR_TALK;
    }

    public static LayoutConfiguration2 getDefaultValue() {
        return LayoutConfiguration2.SINGLE_LENS;
    }

    public static Operator<LayoutConfiguration2, LayoutConfiguration2> createFilter(LensNvResult<Boolean> lensNvResult) {
        // Each call returns a new UpstreamTransformer.
        return new UpstreamTransformer<>(lensNvResult);
    }
}
