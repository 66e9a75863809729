package unnamed;

/** Why a stream was reset. */
public enum Http2ErrorCode {
    CANCEL
}
