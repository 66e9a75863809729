/*
 * An abstract SubtitleState subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseSubtitleState extends SubtitleState {
}
