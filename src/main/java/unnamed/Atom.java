package unnamed;

/** A box of an MP4 file, by its four-character type. */
public abstract class Atom {
    public final int d;

    public Atom(int type) {
        this.d = type;
    }

    /** The four characters of a box type. */
    public static String d(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return d(d);
    }
}
