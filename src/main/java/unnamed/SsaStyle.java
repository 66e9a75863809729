/*
 * Named style with an alignment code, plus a parser that accepts alignment values 1 to 9 only.
 */
package unnamed;

public final class SsaStyle {
    public final String name;
    public final int alignment;

    public SsaStyle(String name, int alignment) {
        this.name = name;
        this.alignment = alignment;
    }

    /**
     * Surrounding whitespace is trimmed first, so " 5 " gives 5. Non-numbers and values outside 1
     * to 9, such as "10", are logged and give -1. A null string throws from trim, because only
     * NumberFormatException is caught.
     */
    public static int parseAlignment(String alignmentStr) {
        try {
            int alignment = Integer.parseInt(alignmentStr.trim());
            boolean validAlignment = true;
            switch(alignment) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                default:
                    validAlignment = false;
            }

            if (validAlignment) {
                return alignment;
            }
        } catch (NumberFormatException ignored) {}

        TextUtils2.logConcat("Ignoring unknown alignment: ", alignmentStr, "SsaStyle");
        return -1;
    }
}
