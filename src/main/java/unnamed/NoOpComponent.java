/*
 * Single shared BaseComponent instance that adds no members of its own.
 */
package unnamed;

public final class NoOpComponent extends BaseComponent {

    public static final NoOpComponent INSTANCE = new NoOpComponent();

}
