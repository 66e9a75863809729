package unnamed;

/** The read side shared by {@link LensDownloadEvent} and its builder. */
public interface LensDownloadEventOrBuilder extends MessageLiteOrBuilder {
}
