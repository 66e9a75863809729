package unnamed;

/** The camera events that the camera event filter lets through. */
public interface ca1 extends ja1 {
}
