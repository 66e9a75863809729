package unnamed;

/** Subscribes the lenses' event handling to the component that built it. */
public final class LensesEventSubscriber {
    public final ComponentFactory source;

    public LensesEventSubscriber(ComponentFactory source) {
        this.source = source;
    }
}
