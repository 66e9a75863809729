package unnamed;

/**
 * Abstract base adding no members to ComponentInterface.
 */
public abstract class ComponentBase implements ComponentInterface {

}
