package unnamed;

public abstract class Factory3 {
    public abstract PickResult create();
}
