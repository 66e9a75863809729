package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Computes a content state's items: its primary items followed by its secondary items. */
public final class ContentItemsInitializer implements Function0<List<LensInfo2>> {
    public final ContentState state;

    public ContentItemsInitializer(ContentState state) {
        this.state = state;
    }

    @Override
    public List<LensInfo2> invoke() {
        List<LensInfo2> items = new ArrayList<>(state.getPrimaryItems());
        items.addAll(state.getSecondaryItems());
        return items;
    }
}
