/*
 * Mutable holder for the carousel settings declared by LensesComponent.Carousel.Configuration,
 * read and written through plain accessors. Setting the observed group ids also recomputes
 * enabled, so a later setEnabled call overrides that choice. The defaults are an empty group set,
 * activateIdle and closeButtonEnabled true, enabled false, and every dimension resource null.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Set;

public final class CarouselConfiguration implements LensesComponent.Carousel.Configuration {
    public boolean enabled;
    public Set<String> observedGroupIds;
    /**
     * Boxed so that each can hold null, which is its value until the matching setter is called.
     */
    public Integer heightDimenRes;
    public Integer paddingTopDimenRes;
    public Integer paddingBottomDimenRes;
    public Integer marginBottomDimenRes;
    public Integer closeButtonMarginBottomDimenRes;
    public boolean activateIdle;
    public boolean closeButtonEnabled;

    public CarouselConfiguration() {
        // Starts from the shared EmptySetHolder set instead of null, so a fresh configuration
        // returns a set rather than null.
        this.observedGroupIds = EmptySetHolder.INSTANCE;
        this.activateIdle = true;
        this.closeButtonEnabled = true;
    }

    @Override
    public final void setObservedGroupIds(Set<String> observedGroupIds) {
        this.observedGroupIds = observedGroupIds;
        // Enabled follows whether any group is observed: a set holding "a" turns the carousel on
        // and an empty set turns it off. A null set is stored before isEmpty throws, which leaves
        // the field null.
        this.setEnabled(!observedGroupIds.isEmpty());
    }

    @Override
    public final Set<String> getObservedGroupIds() {
        return this.observedGroupIds;
    }

    @Override
    public final void setActivateIdle(boolean activateIdle) {
        this.activateIdle = activateIdle;
    }

    @Override
    public final boolean getActivateIdle() {
        return this.activateIdle;
    }

    @Override
    public final void setCloseButtonEnabled(boolean closeButtonEnabled) {
        this.closeButtonEnabled = closeButtonEnabled;
    }

    @Override
    public final boolean getCloseButtonEnabled() {
        return this.closeButtonEnabled;
    }

    @Override
    public final void setHeightDimenRes(Integer heightDimenRes) {
        this.heightDimenRes = heightDimenRes;
    }

    @Override
    public final Integer getHeightDimenRes() {
        return this.heightDimenRes;
    }

    @Override
    public final void setPaddingTopDimenRes(Integer paddingTopDimenRes) {
        this.paddingTopDimenRes = paddingTopDimenRes;
    }

    @Override
    public final Integer getPaddingTopDimenRes() {
        return this.paddingTopDimenRes;
    }

    @Override
    public final void setPaddingBottomDimenRes(Integer paddingBottomDimenRes) {
        this.paddingBottomDimenRes = paddingBottomDimenRes;
    }

    @Override
    public final Integer getPaddingBottomDimenRes() {
        return this.paddingBottomDimenRes;
    }

    @Override
    public final void setMarginBottomDimenRes(Integer marginBottomDimenRes) {
        this.marginBottomDimenRes = marginBottomDimenRes;
    }

    @Override
    public final Integer getMarginBottomDimenRes() {
        return this.marginBottomDimenRes;
    }

    @Override
    public final void setCloseButtonMarginBottomDimenRes(Integer closeButtonMarginBottomDimenRes) {
        this.closeButtonMarginBottomDimenRes = closeButtonMarginBottomDimenRes;
    }

    @Override
    public final Integer getCloseButtonMarginBottomDimenRes() {
        return this.closeButtonMarginBottomDimenRes;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final LensesComponent.Carousel.Configuration observeGroupIds(String... groupIds) {
        // The varargs form is passed, together with this configuration, to the interface's
        // DefaultImpls helper, and that helper's result is returned.
        return LensesComponent.Carousel.Configuration.DefaultImpls.a(this, groupIds);
    }
}
