package unnamed;

/** Turns one stream into another. */
public interface ObservableSourceTransformer<Upstream, Downstream> {
    ObservableItemSource<Downstream> a(BridgedObservable<Upstream> upstream);
}
