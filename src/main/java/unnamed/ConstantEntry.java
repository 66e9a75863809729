package unnamed;

public interface ConstantEntry {
}
