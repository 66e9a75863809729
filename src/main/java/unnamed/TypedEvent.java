/*
 * Empty interface with no methods; implementers take on no contract from it.
 */
package unnamed;

public interface TypedEvent {
}
