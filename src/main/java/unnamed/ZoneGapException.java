/*
 * Illegal-argument exception for a local instant that falls in a time-zone offset gap.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class ZoneGapException extends IllegalArgumentException {
    public ZoneGapException(long instantLocal, String str) {
        // The message is the fixed prefix, then the instant printed by the compiled formatter,
        // then " (str)" when str is non-null, or nothing when it is null.
        super(TextUtils2.buildWithObject("Illegal instant due to time zone offset transition (daylight savings time 'gap'): ", DateTimePatternCompiler.compile("").print(new Instant(instantLocal)), str != null ? TextUtils2.concat3(" (", str, ")") : ""));
    }

    public ZoneGapException(String message) {
        super(message);
    }
}
