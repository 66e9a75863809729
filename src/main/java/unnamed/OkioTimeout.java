package unnamed;

/**
 * How long an I/O operation may take; NONE never times out.
 */
public class OkioTimeout {
    public static final OkioTimeout NONE = new OkioTimeout();
}
