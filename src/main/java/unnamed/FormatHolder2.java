package unnamed;

public class FormatHolder2 {
    public Format format;
    public OutputTrack track;
}
