package unnamed;

/** The read side shared by {@link BannerActionEvent} and its builder. */
public interface BannerActionEventOrBuilder extends MessageLiteOrBuilder {
}
