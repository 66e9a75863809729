package unnamed;

public abstract class AbstractEntrySet {
    public abstract Object get(int index);
    public abstract int size();
}
