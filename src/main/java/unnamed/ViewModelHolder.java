/*
 * Holds one ViewModelEntry fixed at construction and adds no behavior.
 */
package unnamed;

public final class ViewModelHolder {
    public final ViewModelEntry viewModel;


    public ViewModelHolder(ViewModelEntry viewModel) {
        this.viewModel = viewModel;
    }
}
