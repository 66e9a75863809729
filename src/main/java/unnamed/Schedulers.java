package unnamed;

public abstract class Schedulers {
}
