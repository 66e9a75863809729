package unnamed;

public interface SubtitleEventSink extends BaseEvent {
}
