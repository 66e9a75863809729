/*
 * An event carrying a face count and a camera-facing value, compared and hashed by both fields.
 */
package unnamed;

public final class OnFaceCountChanged extends LensCoreEvent {

    public final int faceCount;

    public final int cameraFacing;

    public OnFaceCountChanged(int faceCount, int cameraFacing) {
        this.faceCount = faceCount;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both ints must match.
        if (this != other) {
            if (other instanceof OnFaceCountChanged) {
                OnFaceCountChanged event = (OnFaceCountChanged) other;
                if (this.faceCount == event.faceCount && this.cameraFacing == event.cameraFacing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: faceCount 2 and cameraFacing 1 give 2 * 31 + 1 = 63, while the swapped values
        // give 1 * 31 + 2 = 33, so field order matters.
        return this.faceCount * 31 + this.cameraFacing;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendIntThenString(TextUtils2.newBuilder("OnFaceCountChanged(faceCount=").append(this.faceCount).append(", cameraFacing="), this.cameraFacing, ")");
    }
}
