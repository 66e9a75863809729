package unnamed;

public interface SegmentMarker extends ProtoMessageOrBuilder {}
