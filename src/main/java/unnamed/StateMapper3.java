package unnamed;

/**
 * Takes the overlay renderer's lazily provided resolver and resolves it with the unit value.
 */
public final class StateMapper3<T, R> implements ThrowingFunction {

    public final ComponentProvider owner;

    public StateMapper3(ComponentProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        return ((RequestResolver) this.owner.getOverlayRenderer().resolver.getValue()).fetch(UnitValue.INSTANCE);
    }
}
