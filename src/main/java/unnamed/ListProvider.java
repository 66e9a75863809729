package unnamed;

import java.util.List;

/** Gives the items that a {@link ListSupplier} puts before its extras. */
public interface ListProvider {
    List getItems();
}
