package unnamed;

/**
 * The state event of a session whose request was accepted.
 */
public class AcceptedState extends StateEvent {
}
