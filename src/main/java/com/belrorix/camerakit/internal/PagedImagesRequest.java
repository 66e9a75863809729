/*
 * Paging request with a fixed page size of 15 and an observable that signals when the next page
 * should load. equals and hashCode use both fields, and toString labels the request
 * ImagesWithFacesAndVideos.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PagedImagesRequest extends PagedRequest {
    public final int mediasPerPage;
    public final Observable2 loadNextPageSignal;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof PagedImagesRequest)) {
            return false;
        }
        PagedImagesRequest pagedImagesRequest = (PagedImagesRequest) obj;
        if (this.mediasPerPage != pagedImagesRequest.mediasPerPage) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.loadNextPageSignal, pagedImagesRequest.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31: the 15-item page gives 465, plus the
        // signal's hash. The signal must be non-null, or this throws NullPointerException.
        return (this.mediasPerPage * 31) + this.loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = StringBuilders.newBuilder("ImagesWithFacesAndVideos(mediasPerPage=").append(this.mediasPerPage).append(", loadNextPageSignal=");
        Object obj = this.loadNextPageSignal;
        StringBuilder sb = append;
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Takes a SerializableSubject but stores it as an Observable2, which getLoadNextPageSignal
     * returns; super receives 0, and the page size is always 15.
     */
    public PagedImagesRequest(SerializableSubject loadNextPageSignal) {
        super(0);
        this.mediasPerPage = 15;
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Observable2 getLoadNextPageSignal() {
        return this.loadNextPageSignal;
    }
}
