/*
 * For a WithImagesState, finds the position of the first item that is a selected BaseTask and
 * emits a ja7 holding that index with the lens id and items. Any other state maps to
 * LensStateDefaults.INITIAL_STATE.
 */
package unnamed;

import java.util.Iterator;

public final class FirstUnselectedIndexMapper<T, R> implements ValueFunction {
    public static final FirstUnselectedIndexMapper INSTANCE = new FirstUnselectedIndexMapper();

    @Override
    public final Object a(Object o) {
        ResultTransformer3 state = (ResultTransformer3) o;
        if (state instanceof WithImagesState) {
            WithImagesState withImagesState = (WithImagesState) state;
            int indexOfFirst = 0;
            Iterator<BaseModule> it = withImagesState.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    BaseModule f = it.next();
                    // Counts items until it reaches a BaseTask whose selected flag is set. For
                    // example, items [A, B, selectedTask] give index 2.
                    if (!((f instanceof BaseTask) && ((IdleState) f).selected)) {
                        indexOfFirst++;
                    } else {
                        break;
                    }
                } else {
                    // If no such item exists, including when the list is empty, the index is -1.
                    // That leads to Preconditions2.a(zy6.a) instead of a ja7.
                    indexOfFirst = -1;
                    break;
                }
            }
            return indexOfFirst < 0 ? Preconditions2.a(zy6.a) : BridgedObservable.c(new ja7(withImagesState.lensId, Integer.valueOf(indexOfFirst), withImagesState.items));
        }
        return LensStateDefaults.INITIAL_STATE;
    }
}
