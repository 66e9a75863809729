package com.rentavik.lib.component.networkcomponent;

import java.util.Map;

/**
 * Configures third-party SDKs with desirable configuration values.
 */
public interface INetworkConfigurator<T> {

    /**
     * Initializes internal parameters of configurator is specific way.
     * @param params one of {@code configure} parameters.
     * @throws IllegalArgumentException in case if {@code params} carry
     * wrong parameters.
     */
    void initConfigurator(Map<String, ?> params) throws IllegalArgumentException;

    /**
     * Applies configurations to {@code configurableObject}.
     * 
     * @param configurableObject access to any external object of third-party SDK
     *   that can be used to set up relevant configuration preferences.
     */
    void configure(T configurableObject);
}
