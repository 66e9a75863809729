package unnamed;

public class VideoCodecContext {
    public VideoCodecContext() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public VideoCodecContext(int arity) {
    }


}
