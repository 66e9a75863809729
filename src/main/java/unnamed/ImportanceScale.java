/*
 * Scale value holding an importance and an enabled flag; the importance must lie between 0 and 1,
 * and both getters return the fields set in the constructor.
 */
package unnamed;

public final class ImportanceScale extends ScaleBase {

    public final float importance;

    public final boolean enabled;

    @Override
    public final float getImportance() {
        return this.importance;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public ImportanceScale(float importance, boolean enabled) {
        super(importance, enabled);
        this.importance = importance;
        this.enabled = enabled;
        boolean result = false;
        // Both bounds are inclusive: 0 and 1 pass, while 1.01 throws IllegalArgumentException with
        // the value in the message. The check runs after super has already received the value.
        if (!(importance < 0.0F) && !(importance > 1.0F)) {
             result = true;
        }

        if (!result) {
            StringBuilder builder = TextUtils2.newBuilder("Unexpected importance of [").append(this.importance);
            String message = builder.append("], it should be in between 0 and 1").toString();
            throw new IllegalArgumentException(message.toString());
        }
    }
}
