/*
 * Combines the latest value from source with the latest repository results and consumes each pair
 * on the media component's handler scheduler. Nothing runs until subscribe is called; observe only
 * hands this component to LensesUtils.fromProvider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensesSource implements Component {
    public final Observable2<ValueSource2> source;
    public final LensRepository repository;
    public final Operator<LensEntity, LensEntity> mapper;
    public final MediaComponent scheduler;

    public LensesSource(Observable2<ValueSource2> source, LensRepository repository, Operator<LensEntity, LensEntity> mapper, MediaComponent mediaComponent) {
        super();
        this.source = source;
        this.repository = repository;
        this.mapper = mapper;
        this.scheduler = mediaComponent;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        // share lets one repository subscription feed combineLatest; entities pass through
        // LensesMapper first and then through the injected mapper operator.
        Observable2 share = repository.fetchAll().map(LensesMapper.INSTANCE).compose(mapper).share();

        // combineLatest pairs the latest source value with the latest repository emission, and the
        // pairs are delivered on the handler scheduler.
        return Observable2.combineLatest(source, share, Unit2.INSTANCE).observeOn(scheduler.getHandlerComponent()).subscribe(LensesUnwrapper.INSTANCE);
    }
}
