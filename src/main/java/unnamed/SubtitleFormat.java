/*
 * Parses a header line starting with Format: into the field positions of start, end, style and
 * text, plus the total number of fields.
 */
package unnamed;

import android.text.TextUtils;
import com.belrorix.camerakit.internal.*;

public final class SubtitleFormat {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    private SubtitleFormat(int startIndex2, int endIndex2, int styleIndex2, int textIndex2, int fieldCount2) {
        this.startIndex = startIndex2;
        this.endIndex = endIndex2;
        this.styleIndex = styleIndex2;
        this.textIndex = textIndex2;
        this.fieldCount = fieldCount2;
    }

    public static SubtitleFormat parse(String str) {
        // The line must start with Format:, and substring(7) drops exactly that prefix. For
        // example, "Format: layer, start, end, style, text" splits into five names, giving start
        // 1, end 2, style 3, text 4 and a count of 5.
        Assertions.checkArgument(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int i = -1;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        for (int i5 = 0; i5 < split.length; i5++) {
            String normalize = Util2.normalize(split[i5].trim());
            char c = 65535;
            // Each hash case is confirmed with equals. Names that match none leave c at 65535 and
            // are ignored; when a name repeats, its last position wins.
            switch (normalize.hashCode()) {
                case 3556653:
                    if (normalize.equals("text")) {
                        c = 1;
                        break;
                    }
                    break;
                case 100571:
                    if (normalize.equals("end")) {
                        c = 2;
                        break;
                    }
                    break;
                case 109757538:
                    if (normalize.equals("start")) {
                        c = 0;
                        break;
                    }
                    break;
                case 109780401:
                    if (normalize.equals("style")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    i4 = i5;
                    break;
                case 1:
                    i3 = i5;
                    break;
                case 2:
                    i2 = i5;
                    break;
                case 3:
                    i = i5;
                    break;
            }
        }
        // Only start and end are required, and null is returned without them. A missing style or
        // text stays -1, and fieldCount still counts unknown fields.
        if (i4 == -1 || i2 == -1) {
            return null;
        }
        return new SubtitleFormat(i4, i2, i, i3, split.length);
    }
}
