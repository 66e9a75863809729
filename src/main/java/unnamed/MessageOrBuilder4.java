package unnamed;

/** The read side shared by {@link NearbyLuresResponse} and its builder. */
public interface MessageOrBuilder4 extends MessageLiteOrBuilder {
}
