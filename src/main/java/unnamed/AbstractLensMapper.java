/*
 * Abstract base binding ValueMapper to Rectangle, with this class itself as the second type
 * argument.
 */
package unnamed;

public abstract class AbstractLensMapper implements ValueMapper<Rectangle, AbstractLensMapper> {}
