/*
 * Single shared Options instance that adds nothing of its own.
 */
package unnamed;

public final class DefaultOptions extends Options {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
