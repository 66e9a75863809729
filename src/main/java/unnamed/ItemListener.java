/*
 * Consumer of tasks under its own name; it declares no members.
 */
package unnamed;

public interface ItemListener extends ValueConsumer2<AbstractTask> {
}
