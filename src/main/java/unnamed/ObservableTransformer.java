package unnamed;

/** Turns an upstream stream into the stream handed downstream. */
public interface ObservableTransformer<Upstream, Downstream> {
    Publisher<Downstream> apply(Observable2<Upstream> upstream);
}
