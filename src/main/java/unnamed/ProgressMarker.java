package unnamed;

public interface ProgressMarker extends ProtoMessageOrBuilder {}
