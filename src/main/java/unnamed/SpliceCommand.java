/*
 * Base for SCTE-35 splice command entries: describeContents returns 0, and the text names the
 * concrete subclass, as in SCTE-35 splice command: type= followed by its simple name.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class SpliceCommand implements Entry {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("SCTE-35 splice command: type=");
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
