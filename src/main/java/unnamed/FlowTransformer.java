package unnamed;

/** Turns an upstream flowable into another publisher. */
public interface FlowTransformer {
    Publisher apply(Flowable2 upstream);
}
