package unnamed;

public class VideoCodecContext {
}
