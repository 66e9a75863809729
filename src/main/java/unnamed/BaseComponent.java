/*
 * Abstract base implementing ComponentContract that declares no members of its own.
 */
package unnamed;

public abstract class BaseComponent implements ComponentContract {}
