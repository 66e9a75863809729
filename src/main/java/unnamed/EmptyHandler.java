/*
 * Shared single instance of HandlerBase that adds no members.
 */
package unnamed;

public final class EmptyHandler extends HandlerBase {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
