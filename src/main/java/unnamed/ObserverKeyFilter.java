package unnamed;

/** The default key filter of an observer registry: it matches every key. */
public final class ObserverKeyFilter implements OneArgFunction<String, Boolean> {
    public static final ObserverKeyFilter INSTANCE = new ObserverKeyFilter();

    private ObserverKeyFilter() {
    }

    @Override
    public Boolean a(String key) {
        return Boolean.TRUE;
    }
}
