package unnamed;

/** Gives the worker that the lens button's delayed tasks run on. */
public interface LensButtonViewModel {
    Worker getWorker();
}
