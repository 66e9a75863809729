package unnamed;

public abstract class DelegateBase extends DelegateSupport implements Delegate {
}
