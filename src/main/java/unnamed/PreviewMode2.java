/*
 * Shared GroupSet preset containing the three fixed group names PREVIEW, PREVIEW_FACE and
 * POST_CAPTURE_LENS_DEFAULT_GROUP.
 */
package unnamed;

public final class PreviewMode2 extends GroupSet {

	public static final PreviewMode2 INSTANCE = new PreviewMode2();

	public PreviewMode2() {
		super(CollectionUtils.collectionOf(new String[]{"PREVIEW", "PREVIEW_FACE", "POST_CAPTURE_LENS_DEFAULT_GROUP"}));
	}
}
