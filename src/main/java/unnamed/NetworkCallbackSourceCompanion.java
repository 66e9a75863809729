package unnamed;

/** The companion object of NetworkCallbackSource; it holds nothing. */
public final class NetworkCallbackSourceCompanion {
}
