/*
 * Interface that extends Disposer and adds no members.
 */
package unnamed;

public interface MessageHandler extends Disposer {

}
