/*
 * An enum with exactly one constant, DALMENIX.
 */
package unnamed;

public enum CacheLogEvent {
    DALMENIX
}
