/*
 * Immutable wrapper around one CarouselResult that passes 0 to the CarouselResultBase constructor.
 * Equality, hash code and text form all depend only on that result, so two instances wrapping
 * equal results compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

public final class CarouselInProgress extends CarouselResultBase {
    public final CarouselResult carouselResult;

    public CarouselInProgress(CarouselResult carouselResult) {
        super(0);
        // A null result is rejected here, which lets hashCode call carouselResult.hashCode without
        // a null check.
        Intrinsics2.checkNotNullParameter(carouselResult, "carouselResult");
        this.carouselResult = carouselResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselInProgress)) {
            return false;
        }
        CarouselInProgress carouselInProgress = (CarouselInProgress) other;
        return Intrinsics2.areEqual(this.carouselResult, carouselInProgress.carouselResult);
    }

    @Override
    public final int hashCode() {
        return this.carouselResult.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("InProgress(carouselResult=").append(this.carouselResult).append(')').toString();
    }
}
