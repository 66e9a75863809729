package unnamed;

/** The output of a subtitle decoder: the cues of one sample. */
public abstract class SubtitleOutputBuffer {
}
