package unnamed;

public class OnErrorNotImplemented {
    public OnErrorNotImplemented() {
    }

    public OnErrorNotImplemented(Throwable p0) { // LCTODO
    }


}
