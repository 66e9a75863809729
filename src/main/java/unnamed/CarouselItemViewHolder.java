/*
 * RecyclerView holder that keeps a typed reference to its DefaultCarouselItemView together with a
 * DisposableCollection.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class CarouselItemViewHolder extends RecyclerView.ViewHolder {

    public final DefaultCarouselItemView carouselItemView;

    /**
     * Created empty with each holder, so every holder has its own collection of disposables.
     */
    public final DisposableCollection disposables;

    public CarouselItemViewHolder(DefaultCarouselItemView carouselItemView) {
        super(carouselItemView);
        this.carouselItemView = carouselItemView;
        this.disposables = new DisposableCollection();
    }
}
