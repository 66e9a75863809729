/*
 * Immutable event carrying a trigger string and a lens list for a camera activation, with equals,
 * hashCode and toString over both fields; either field may be null.
 */
package unnamed;

import java.util.List;

public final class CameraActivateEvent extends ValueObject {
    public final List<LensEntry> lenses;
    public final String trigger;

    public CameraActivateEvent(String trigger, List<LensEntry> lenses) {
        this.trigger = trigger;
        this.lenses = lenses;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("OnCameraActivate(trigger=").append(this.trigger)
                .append(", lenses=").append(this.lenses).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String str = this.trigger;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List list = this.lenses;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraActivateEvent) {
                CameraActivateEvent cameraActivateEvent = (CameraActivateEvent) obj;
                if (Preconditions.areEqual(this.trigger, cameraActivateEvent.trigger) && Preconditions.areEqual(this.lenses, cameraActivateEvent.lenses)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
