package unnamed;

/**
 * The protocol negotiation choices: ALPN together with NPN, NPN alone, or none.
 */
public enum NegotiationMode {
    ALPN_AND_NPN,
    NPN,
    NONE
}
