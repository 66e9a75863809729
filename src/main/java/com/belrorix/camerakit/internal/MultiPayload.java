/*
 * Value holder for a list of payloads whose equality, hash and string form all come from that
 * list; the constructor stores the given ArrayList itself, so later changes to it show through.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public final class MultiPayload {
    public final List payloads;

    @Override
    public final boolean equals(Object that) {
        return that instanceof MultiPayload && Preconditions3.areEqual(this.payloads, ((MultiPayload)that).payloads);
    }

    @Override
    public final int hashCode() {
        return this.payloads.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiPayload(payloads=" + this.payloads + ')';
    }

    public MultiPayload(ArrayList payloads) {
        this.payloads = payloads;
    }
}
