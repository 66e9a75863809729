/*
 * Lens component built on three serialized publish subjects for input, state and events. observe
 * returns a consumer that feeds inputSubject, and getState returns an observable created lazily by
 * a provider given this controller.
 */
package unnamed;

public final class TextInputController
        implements LensComponent2 {
    public final Lazy eventLazy;
    public final SerializableSubject eventSubject;
    public final Lazy stateLazy;
    public final SerializableSubject stateSubject;
    public final Factory2 storeProvider;
    public final SerializableSubject inputSubject;
    public final LensButtonViewModel appComponent;

    public TextInputController(LensButtonViewModel viewModel, Factory2 storeProvider) {
        this.appComponent = viewModel;
        this.storeProvider = storeProvider;
        this.inputSubject = new PublishSubject3<>().toSerialized();
        this.stateSubject = new PublishSubject3<>().toSerialized();
        this.eventSubject = new PublishSubject3<>().toSerialized();
        // Wrapped in lazy, so the state observable is built on the first getState call, after
        // every field above is assigned.
        this.stateLazy = Preconditions.lazy(new ObservableProvider(this));
        this.eventLazy = Preconditions.lazy(new ComponentGetter(this));
    }

    @Override
    public final Observable2 getState() {
        return (Observable2) this.stateLazy.getValue();
    }

    @Override
    public final Consumer2<UriRequest2> observe() {
        SerializableSubject subject = this.inputSubject;
        OnNextAdapter4 adapter = new OnNextAdapter4(subject);
        return new ConsumerAdapter2(adapter);
    }

    public static boolean isTextInputEvent(UriRequest2 request) {
        // Decided by TextUtilsKt.startsWith on the request URI against the text input prefix, with
        // no controller instance needed.
        return TextUtilsKt.startsWith(request.uri, "app://textInput");
    }
}
