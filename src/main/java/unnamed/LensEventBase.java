/*
 * Declares an empty abstract base that implements EventPayload without adding members.
 */
package unnamed;

public abstract class LensEventBase implements EventPayload {
}
