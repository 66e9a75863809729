package unnamed;

/** The body of a request. */
public abstract class RequestBody {
}
