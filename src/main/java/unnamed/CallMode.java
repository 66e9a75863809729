/*
 * Lists three call modes, named blocking, future and async.
 */
package unnamed;

public enum CallMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
