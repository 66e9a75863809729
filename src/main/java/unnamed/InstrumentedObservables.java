package unnamed;

/**
 * The assembly hooks of the streams; with no hook installed a stream is returned as it is.
 */
public final class InstrumentedObservables {
    private InstrumentedObservables() {
    }

    public static <T> Observable2<T> instrument(Observable2<T> source) {
        return source;
    }

    public static <T> ObservableBase<T> instrumentConnectable(ObservableBase<T> source) {
        return source;
    }
}
