package unnamed;

public class ConfigHeader {
}
