package unnamed;

/** A value handed to a controller. */
public interface ControllerInput {
}
