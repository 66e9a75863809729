package unnamed;

/** Takes the inputs meant for it. */
public interface Controller {
    void accept(ControllerInput input);
}
