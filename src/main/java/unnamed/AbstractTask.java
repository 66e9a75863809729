package unnamed;

/**
 * Base class holding a context and a finished flag.
 */
public abstract class AbstractTask {

    public final Singletons context;
    public boolean finished;

    public AbstractTask(Singletons context) {
        this.context = context;
    }

    public abstract boolean isValid();

    public abstract String getLabel();

    public boolean isFinished() {
        return finished;
    }

    public Singletons getContext() {
        return context;
    }
}
