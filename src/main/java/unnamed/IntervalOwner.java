package unnamed;

public interface IntervalOwner {
}
