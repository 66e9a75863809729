/*
 * List extension declaring add2 for ByteString2, getElement, asList and copy.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {

    void add2(ByteString2 element);


    Object getElement(int i);

    List<?> asList();

    ExtendedList copy();
}
