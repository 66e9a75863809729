package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExperimentMaps {
  public static final Map<NamedItem, Resource>
      DEFAULT_ENTRIES =
          Collections.singletonMap(DefaultConfigValue.INSTANCE, new Resource());

  public static final Map createEntryMap(
      ImageUri experimentValue, Checksum checksum, NamedItem instanceId) {
    Map<NamedItem, Resource> experimentEntries = new LinkedHashMap<>();
    experimentEntries.put(instanceId, new Resource(experimentValue, checksum, null));
    return experimentEntries;
  }
}
