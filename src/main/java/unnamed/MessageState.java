/*
 * An abstract class with no fields, methods or state of its own.
 */
package unnamed;

public abstract class MessageState {
}
