package unnamed;

/** The read side shared by {@link CacheDownloadEvent} and its builder. */
public interface CacheDownloadEventOrBuilder extends MessageLiteOrBuilder {
}
