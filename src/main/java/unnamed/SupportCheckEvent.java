/*
 * A marker interface that declares no methods, only a type to share.
 */
package unnamed;

public interface SupportCheckEvent {
}
