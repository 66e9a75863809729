package unnamed;

public interface PerformanceListener extends BaseEvent {
}
