package unnamed;

/**
 * Maps a flag to a layout: true gives the default carousel and false the talk carousel.
 * getDefaultValue gives SINGLE_LENS.
 */
public final class LayoutConfigurationDefaults {
    public static LayoutConfiguration2 getTrueValue() {
        LayoutConfiguration2 value = LayoutConfiguration2.CAROUSEL_DEFAULT;
        return value;
    }

    public static LayoutConfiguration2 getFalseValue() {
        LayoutConfiguration2 value = LayoutConfiguration2.CAROUSEL_FOR_TALK;
        return value;
    }

    public static LayoutConfiguration2 getDefaultValue() {
        LayoutConfiguration2 value = LayoutConfiguration2.SINGLE_LENS;
        return value;
    }

    /**
     * The given result is wrapped in an upstream transformer.
     */
    public static Operator<LayoutConfiguration2, LayoutConfiguration2> createFilter(LensNvResult<Boolean> lensNvResult) {
        return new UpstreamTransformer<>(lensNvResult);
    }
}
