/*
 * Helpers for the selection model: debug strings for custom actions and lenses, mapping a content
 * state to its selected value, and finding the selected or fallback item in a task list.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;
import java.util.List;

public abstract class SelectionUtils {

    public static final BiResultFunction<CarouselScanResult, ValueSupplier, CarouselScanResult> REDUCER = LensStateMerger.INSTANCE;

    public static final ResultFunction<TaskStatus, PipelineState> ITEM_MAPPER = StatusToStateMapper.INSTANCE;

    public static final String customActionToString(CustomActionData customActionData) {
        // Wraps the action id in brackets, so an id of 7 yields CUSTOM_ACTION[7].
        return TextUtils2.newBuilder("CUSTOM_ACTION[").append(customActionData.actionId).append(']').toString();
    }

    public static final String toDebugString(LensInfo2 lensInfo2) {
        // Joins the lens id and its group id with a colon, so lens a in group g gives a:g.
        return lensInfo2.id + ":" + lensInfo2.group.getId();
    }

    /**
     * Only the three known ContentState subtypes are handled; any other subtype throws
     * ProcessorException, so a new subtype needs its own branch here.
     */
    public static final Singletons resolveAlignment(ContentState contentState) {
        Singletons result;
        if (contentState instanceof NoSelection) {
            result = UnknownState.INSTANCE2;
        } else if (contentState instanceof WithSelectedItem) {
            result = ((WithSelectedItem) contentState).selection;
        } else if (contentState instanceof WithSelectedCustomAction) {
            result = ((WithSelectedCustomAction) contentState).actionId;
        } else {
            throw new ProcessorException();
        }
        return result;
    }

    /**
     * Finds the first task whose context equals the given id and returns its position through
     * list.indexOf, which matches by equals; when nothing matches it falls back to the first
     * OriginalLens position.
     */
    public static final int indexOfSelected(List<? extends AbstractTask> list, NonEmptyString nonEmptyString) {
        Object obj;
        Iterator<? extends AbstractTask> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((AbstractTask) obj).getContext(), nonEmptyString)) {
                break;
            }
        }
        AbstractTask match = (AbstractTask) obj;
        if (match != null) {
            int indexOf = list.indexOf(match);
            if (indexOf != -1) {
                return indexOf;
            }
        }
        new StringBuilder("Could not find selectedItem: ").append(nonEmptyString).append(" in the list, returning original item position");
        return indexOfFirstAppItem(list);
    }

    /**
     * Returns the position of the first OriginalLens, or 0 when there is none or the list is
     * empty; for [A, OriginalLens, B] it returns 1.
     */
    public static final int indexOfFirstAppItem(List<? extends AbstractTask> list) {
        Object obj;
        Iterator<? extends AbstractTask> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AbstractTask) obj) instanceof OriginalLens) {
                break;
            }
        }
        AbstractTask match = (AbstractTask) obj;
        if (match != null) {
            int indexOf = list.indexOf(match);
            if (indexOf != -1) {
                return indexOf;
            }
        }
        return 0;
    }

    public static final BiResultFunction getReducer() {
        return REDUCER;
    }

    public static final ResultFunction getItemMapper() {
        return ITEM_MAPPER;
    }

}
