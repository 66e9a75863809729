package unnamed;

/**
 * Stateless loader whose invoke ignores its LensInfo2 input and wraps
 * ConfigProvider3.provideConfig() through BridgedObservable.c.
 */
public final class SupplierFunction implements ItemLoader2 {
    public static final SupplierFunction INSTANCE = new SupplierFunction();

    @Override
    public final Observable2<LensContentInfo> invoke(LensInfo2 input) {
        ConfigProvider3 factory = LensContentInfo.FACTORY;
        return BridgedObservable.c(ConfigProvider3.provideConfig());
    }
}
