package com.rentavik.lib.persistance;

/**
 * Marks class as resource provider.
 * 
 */
public interface IResourse<T> {
    /**
     * Gets resource.
     * 
     * @param resource resource key/name/id/url what ever.
     * @return resource or null if any problem.
     */
    T getResource(String resource);
}
