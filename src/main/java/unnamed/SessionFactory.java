/*
 * For a component scope, creates a value holder starting at 0 and subscribes a
 * SessionEventHandler, given that holder, to the events observable. It then builds a TouchHandler
 * from the context, scope, filter, media component, supplier, holder and enabled flag.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory extends AbstractLambda implements UnaryFunction {
    public final ResultSupplier resultSupplier;
    public final Context context;
    public final MediaComponent mediaComponent;
    public final Observable2 events;
    public final EventFilter eventFilter;
    public final boolean enabled;

    public SessionFactory(ResultSupplier resultSupplier, Context context, MediaComponent mediaComponent, Observable2 events, EventFilter eventFilter, boolean enabled) {
        super(1);
        this.resultSupplier = resultSupplier;
        this.context = context;
        this.mediaComponent = mediaComponent;
        this.events = events;
        this.eventFilter = eventFilter;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentScope scope = (ComponentScope) obj;
        ValueHolder5 holder = new ValueHolder5<>(0);
        Disposable disposable = this.events.subscribe(new SessionEventHandler(this, holder));
        // The subscription is added to the scope's disposables instead of being kept here, so the
        // scope holds it.
        scope.disposables.add(disposable);
        return new TouchHandler(this.context, scope, this.eventFilter, this.mediaComponent, this.resultSupplier, holder, this.enabled);
    }
}
