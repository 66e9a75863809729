package unnamed;

public class ErrorRunnable {
    public final Throwable throwable;

    public ErrorRunnable(Throwable throwable) {
        this.throwable = throwable;
    }


}
