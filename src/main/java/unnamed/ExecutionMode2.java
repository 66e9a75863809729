/*
 * Names two execution modes, SYNC and ASYNC.
 */
package unnamed;

public enum ExecutionMode2 {
   SYNC,
   ASYNC;
}
