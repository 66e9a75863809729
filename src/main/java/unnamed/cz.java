package unnamed;

import java.util.List;

/** A read-only view of a list of strings. */
public final class cz {
    public final List<String> a;

    public cz(List<String> list) {
        this.a = list;
    }
}
