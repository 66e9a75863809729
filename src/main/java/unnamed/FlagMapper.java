/*
 * Picks an operator from a Boolean argument, identityMapper for true and defaultMapper for false,
 * and applies it to the stored Observable2.
 */
package unnamed;

public final class FlagMapper<T, R> implements ThrowingFunction {
    public final Observable2 source;

    public FlagMapper(Observable2 observable) {
        this.source = observable;
    }

    @Override
    public final Object apply(Object obj) {
        Operator defaultMapper;
        // Unboxing makes a null argument throw NullPointerException; a non-Boolean throws
        // ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            MapperFactory companion = StateMappers.Companion;
            defaultMapper = MapperFactory.identityMapper();
        } else {
            MapperFactory companion = StateMappers.Companion;
            defaultMapper = MapperFactory.defaultMapper();
        }
        return defaultMapper.apply(this.source);
    }
}
