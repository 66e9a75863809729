package unnamed;

/** Base of the interaction events. */
public abstract class InteractionEventBase {
}
