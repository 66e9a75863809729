/*
 * Abstract base for value mappers from a Rectangle to a BaseFilter.
 */
package unnamed;

public abstract class BaseFilter implements ValueMapper<Rectangle, BaseFilter> {

}
