/*
 * Links a serialized event subject, fed through getConsumer, to view model streams held in lazy
 * holders and read through getValue. The constructor creates the subject, the consumer chain and
 * five lazy holders; three helper objects receive this while it is still being constructed.
 */
package unnamed;

public final class ViewModelHolder2 implements ConsumerObservablePair {
    public final ValueProvider lazyFifth;
    public final ValueProvider lazyFirst;
    public final Preconditions2Helper helper;
    public final ValueProvider lazyThird;
    public final ValueProvider lazyForth;
    public final Observable2<ComponentProvider> componentProvider;
    public final ValueProvider lazySecond;
    public final SerializableSubject<ViewEvent> stateFlow;
    public final ValueConsumer2<ViewEvent> stateObservable;

    public static final Observable2 getComponentProvider(ViewModelHolder2 holder) {
        return holder.componentProvider;
    }

    public static final Observable2 getLazySecond(ViewModelHolder2 holder) {
        // Casts the lazy value to Observable2; getLazySecond and getLazyForth both read their lazy
        // holders each time they are called.
        return (Observable2) holder.lazySecond.getValue();
    }

    public static final Observable2 getLazyForth(ViewModelHolder2 holder) {
        return (Observable2) holder.lazyForth.getValue();
    }

    @Override
    public final ValueConsumer2<ViewEvent> getConsumer() {
        return this.stateObservable;
    }

    @Override
    public final Observable2<ViewModelState> getObservable() {
        return (Observable2) this.lazyFirst.getValue();
    }

    public ViewModelHolder2(Observable2<ComponentProvider> componentProvider, Preconditions2Helper helper) {
        this.componentProvider = componentProvider;
        this.helper = helper;
        // Serialized so that events from several threads reach the subject one at a time.
        this.stateFlow = (new PublishSubject3()).toSerialized();
        ConsumerAdapter9 consumerAdapter9 = new ConsumerAdapter9(this.stateFlow);
        // Events passed to getConsumer go through ForwardingConsumer and ConsumerAdapter9 into
        // stateFlow.
        this.stateObservable = new ForwardingConsumer(consumerAdapter9);
        this.lazyFirst = Preconditions2.lazy(new ComputeModelHelper(this));
        this.lazySecond = Preconditions2.lazy(EmptyObservableProvider.INSTANCE);
        this.lazyThird = Preconditions2.lazy(EmptyResultSupplier.INSTANCE);
        this.lazyForth = Preconditions2.lazy(new ComputeStateHelper(this));
        this.lazyFifth = Preconditions2.lazy(new ComputeBitmojiHelper(this));
    }
}
