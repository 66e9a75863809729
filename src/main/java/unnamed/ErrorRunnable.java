package unnamed;

public class ErrorRunnable {
}
