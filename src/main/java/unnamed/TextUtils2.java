/*
 * Static helpers for string concatenation, StringBuilder appends, seeded hash combining and
 * integer scaling. Methods that return a StringBuilder hand back the builder they were given or
 * created, for chaining. Those that return a String still append to the builder passed in before
 * calling toString, so the caller's builder is changed.
 */
package unnamed;

public abstract class TextUtils2 {

    public static int hashDouble(double hashCode, int hash) {
        // Adds the seed to Double.hashCode and multiplies by 31: hashDouble(0.0, 1) is (0 + 1) *
        // 31 = 31.
        return ((Double.hashCode(hashCode) + hash) * 31);
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, so truncation happens only once: (7, 3, 2, 1) gives 21 / 2 +
        // 1 = 11. The product is an int and wraps when it overflows.
        return ((value * multiplier) / divisor) + offset;
    }

    public static int readSize(ParsableByteArray data) {
        // Needs at least 12 readable bytes: 8 are skipped, then a 4-byte int is read and passed to
        // FourCc.firstByte.
        data.skipBytes(8);

        return FourCc.firstByte(data.readInt());
    }

    public static int hashWithSeed(String hashCode, int hash) {
        // Same shape as hashDouble but uses String.hashCode, so a null string throws
        // NullPointerException.
        return ((hashCode.hashCode() + hash) * 31);
    }

    public static String concatLong(String a, long b) {
        // A null a appears in the result as the text null.
        return a + b;
    }

    public static String appendClassTag(String a, Class b) {
        // The Class is turned into text by its toString, for example the word class followed by
        // the class name.
        return a + b + "]";
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntThenString(StringBuilder a, int b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendLongThenChar(StringBuilder a, long b, char c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendLongThenString(StringBuilder a, long b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendTwo(StringBuilder a, int b, String c) {
        return a.append(b).append(c).toString();
    }

    public static String appendTwo(StringBuilder a, String b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendObjectThenString(StringBuilder a, NonEmptyString b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendOtherThenString(StringBuilder a, Rectangle b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendBoolThenChar(StringBuilder a, boolean b, char c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static String appendBoolThenString(StringBuilder a, boolean b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return (new StringBuilder()).append(text);
    }

    public static StringBuilder buildWithInt(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildWithObject(String a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder appendThreadIdAndString(StringBuilder a, String b) {
        // Writes the calling thread's id, so the output depends on which thread makes the call.
        a.append(Thread.currentThread().getId());

        a.append(b);

        return a;
    }

    public static StringBuilder appendStringCharString(StringBuilder a, String b, char c, String d) {
        a.append(b);

        a.append(c);

        a.append(d);

        return a;
    }

    public static StringBuilder appendThree(StringBuilder a, String b, String c, String d) {
        a.append(b);

        a.append(c);

        a.append(d);

        return a;
    }

    public static void appendSimpleName(Class a, StringBuilder b) {
        b.append(a.getSimpleName());
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static StringBuilder newBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void logInt(String a, int b, String c) {
        // c goes to LogUtils.warn as its first argument, and the joined a and b go as the second.
        LogUtils.warn(c, a + b);
    }

    public static void logConcat(String a, String b, String c) {
        LogUtils.warn(c, a + b);
    }

    public static String finish(StringBuilder a, Object b, String c) {
        a.append(b);

        a.append(c);

        return a.toString();
    }

    /** Same as {@link #finish}. */
    public static String appendToString(StringBuilder a, Object b, String c) {
        return finish(a, b, c);
    }

    /** Same as {@link #finish}. */
    public static String appendObjectThenString(StringBuilder a, Object b, String c) {
        return finish(a, b, c);
    }

    /** Same as {@link #finish}. */
    public static String appendAndBuild(StringBuilder a, Object b, String c) {
        return finish(a, b, c);
    }
}
