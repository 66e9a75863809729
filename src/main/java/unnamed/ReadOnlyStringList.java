package unnamed;

import java.util.Collections;
import java.util.List;

/** A list of strings that cannot be changed. */
public final class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        this.list = Collections.unmodifiableList(list);
    }
}
