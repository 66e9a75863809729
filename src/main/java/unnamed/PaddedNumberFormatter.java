/*
 * Prints one field's numeric value through FormatUtils.appendPadded with a fixed padding. When the
 * value can't be obtained, it writes PatternBuilder.appendPadding with the same padding instead,
 * so output still appears.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.Locale;

public class PaddedNumberFormatter extends BaseNumberFormatter {
    public final int padding;

    public PaddedNumberFormatter(Chronology chronology, int estimatedPrintedLength, boolean signed, int padding) {
        super(chronology, estimatedPrintedLength, signed);
        this.padding = padding;
    }

    @Override
    public void printTo(Appendable out, long instant, SettingsSource settings, int displayOffset, DelegateFactory zone, Locale locale) throws IOException {
        try {
            // The field is resolved from type against the given settings; displayOffset, zone and
            // locale are not used here.
            FormatUtils.appendPadded(out, this.type.getField(settings).get(instant), this.padding);
            return;
        }
        catch(RuntimeException e) {
            PatternBuilder.appendPadding(out, this.padding);
        }
    }

    @Override
    public void printTo(Appendable out, PartialValue partial, Locale locale) throws IOException {
        Chronology type = this.type;
        // Unsupported fields and failed lookups both fall through to the padding written below.
        if(((DateTimeValue)partial).isSupported(type)) {
            try {
                FormatUtils.appendPadded(out, ((DateTimeValue)partial).getFieldValue(this.type), this.padding);
                return;
            }
            catch(RuntimeException e) {
            }
        }

        PatternBuilder.appendPadding(out, this.padding);
    }

    @Override
    public int getEstimatedPrintedLength() {
        return this.estimatedLength;
    }
}
