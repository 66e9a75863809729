package unnamed;

public interface ModelStream extends om6<ModelEvent> {
}
