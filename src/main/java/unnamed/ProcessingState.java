package unnamed;

public interface ProcessingState {
}
