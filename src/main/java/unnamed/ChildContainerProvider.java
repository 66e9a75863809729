package unnamed;

import android.view.ViewGroup;

/**
 * The group inside a ScreenTransitioner's container that holds the shown subview: the container's
 * first child, looked up once, on first use.
 */
public final class ChildContainerProvider extends AbstractLambda implements ResultSupplier {
    public final ScreenTransitioner owner;

    public ChildContainerProvider(ScreenTransitioner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return (ViewGroup) ScreenTransitioner.containerOf(owner).getChildAt(0);
    }
}
