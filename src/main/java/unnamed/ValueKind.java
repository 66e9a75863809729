package unnamed;

public enum ValueKind {
    INTEGER,
    FLOAT,
    STRING
}
