package unnamed;

/** A frame of audio whose buffer is reused through a pool. */
public final class MutableAudioFrame {
}
