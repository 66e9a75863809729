package unnamed;

/** A signal to fetch data. */
public interface FetchSignal {
}
