/*
 * Three lifecycle stages: created, set up and released.
 */
package unnamed;

public enum LifecycleState {
    CREATED,
    SET_UP,
    RELEASED
}
