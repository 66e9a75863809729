/*
 * Singleton creator that ignores the options and list it gets and builds a DefaultEngine from the
 * name, type and EngineDefaults.DEFAULT.
 */
package unnamed;

import java.util.List;

public final class EngineFactory implements EngineCreator {
    public static final EngineFactory INSTANCE = new EngineFactory();

    @Override
    public final Engine createEngine(String name, ProcessingType type, EngineOptions options, List list) {
        return new DefaultEngine(name, type, new EngineConfig(EngineDefaults.DEFAULT));
    }
}
