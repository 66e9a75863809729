/*
 * Contract for binding a View of type T and reporting an int through getLayoutId.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
    void bind(T t);

    int getLayoutId();
}
