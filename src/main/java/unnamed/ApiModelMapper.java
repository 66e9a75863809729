/*
 * Singleton one-argument function that casts its input to ComponentGraph and wraps it in a new
 * ComponentModel; any other input type fails the cast.
 */
package unnamed;

public final class ApiModelMapper extends AbstractLambda implements ResultFunction {
    public static final ApiModelMapper INSTANCE = new ApiModelMapper();

    @Override
    public final Object apply(Object component) {
        ComponentGraph componentGraph = (ComponentGraph) component;
        return new ComponentModel(componentGraph);
    }

    public ApiModelMapper() {
        super(1);
    }
}
