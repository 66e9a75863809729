package unnamed;

/** How far a call got on the transport before it closed. */
public enum RpcProgress {
}
