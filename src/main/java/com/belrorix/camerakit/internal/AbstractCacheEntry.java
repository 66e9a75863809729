/*
 * Abstract subtype of BaseCacheEntry that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCacheEntry extends BaseCacheEntry {
}
