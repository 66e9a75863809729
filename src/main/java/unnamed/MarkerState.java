package unnamed;

public interface MarkerState {
}
