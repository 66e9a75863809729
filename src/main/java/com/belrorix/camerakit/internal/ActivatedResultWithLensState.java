/*
 * Holds a ContentState result and a ready flag as an immutable value, with equality over both
 * fields, a matching hash and a toString of the form ActivatedResultWithLensState(result=...,
 * ready=...).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActivatedResultWithLensState {
    public final ContentState result;
    public final boolean ready;

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ActivatedResultWithLensState(result=");
        sb.append(result);
        sb.append(", ready=");
        sb.append(this.ready);
        sb.append(')');
        return sb.toString();
    }

    public ActivatedResultWithLensState(ContentState result, boolean ready) {
        this.result = result;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ActivatedResultWithLensState)) {
            return false;
        }

        ActivatedResultWithLensState other = (ActivatedResultWithLensState) object;
        return IntrinsicChecks.a(this.result, other.result) && this.ready == other.ready;
    }

    @Override
    public final int hashCode() {
        boolean i = this.ready;
        // The hash is the result's hash times 31, plus 1 when ready and 0 otherwise; a result
        // hashing to 7 with ready true gives 218.
        return this.result.hashCode() * 31 + (i ? 1 : 0);
    }
}
