/*
 * An interface with no methods; CommandHandler.accept takes values of this type.
 */
package unnamed;

public interface Command {
}
