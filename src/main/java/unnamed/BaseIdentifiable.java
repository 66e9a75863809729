/*
 * Abstract ValueMapper from Rectangle to this same base type, with no members.
 */
package unnamed;

public abstract class BaseIdentifiable implements ValueMapper<Rectangle, BaseIdentifiable> {
}
