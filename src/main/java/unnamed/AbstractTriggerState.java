package unnamed;

/** Base of the trigger states. */
public abstract class AbstractTriggerState extends TriggerState {
}
