/*
 * Abstract base type that implements DateTimePrinter and adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseOperator implements DateTimePrinter {}
