package unnamed;

public enum ConstantEntry {
    VALUES;
}
