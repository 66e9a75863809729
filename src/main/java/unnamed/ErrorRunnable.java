package unnamed;

public class ErrorRunnable {
    public ErrorRunnable() {
    }

    public ErrorRunnable(Throwable p0) { // LCTODO
    }


}
