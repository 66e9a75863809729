/*
 * Runnable that passes its stored message to the owner's dispatcher on whatever thread executes
 * it.
 */
package unnamed;

public class StringDispatchTask implements Runnable
{
    public final String message;
    public final EventDispatcher3 owner;
    
    @Override
    public void run() {
        this.owner.dispatcher.dispatch(this.message);
    }
    
    public StringDispatchTask(final EventDispatcher3 owner, final String message) {
        this.owner = owner;
        this.message = message;
    }
}
