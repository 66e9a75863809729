package unnamed;

public final class ReadOnlyStringList {
}
