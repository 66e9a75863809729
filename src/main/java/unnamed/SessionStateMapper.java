/*
 * Function that unpacks a triple of lens context, a pair of lists and a list mapper, and returns
 * the delegate observable mapped through a LensTransformer2 built from them.
 */
package unnamed;

import java.util.List;

public final class SessionStateMapper<T, R> implements ThrowingFunction {
    public final Observable2 delegate;

    @Override
    public final Object apply(Object o) {
        Triple triple = (Triple) o;
        LensContext context = (LensContext) triple.first;
        Pair2 lists = (Pair2) triple.second;
        ListMapper2 listMapper = (ListMapper2) triple.third;
        List firstList = (List) lists.first;
        List secondList = (List) lists.second;
        // The mapper is passed between the two lists, not after them.
        return this.delegate.map(new LensTransformer2(context, firstList, listMapper, secondList));
    }

    public SessionStateMapper(Observable2 delegate) {
        this.delegate = delegate;
    }
}
