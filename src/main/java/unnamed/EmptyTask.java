/*
 * Shared singleton of a BaseTask subtype with no members of its own.
 */
package unnamed;

public final class EmptyTask extends BaseTask {
   public static final EmptyTask INSTANCE = new EmptyTask();
}
