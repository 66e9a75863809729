/*
 * Identity ListMapper2: apply returns the very list it receives, unchanged.
 */
package unnamed;

import java.util.List;

public final class ListCaster implements ListMapper2 {
    public static final ListCaster INSTANCE = new ListCaster();

    public ListCaster() {
    }

    @Override
    public final List apply(List value) {
        return value;
    }
}
