package unnamed;

/**
 * How long an I/O operation may take; NONE never times out.
 */
public class il7 {
    public static final il7 NONE = new il7();
}
