package unnamed;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One event of a splice schedule: its id (a), whether it is cancelled (b), out of network (c) and
 * for the whole program (d), its start time (e), its components (f), whether the break returns by
 * itself (g), the break duration (h) and its program id and avail numbers (i, j, k).
 */
public final class gc {
    public final long a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final long e;
    public final List<fc> f;
    public final boolean g;
    public final long h;
    public final int i;
    public final int j;
    public final int k;

    public gc(long a, boolean b, boolean c, boolean d, List<fc> f, long e, boolean g, long h, int i, int j, int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = Collections.unmodifiableList(f);
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /** Reads an event in the order ParcelableEntryList writes it. */
    public gc(Parcel in) {
        this.a = in.readLong();
        this.b = in.readByte() == 1;
        this.c = in.readByte() == 1;
        this.d = in.readByte() == 1;
        int count = in.readInt();
        List<fc> components = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            components.add(new fc(in.readInt(), in.readLong()));
        }
        this.f = Collections.unmodifiableList(components);
        this.e = in.readLong();
        this.g = in.readByte() == 1;
        this.h = in.readLong();
        this.i = in.readInt();
        this.j = in.readInt();
        this.k = in.readInt();
    }
}
