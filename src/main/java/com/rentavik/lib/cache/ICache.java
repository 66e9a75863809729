package com.rentavik.lib.cache;

import com.rentavik.lib.persistance.IResourse;

import java.io.File;

/**
 * Interface for cache system.
 * 
 * 
 * @param <T> Type of object that can be stored to cache.
 */
public interface ICache<T> extends IResourse<T> {

    /**
     * @return time to live for element which is store to cache in milliseconds
     */
    long getTtl();

    /**
     * @return cache directory
     */
    File getCacheDir();

    /**
     * Releases the data held by this cache.
     */
    void release();
}
