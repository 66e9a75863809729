package unnamed;

import android.net.Uri;

/** What to read: the uri (a_3), the position to start at (f) and the length, or -1 for all (g). */
public final class ei {
    public final Uri a_3;
    public final long f;
    public final long g;

    public ei(Uri uri, long position, long length) {
        this.a_3 = uri;
        this.f = position;
        this.g = length;
    }
}
