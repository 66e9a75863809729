package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A request that loads its results page by page, the next page on each signal. */
public abstract class PagedRequest {
    public PagedRequest(int marker) {
    }

    public abstract Observable2 getLoadNextPageSignal();
}
