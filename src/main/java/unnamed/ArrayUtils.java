package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ArrayUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Returns, for each element of the first array, the first equal element of the second array
     *
     * @param type array element type
     * @param first first array
     * @param second second array
     */
    public static <T> T[] intersect(Class<T> type, T[] first, T[] second) {
        List<T> l = new ArrayList<>();
        for (T first1 : first) {
            for (T second1 : second) {
                if (first1.equals(second1)) {
                    l.add(second1);
                    break;
                }
            }
        }
        return l.toArray((T[]) Array.newInstance(type, l.size()));
    }

    /**
     * Returns an immutable list with a clone of the specified array
     *
     * @param list array of elements
     */
    public static <T> List<T> asUnmodifiableList(T[] list) {
        return Collections.unmodifiableList(Arrays.asList(list.clone()));
    }

    public static final Charset UTF_8 = Charset.forName("UTF-8");

}
