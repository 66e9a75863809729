package unnamed;

public class SourceValue {
}
