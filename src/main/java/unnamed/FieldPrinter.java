/*
 * Prints one date-time field as a plain unpadded integer, read either from an instant through a
 * chronology or from a partial value. It writes the replacement character U+FFFD when the value
 * cannot be obtained.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.Locale;

public class FieldPrinter extends BaseNumberFormatter {
    public FieldPrinter(Chronology chronology, int maxPrintedLength, boolean showName) {
        super(chronology, maxPrintedLength, showName);
    }

    @Override
    public void printTo(Appendable buf, long instant, SettingsSource chrono, int displayOffset, DelegateFactory displayZone, Locale locale) throws IOException {
        try {
            DateTimeField field = this.fieldType.getField(chrono);
            int value = field.get(instant);
            FormatUtils.appendUnpaddedInteger(buf, value);
        } catch (RuntimeException e) {
            buf.append('\ufffd');
        }
    }

    @Override
    public int estimatePrintedLength() {
        // The estimate is the maximum length fixed at construction, not a measured width.
        return maxPrintedLength;
    }

    @Override
    public void printTo(Appendable buf, PartialValue partial, Locale locale) throws IOException {
        Chronology fieldType = this.fieldType;
        DateTimeValue dateTimeValue = (DateTimeValue) partial;
        // An unsupported field skips the try block and falls straight through to the replacement
        // character.
        if (dateTimeValue.isSupported(fieldType)) try {
            int value = dateTimeValue.getFieldValue(this.fieldType);
            FormatUtils.appendUnpaddedInteger(buf, value);
            return;
        } catch (RuntimeException e) {
        }
        buf.append('\ufffd');
    }
}
