package unnamed;

/** The component that a MultiComponentFactory builds; its class name labels the factory's logs. */
public final class MultiComponent {
}
