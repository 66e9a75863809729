/*
 * Declares a public interface with no methods, so implementing it requires no code.
 */
package unnamed;

public interface CompletionProvider {
}
