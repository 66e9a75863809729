/*
 * Abstract subclass of ValueObject that adds no members of its own.
 */
package unnamed;

public abstract class ValueObjectBase extends ValueObject {}
