package unnamed;

/** How serious an event of a channel's trace is. */
public enum ChannelSeverity {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR
}
