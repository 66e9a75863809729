/*
 * create sets the config on ComponentProvider5's builder, builds with it, and casts the result to
 * FactoryBuilder, so any other type throws ClassCastException. It then sets the result's source to
 * the empty observable and returns it.
 */
package unnamed;

public final class SessionFactory2 {
    public static CloseButtonBuilder create(SessionConfig config) {
        BuilderBase builder = ComponentProvider5.builder();
        builder.config = config;
        Object built = builder.build2(config);
        Observable2 observable2 = Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
        FactoryBuilder factoryBuilder = (FactoryBuilder) built;
        if (observable2 == null) {
            throw null;
        }
        factoryBuilder.source = observable2;
        return factoryBuilder;
    }
}
