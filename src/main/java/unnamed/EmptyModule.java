/*
 * Stateless BaseModule subclass shared through a single INSTANCE.
 */
package unnamed;

public final class EmptyModule extends BaseModule {

    public static final EmptyModule INSTANCE = new EmptyModule();

}
