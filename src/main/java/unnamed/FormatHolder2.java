/*
 * Mutable pair of a format and an output track, both null until assigned.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class FormatHolder2 {
    public Format2 format;
    public OutputTrack track;
}
