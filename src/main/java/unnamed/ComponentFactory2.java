/*
 * Creates an options builder by storing the source on a generated component builder and then
 * building that component with it.
 */
package unnamed;

public final class ComponentFactory2 {
    public static OptionsBuilder create(OptionsSource source) {
        BuilderBase builder = ComponentImpl.builder();
        builder.parameters = source;
        return (OptionsBuilder) builder.build(source);
    }
}
