/*
 * Unchecked exception type that adds no state or behavior.
 */
package unnamed;

public class ProcessorException extends RuntimeException {
}
