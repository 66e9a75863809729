/*
 * Stand-in for the bean registry of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves: singletons keyed by bean id.
 */
package com.h2.org.springframework.beans.factory;

import java.util.HashMap;
import java.util.Map;

public class SimpleBeanFactory {

    private final Map<String, Object> mBeans = new HashMap<String, Object>();

    public synchronized Object getBean(final String id) {
        return mBeans.get(id);
    }

    public synchronized void registerBean(final String id, final Object bean) {
        mBeans.put(id, bean);
    }
}
