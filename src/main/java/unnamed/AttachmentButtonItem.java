/*
 * Stateless PickerControl shared through INSTANCE; toString always returns the fixed text
 * AttachmentButton.
 */
package unnamed;

public final class AttachmentButtonItem extends PickerControl {

    public AttachmentButtonItem() {
    }

    public static final AttachmentButtonItem INSTANCE = new AttachmentButtonItem();

    @Override
    public final String toString() {
        return "AttachmentButton";
    }
}
