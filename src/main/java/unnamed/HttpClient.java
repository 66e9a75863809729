package unnamed;

/** The HTTP client whose settings the stream allocation uses when it opens a stream for a call. */
public class HttpClient {
}
