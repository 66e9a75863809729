package unnamed;

public final class SupplierFunction implements ItemLoader2 {
    public static final SupplierFunction INSTANCE = new SupplierFunction();

    @Override
    public final Object apply(Object input) {
        ConfigProvider3 factory = LensContentInfo.FACTORY;
        return zk6.c(ConfigProvider3.provideConfig());
    }
}
