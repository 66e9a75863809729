/*
 * Reads the bean configuration from the application's assets and builds each bean on its first
 * request rather than at startup. getBean asks the parent context first; on a miss it builds the
 * pending definition and its inner beans into the shared factory, then retries.
 */
package com.rentavik.lib.feature;

import android.content.Context;

import com.h2.org.springframework.beans.Bean;
import com.h2.org.springframework.beans.factory.IResourceManager;
import com.h2.org.springframework.beans.factory.SimpleBeanFactory;

import java.util.Map;

import org.springframework.beans.BeansException;
import com.h2.org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Application context which delays the initialization of a bean 
 * until {@link #getBean(String, Class)} is called for it.
 */
final class LazyXmlApplicationContext  extends ClassPathXmlApplicationContext {
    
    private final ResourceManager mResManager;
    
    private final SimpleBeanFactory mBeanFactory;
    
    /**
     * @param context the context whose assets hold the configuration
     * @param configLocation the name of the configuration file
     */
    LazyXmlApplicationContext(final Context context, final String configLocation) {
        mResManager = new ResourceManager(context.getAssets());
        mBeanFactory = new SimpleBeanFactory();
        
        // mBeanFactory is the same factory installed here, so beans built later in getBean become
        // visible to the parent lookup.
        setBeanFactory(mBeanFactory);
        
        processContext(configLocation);
    }

    @Override
    public <T> T getBean(final String id, final Class<T> clazz) throws BeansException {
        T bean = super.getBean(id, clazz);
        
        final Map<String, Bean> beanPreProcess = getBeanPreProcess();
        
        if (bean == null) {
            final Bean beanDef = beanPreProcess.get(id);
            
            if (beanDef != null) {
                processBean(mBeanFactory, beanDef);
                processInnerBean(mBeanFactory, beanDef);
                // The retry goes back through the parent lookup, so a freshly built bean takes the
                // same path as an existing one.
                return getBean(id, clazz);
            }
        }
        
        // Dropping the definition once the bean resolves means a second getBean("currency", ...)
        // is served by the factory without rebuilding.
        if (bean != null && beanPreProcess.containsKey(id)) {
            beanPreProcess.remove(id);
        }
        
        return bean;
    }

    @Override
    public IResourceManager getResorceManager() {
        return mResManager;
    }

}
