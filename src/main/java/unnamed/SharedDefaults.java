package unnamed;

public abstract class SharedDefaults {

    public static final Scheduler DEFAULT_CALLBACK = new SingleScheduler();
}
