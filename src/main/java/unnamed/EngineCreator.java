package unnamed;

import java.util.List;

/** Creates the processing engines. */
public interface EngineCreator {
    Engine createEngine(String name, ProcessingType type, EngineOptions options, List list);
}
