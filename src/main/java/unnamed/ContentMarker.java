package unnamed;

/** The state marker for content that is there (its counterpart is {@link EmptyMarker}). */
public final class ContentMarker extends StateMarker {
    public static final ContentMarker INSTANCE = new ContentMarker();

    private ContentMarker() {
    }
}
