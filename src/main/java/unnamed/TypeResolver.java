package unnamed;

/**
 * Defines an interface for resolving the type handler for a particular Java type.
 */
public interface TypeResolver {

    /**
     * Resolves the type handler for a given class.
     *
     * @param cls The type class
     *
     * @return The type handler
     */
    TypeHandler getHandlerFor( Class<?> cls );

    /**
     * Determines whether this resolver supports a given class.
     *
     * @param cls The type class
     * @return True if this is a supported class
     */
    boolean isSupportedClass( Class<?> cls );
}
