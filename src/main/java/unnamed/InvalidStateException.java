/*
 * IllegalStateException subtype with no added state, so callers can catch this case on its own.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {}
