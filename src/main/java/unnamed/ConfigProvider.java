package unnamed;

public interface ConfigProvider extends BaseEvent {
}
