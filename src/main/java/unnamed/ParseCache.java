package unnamed;

/**
 * A state saved from a {@link ParseContext}, to go back to with {@link ParseContext#restore}.
 */
public final class ParseCache {
    public final ParseContext context;

    public ParseCache(ParseContext context) {
        this.context = context;
    }
}
