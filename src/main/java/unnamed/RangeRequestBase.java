/*
 * An abstract playback state that holds a RequestSpec together with start and end indexes.
 */
package unnamed;

public abstract class RangeRequestBase extends AbstractPlaybackState {
    public int endIndex;
    public RequestSpec request;
    public int startIndex;
}
