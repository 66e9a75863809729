package com.belrorix.camerakit.internal;

/** How the content of a lens is fetched. */
public interface FetchStrategy {
}
