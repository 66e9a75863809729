package unnamed;

/** Gives a uri as its string. */
public interface UriProvider {
    String getUri();
}
