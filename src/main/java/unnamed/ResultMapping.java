/*
 * Abstract type that fixes ValueMapper's type arguments to Rectangle and ResultMapping and adds no
 * members.
 */
package unnamed;

public abstract class ResultMapping implements ValueMapper<Rectangle, ResultMapping> {
}
