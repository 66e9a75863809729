/*
 * Abstract task type that adds no members to BaseModule.
 */
package unnamed;

public abstract class BaseTask extends BaseModule {}
