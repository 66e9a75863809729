package unnamed;

/** The event value that carries no data; VALUE and INSTANCE are the one instance. */
public class Signal {
    public static final Signal INSTANCE = new Signal();
    public static final Signal VALUE = INSTANCE;
}
