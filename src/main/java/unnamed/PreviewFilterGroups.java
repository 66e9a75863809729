/*
 * Singleton filter-group set built from three fixed group names: the preview, preview color and
 * post-capture lens color groups.
 */
package unnamed;

public final class PreviewFilterGroups extends FilterGroupSet {
   public static final PreviewFilterGroups INSTANCE = new PreviewFilterGroups();

   public PreviewFilterGroups() {
      super(ReadOnlyCollections.a(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}));
   }
}
