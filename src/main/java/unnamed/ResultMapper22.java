/*
 * Merges each incoming stream with the source events that pass TypeMatchFilter, after
 * ResultConverter turns them into results.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper22 implements ResultMapper<ResultWrapper, ResultWrapper> {

    public final Observable2<ItemEvent> source;

    @Override
    public final ObservableSource2 apply(Observable2 observable) {
        // Both streams are subscribed together, so their items interleave in arrival order.
        return observable.mergeWith(this.source
                .filter(TypeMatchFilter.INSTANCE)
                .map(ResultConverter.INSTANCE));
    }

    public ResultMapper22(Observable2<ItemEvent> source) {
        this.source = source;
    }
}
