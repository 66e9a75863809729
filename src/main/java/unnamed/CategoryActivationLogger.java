/*
 * Shared singleton listener for category activation; each callback formats a text line that holds
 * the category's string form inside brackets.
 */
package unnamed;

import com.dalmenix.sdk.domain.Category;
import com.dalmenix.sdk.listener.CategoryActivationListener;

public final class CategoryActivationLogger implements CategoryActivationListener {
    public static final CategoryActivationLogger INSTANCE = new CategoryActivationLogger();

    @Override
    public final void onCategoryActivated(Category category) {
        // the message is built but never logged
        new StringBuilder("Activated section: [").append(category).append(']');
    }
}
