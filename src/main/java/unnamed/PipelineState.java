/*
 * Three states whose ordinals are 0, 1 and 2 in declared order.
 */
package unnamed;

public enum PipelineState {
    IDLE,
    IN_PROGRESS,
    DONE
}
