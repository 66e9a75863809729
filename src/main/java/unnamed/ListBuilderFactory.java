/*
 * Creates a new GlShader on each call to create.
 */
package unnamed;

public class ListBuilderFactory {
    public static GlShader create() {
        return new GlShader();
    }
}
