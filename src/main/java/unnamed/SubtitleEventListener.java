package unnamed;

public interface SubtitleEventListener extends BaseEvent {
}
