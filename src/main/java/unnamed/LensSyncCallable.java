/*
 * On invoke, builds a stream that merges three sources and ignores their values: store state
 * changes debounced by 500 ms on the navigator's scheduler and mapped through a response mapper,
 * store events mapped by an auth-state mapper, and local lens data combined with item loads driven
 * by logged-in events.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class LensSyncCallable extends AbstractLambda implements NoArgFunction {
    public final AttachmentStore store;

    public LensSyncCallable(AttachmentStore store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Debounce passes on only the last state of a burst, dropping any state followed by
        // another within 500 ms.
        Observable2 stateEvents = this.store.stateFlow.debounce(500L, TimeUnit.MILLISECONDS, this.store.navigator.scheduler()).map(new ResponseMapper5(this));
        AttachmentStore storeCopy = this.store;
        Observable2 authEvents = storeCopy.events.map(new AuthStateMapper(storeCopy));
        LensSourceType sourceType = LensSourceType.DALMENIX;
        Observable2 merged = stateEvents.mergeWith(authEvents);
        LensSourceModule module = LensSourceModule.INSTANCE;
        Observable2 localLenses = this.store.dataSource.map(LocalDataMapper.INSTANCE);
        AttachmentStore store = this.store;
        // Only LoggedInEvent instances reach the item-load mapper; other event types are filtered
        // out.
        Observable2 combined = LensSourceModule.combine(localLenses, store.events.ofType(LoggedInEvent.class).map(new ItemLoadMapper(store))).map(new ConstantMapper15(this));
        LensSourceType sourceType2 = LensSourceType.DALMENIX;
        return merged.mergeWith(combined).ignoreElements();
    }
}
