/*
 * Abstract base class whose only member is the public Object field consumerHolder.
 */
package unnamed;

public abstract class DialogueState2 {
    public Object consumerHolder;

}
