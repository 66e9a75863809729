/*
 * Value holder for the paging parameters of an all-media query. It pairs the stream that signals a
 * request for the next page with a fixed page size of 15. Equality, hashing and the text form are
 * all built from those two fields.
 */
package com.belrorix.camerakit.internal;

public final class AllMediaParams extends MediaParamsBase {
    public final EventStream loadNextPageSignal;
    public final int mediasPerPage;

    public AllMediaParams(ObserverWrapper observerWrapper) {
        super(0);
        this.loadNextPageSignal = observerWrapper;
        this.mediasPerPage = 15;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMediaParams)) {
            return false;
        }
        AllMediaParams allMediaParams = (AllMediaParams) obj;
        return this.mediasPerPage == allMediaParams.mediasPerPage && Checks.equal(this.loadNextPageSignal, allMediaParams.loadNextPageSignal);
    }

    @Override
    public EventStream getLoadNextPageSignal() {
        return this.loadNextPageSignal;
    }

    @Override
    public int hashCode() {
        // Adds the signal's hash to 31 times the page size. Both fields take part, the same two
        // that equals compares.
        return this.loadNextPageSignal.hashCode() + (this.mediasPerPage * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("All(mediasPerPage=");
        builder.append(this.mediasPerPage);
        builder.append(", loadNextPageSignal=");
        builder.append(this.loadNextPageSignal);
        builder.append(')');
        return builder.toString();
    }
}
