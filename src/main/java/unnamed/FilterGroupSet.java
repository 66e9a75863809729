package unnamed;

public abstract class FilterGroupSet {
}
