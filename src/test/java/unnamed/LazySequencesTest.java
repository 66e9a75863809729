package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's lazy sequences over an adapted list: filtering keeps the items whose predicate holds,
 * mapping transforms each item as it is read, the indexed transform also gets each item's index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LazySequencesTest {

    private static List<Object> read(IterableSource<?> sequence) {
        List<Object> out = new ArrayList<>();
        for (Iterator<?> it = sequence.iterator(); it.hasNext(); ) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void filterThenMapThenIndex() {
        IterableSource<Integer> numbers = new IterableAdapter(Arrays.asList(1, 2, 3, 4, 5));
        FilteringSequence<Integer> odd = new FilteringSequence<>(numbers, (ResultFunction<Integer, Boolean>) n -> n % 2 == 1);
        MappedIterable<Integer, String> named = new MappedIterable<>(odd, (ResultFunction<Integer, String>) n -> "n" + n);
        IndexedTransformingSequence<String, String> indexed =
                new IndexedTransformingSequence<>(named, (BiResultFunction<Integer, String, String>) (i, s) -> i + ":" + s);

        assertEquals(Arrays.asList(1, 3, 5), read(odd));
        assertEquals(Arrays.asList("n1", "n3", "n5"), read(named));
        assertEquals(Arrays.asList("0:n1", "1:n3", "2:n5"), read(indexed));
    }

    @Test
    public void exhaustedFilterThrowsOnNext() {
        FilteringSequence<Integer> none = new FilteringSequence<>(
                new IterableAdapter(Arrays.asList(2, 4)), (ResultFunction<Integer, Boolean>) n -> n % 2 == 1);
        Iterator<Integer> it = none.iterator();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }
}
