package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates the {@link PerfMarkImpl}, using the optional implementation class when it can be loaded.
 */
public abstract class PerfMarkLoader {
    public static PerfMarkImpl impl;
    static {
        Level level = Level.WARNING;
        PerfMarkImpl impl = null;
        Throwable throwable = null;
        Class<? extends PerfMarkImpl> clazz = null;
        try {
            clazz = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl").asSubclass(PerfMarkImpl.class);
        } catch (ClassNotFoundException e) {
            level = Level.FINE; // a missing implementation is only logged at FINE level
            throwable = e;
        } catch (Throwable t) { // also catches errors such as LinkageError
            throwable = t;
        }
        if (clazz != null) {
            try {
                impl = clazz.getConstructor(SharedInstances.class).newInstance(PerfMarkImpl.primaryInstance);
            } catch (Throwable t) {
                throwable = t;
            }
        }
        if (impl != null) {
            PerfMarkLoader.impl = impl;
        } else {
            PerfMarkLoader.impl = new PerfMarkImpl(PerfMarkImpl.primaryInstance);
        }
        if (throwable != null) {
            Logger.getLogger(PerfMarkLoader.class.getName())
                    .log(level, "Error during PerfMark.<clinit>", throwable);
        }
    }
}
