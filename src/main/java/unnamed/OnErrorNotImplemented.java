package unnamed;

public class OnErrorNotImplemented {
}
