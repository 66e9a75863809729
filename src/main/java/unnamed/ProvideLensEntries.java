package unnamed;

public final class ProvideLensEntries extends AbstractLambda implements ResultSupplier {
    public final StateStore component;

    @Override
    public final Object invoke() {
        // Merges holder events mapped by HolderMapper with filtered, deduplicated state values.
        // The state branch replays its latest value and connects on the first subscription.
        return StateStore.subjectOf(this.component).ofType(EmptyHolder2.class).map(HolderMapper.INSTANCE).share()
                .mergeWith(StateStore.subjectOf(this.component).map(StateMapper.INSTANCE).filter(StateFilter.INSTANCE).distinctUntilChanged().replayLast().autoConnect());
    }

    public ProvideLensEntries(StateStore store) {
        super(0);
        this.component = store;
    }
}
