package unnamed;

/** The body of a response; closing it releases what it holds. */
public interface ProfileResponse {
    void close();
}
