package unnamed;

public abstract class IntervalOwner {
    public Object schedulers;

}
