package unnamed;

public class CompositeException {
    public CompositeException() {
    }

    public CompositeException(Throwable p0, Throwable p1) { // LCTODO
    }


}
