package unnamed;

/**
 * An event the lens core reports (a face count change, a possible native crash ...). Listeners
 * pick these out of the core's event stream by this type.
 */
public abstract class LensCoreEvent {
}
