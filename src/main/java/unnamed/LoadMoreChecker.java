/*
 * Tells whether the image list should load more: true only when the adapter is not already loading
 * and the layout manager's position has reached a trigger near the end.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LoadMoreChecker extends CompiledLambda implements ZeroArgFunction {
    public final ImagePickerListItem state;
    public final LinearLayoutManager layoutManager;

    public final boolean shouldLoadMore() {
        if (!this.state.adapter.loading) {
            int position = this.layoutManager.o();
            // The trigger sits three items before a(): if a() is 20, triggerPosition is 17, so a
            // position of 17 or more returns true.
            int triggerPosition = this.state.adapter.a() - 3;
            new StringBuilder("lastPosition=").append(position).append(", triggerPosition=").append(triggerPosition);
            if (position >= triggerPosition) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object invoke() {
        return this.shouldLoadMore();
    }

    public LoadMoreChecker(ImagePickerListItem state, LinearLayoutManager layoutManager) {
        super(0);
        this.state = state;
        this.layoutManager = layoutManager;
    }

}
