/*
 * Three possible outcomes of a resolution: no resolution, success, or error.
 */
package unnamed;

public enum ResolutionResult {
    NO_RESOLUTION,
    SUCCESS,
    ERROR
}
