/*
 * Given a button text and an item text, fetches results matching the item id, keeps those that
 * pass ItemFilter, collects them into a list and maps that list together with the button text.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObservableMerger implements PairFunction {

    public final ResultProvider2 source;

    public ObservableMerger(ResultProvider2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object cta, Object cti) {

        NonEmptyString cTextButton = (NonEmptyString) cta;
        NonEmptyString cTextItem = (NonEmptyString) cti;

        return source.fetch(new QueryCriteriaById(cTextItem)).filter(ItemFilter.INSTANCE)
                    .toList()
                    .map(new ItemsWithButtonMapper(cTextButton));

    }
}
