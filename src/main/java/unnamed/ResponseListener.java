package unnamed;

/** Listens to one call's response messages. */
public abstract class ResponseListener<RespT> {
}
