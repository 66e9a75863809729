/*
 * Four recorder states, declared in the order UNPREPARED, RECORDING, STOPPING, RELEASED.
 */
package unnamed;

public enum RecorderState {
    UNPREPARED,
    RECORDING,
    STOPPING,
    RELEASED
}
