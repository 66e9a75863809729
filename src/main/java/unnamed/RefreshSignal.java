package unnamed;

/** The signal to fetch the data again from the store. */
public final class RefreshSignal implements FetchSignal {
    public static final RefreshSignal INSTANCE = new RefreshSignal();

    private RefreshSignal() {
    }

    @Override
    public String toString() {
        return "Refresh";
    }
}
