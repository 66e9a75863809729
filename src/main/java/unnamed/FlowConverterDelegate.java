package unnamed;

/** Does the work of a flow converter. */
public interface FlowConverterDelegate {
}
