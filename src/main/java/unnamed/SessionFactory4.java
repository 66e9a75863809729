/*
 * Creates a session subcomponent from the given parameters through SessionComponents.builder.
 */
package unnamed;

public final class SessionFactory4 {

    public static SubcomponentBase create(SessionParameters parameters) {

        BuilderBase builder = SessionComponents.builder();

        // The parameters are stored on the builder and also passed to create.
        builder.parameters = parameters;

        return (SubcomponentBase) builder.create(parameters);
    }
}
