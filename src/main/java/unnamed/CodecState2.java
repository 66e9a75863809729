package unnamed;

/**
 * Lifecycle state of the codec that MediaCodecWrapper2 wraps: IDLE until configured, then
 * CONFIGURED, STARTED, FLUSHING while a flush drains, STOPPED, RELEASED; ERROR after a failure.
 */
public enum CodecState2 {
    IDLE,
    CONFIGURED,
    STARTED,
    FLUSHING,
    STOPPED,
    RELEASED,
    ERROR
}
