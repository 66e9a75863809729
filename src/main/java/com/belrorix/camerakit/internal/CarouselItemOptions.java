/*
 * Holds the mutable display options for one lens item in a carousel: its content description,
 * enabled flag, side and index. It also keeps the lens it belongs to and the list of lenses it was
 * created with. The index and side setters record whether a value actually changed, so a caller
 * can read hasIndexChanged and hasSideChanged afterwards and apply only the real edits. Both
 * change flags start false, and nothing in this class clears them.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public final class CarouselItemOptions implements LensesComponent.Carousel.ItemOptions {
    public String contentDescription;
    public boolean enabled;
    public int index;
    /**
     * Set only by setIndex, and only when the new value differs from the stored one.
     */
    public boolean indexChanged;
    public final LensesComponent.Lens lens;
    /**
     * Holds the same ArrayList reference passed to the constructor, so later changes to that list
     * show through getLenses.
     */
    public final List<LensesComponent.Lens> lenses;
    public LensesComponent.Carousel.Side side;
    public boolean sideChanged;

    public final boolean hasIndexChanged() {
        return this.indexChanged;
    }

    public final boolean hasSideChanged() {
        return this.sideChanged;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final int getIndex() {
        return this.index;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final LensesComponent.Lens getLens() {
        return this.lens;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final List<LensesComponent.Lens> getLenses() {
        return this.lenses;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final LensesComponent.Carousel.Side getSide() {
        return this.side;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void moveToLeft() {
        // Delegates to the interface's default implementation, passing this object.
        LensesComponent.Carousel.ItemOptions.DefaultImpls.moveToLeft(this);
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void moveToRight() {
        LensesComponent.Carousel.ItemOptions.DefaultImpls.moveToRight(this);
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setContentDescription(String contentDescription) {
        // Throws on null; an empty string is accepted.
        Preconditions3.checkNotNullParameter(contentDescription, "<set-?>");
        this.contentDescription = contentDescription;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setIndex(int index) {
        // Example: with index 3, setIndex(3) leaves indexChanged false. setIndex(5) stores 5 and
        // sets the flag, and a later setIndex(3) keeps the flag true.
        if (this.index != index) {
            this.index = index;
            this.indexChanged = true;
        }
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setSide(LensesComponent.Carousel.Side side) {
        Preconditions3.checkNotNullParameter(side, "value");
        // Assigning the side that is already stored does not mark a change.
        if (this.side != side) {
            this.side = side;
            this.sideChanged = true;
        }
    }

    public CarouselItemOptions(LensesComponent.Lens lens, ArrayList<LensesComponent.Lens> lenses, String contentDescription, LensesComponent.Carousel.Side side, int index) {
        Preconditions3.checkNotNullParameter(side, "side");
        this.lens = lens;
        this.lenses = lenses;
        // New items start enabled, and both change flags start false.
        this.enabled = true;
        this.contentDescription = contentDescription;
        this.side = side;
        this.index = index;
    }
}
