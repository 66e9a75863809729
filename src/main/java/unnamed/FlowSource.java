package unnamed;

/** A flow that a flow converter takes in. */
public interface FlowSource {
}
