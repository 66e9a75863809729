package unnamed;

/** A stream that a transformer takes in. */
public interface ObservableStream {
}
