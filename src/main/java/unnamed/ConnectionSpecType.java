/*
 * Two connection kinds: TLS or plaintext.
 */
package unnamed;

public enum ConnectionSpecType {
   TLS,
   PLAINTEXT
}
