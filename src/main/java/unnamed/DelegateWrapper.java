/*
 * Wraps another NavigationController, forwarding start, stop and dispatch to it unchanged while
 * reporting its name from the owner's tag.
 */
package unnamed;

public class DelegateWrapper extends NavigationController {

	public final PrefixedFactory owner;
	public final NavigationController delegate;

	public DelegateWrapper(PrefixedFactory owner, NavigationController delegate) {
		this.owner = owner;
		// Only the delegate is checked up front; a null owner is accepted here and surfaces only
		// when getName reads its tag.
		LensesUtils.requireNonNullWithMessage(delegate, "delegate can not be null");
		this.delegate = delegate;
	}

	@Override
	public final String getName() {
		return owner.tag;
	}

	@Override
	public final void start() {
		delegate.start();
	}

	@Override
	public final void stop() {
		delegate.stop();
	}

	@Override
	public String toString() {
		return new ToStringHelper(DelegateWrapper.class.getSimpleName()).addValue("delegate", delegate).toString();
	}

	@Override
	public final void dispatch(EventHandler3 visitor) {
		delegate.dispatch(visitor);
	}
	
}
