package unnamed;

/** The read side shared by {@link AssetDownloadEvent} and its builder. */
public interface AssetDownloadEventOrBuilder extends MessageLiteOrBuilder {
}
