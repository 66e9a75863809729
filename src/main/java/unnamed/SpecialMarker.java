package unnamed;

public interface SpecialMarker extends ProtoMessageOrBuilder {}
