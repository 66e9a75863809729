/*
 * Subtitle buffer decoder contract that also adds seekTo with a long position.
 */
package unnamed;

public interface PlaybackControl extends BufferDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, WrappedException2> {

	void seekTo(long positionUs);
}
