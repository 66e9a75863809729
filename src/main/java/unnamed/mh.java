/*
 * Holder pairing a track group with an int array of tracks, an int type and optional extra data.
 */
package unnamed;

public final class mh {
    public final xd a;
    public final int c;
    public final int[] b;
    public final Object d;

    public mh(xd trackGroup, int... tracks) {
        // The varargs form sets type to 0 and data to null.
        this(trackGroup, tracks, 0, null);
    }

    public mh(xd trackGroup, int[] tracks, int type, Object data) {
        this.a = trackGroup;
        this.b = tracks;
        this.c = type;
        this.d = data;
    }
}
