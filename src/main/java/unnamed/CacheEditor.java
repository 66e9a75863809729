package unnamed;

/**
 * Edits one entry of the disk cache; an entry whose writing failed is not committed.
 */
public class CacheEditor {
    public volatile boolean hasErrors;

    /** Marks the edit of {@code editor} as failed. */
    public static void markError(CacheEditor editor) {
        editor.hasErrors = true;
    }
}
