/*
 * Singleton NamedEnum whose permitted names are the set made of PREVIEW and PREVIEW_NO_FACE.
 */
package unnamed;

public final class PreviewMode extends NamedEnum {

    public static final PreviewMode INSTANCE = new PreviewMode();

    public PreviewMode() {
        super(CollectionUtils.setOf(new String[]{"PREVIEW", "PREVIEW_NO_FACE"}));
    }
}
