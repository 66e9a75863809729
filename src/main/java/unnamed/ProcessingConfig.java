package unnamed;

import java.util.List;

public final class ProcessingConfig {
    public ConfigHeader configuration;
    public List<ConfigElement> elements;
    public ConfigOrError descriptor;
    public Attributes settings;
}
