/*
 * Stand-in for the application context of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves. processContext reads an XML file of
 * <bean id="" class=""> elements, each with <property name="" value=""/>, <property name=""
 * ref=""/> or <property name=""><bean class=""/></property>, into definitions; processBean and
 * processInnerBean build a definition into an object (no-argument constructor, then setters)
 * and register it in the bean factory.
 */
package com.h2.org.springframework.context.support;

import android.util.Log;

import com.h2.org.springframework.beans.Bean;
import com.h2.org.springframework.beans.factory.IResourceManager;
import com.h2.org.springframework.beans.factory.SimpleBeanFactory;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.BeansException;
import org.springframework.beans.FatalBeanException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * In this stub, a reference is set only if its target bean was already built and registered;
 * otherwise getBean gives null and that null is passed to the setter, so beans must be processed
 * in dependency order.
 */
public abstract class AbstractApplicationContext {

    private static final String TAG = "ApplicationContext";

    private SimpleBeanFactory mBeanFactory = new SimpleBeanFactory();

    private final Map<String, Bean> mBeanPreProcess = new HashMap<String, Bean>();

    public abstract IResourceManager getResorceManager();

    protected void setBeanFactory(final SimpleBeanFactory beanFactory) {
        mBeanFactory = beanFactory;
    }

    /** Definitions read by processContext that have not been built yet, keyed by bean id. */
    protected Map<String, Bean> getBeanPreProcess() {
        return mBeanPreProcess;
    }

    /**
     * Reads the bean definitions of the given configuration file. A missing or unreadable file
     * leaves the context empty.
     */
    protected void processContext(final String configLocation) {
        InputStream in = null;
        try {
            in = getResorceManager().getResourceAsStream(configLocation);
            final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(in).getDocumentElement();
            final NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                final Node node = children.item(i);
                if (node instanceof Element && "bean".equals(((Element) node).getTagName())) {
                    final Bean bean = readBean((Element) node);
                    mBeanPreProcess.put(bean.getId(), bean);
                }
            }
        } catch (final Exception e) {
            Log.w(TAG, "No bean configuration read from " + configLocation + ": " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final Exception ignored) {
                    // nothing to do
                }
            }
        }
    }

    private static Bean readBean(final Element element) {
        final Bean bean = new Bean(element.getAttribute("id"), element.getAttribute("class"));
        final NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node node = children.item(i);
            if (node instanceof Element && "property".equals(((Element) node).getTagName())) {
                final Element property = (Element) node;
                final String name = property.getAttribute("name");
                if (property.hasAttribute("value")) {
                    bean.getValues().put(name, property.getAttribute("value"));
                } else if (property.hasAttribute("ref")) {
                    bean.getRefs().put(name, property.getAttribute("ref"));
                } else {
                    final NodeList inner = property.getElementsByTagName("bean");
                    if (inner.getLength() > 0) {
                        bean.getInnerBeans().put(name, readBean((Element) inner.item(0)));
                    }
                }
            }
        }
        return bean;
    }

    /** Builds the bean with its values and references and registers it under its id. */
    protected void processBean(final SimpleBeanFactory factory, final Bean bean) {
        final Object instance = instantiate(bean);
        for (final Map.Entry<String, String> ref : bean.getRefs().entrySet()) {
            setProperty(instance, ref.getKey(), getBean(ref.getValue(), Object.class));
        }
        factory.registerBean(bean.getId(), instance);
    }

    /** Builds the inner beans of an already built bean and sets them on it. */
    protected void processInnerBean(final SimpleBeanFactory factory, final Bean bean) {
        final Object outer = factory.getBean(bean.getId());
        if (outer != null) {
            for (final Map.Entry<String, Bean> inner : bean.getInnerBeans().entrySet()) {
                final Object innerInstance = instantiate(inner.getValue());
                processInnerBean(innerInstanceFactory(innerInstance), inner.getValue());
                setProperty(outer, inner.getKey(), innerInstance);
            }
        }
    }

    private static SimpleBeanFactory innerInstanceFactory(final Object instance) {
        final SimpleBeanFactory factory = new SimpleBeanFactory();
        factory.registerBean("", instance);
        return factory;
    }

    /** Returns the built bean, or null while it exists only as a definition. */
    public <T> T getBean(final String id, final Class<T> clazz) throws BeansException {
        final Object bean = mBeanFactory.getBean(id);
        return bean == null ? null : clazz.cast(bean);
    }

    private static Object instantiate(final Bean bean) {
        try {
            final Constructor<?> ctor = Class.forName(bean.getClassName()).getDeclaredConstructor();
            ctor.setAccessible(true);
            final Object instance = ctor.newInstance();
            for (final Map.Entry<String, String> value : bean.getValues().entrySet()) {
                setProperty(instance, value.getKey(), value.getValue());
            }
            return instance;
        } catch (final BeansException e) {
            throw e;
        } catch (final Exception e) {
            throw new FatalBeanException("Can not create bean " + bean.getId(), e);
        }
    }

    private static void setProperty(final Object target, final String name, final Object value) {
        // The setter name capitalises the property's first letter, so "timeout" looks for
        // setTimeout. The first public one-argument method with that name is used, whatever its
        // parameter type.
        final String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (final Method method : target.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                try {
                    method.invoke(target, convert(value, method.getParameterTypes()[0]));
                    return;
                } catch (final Exception e) {
                    throw new FatalBeanException("Can not set " + name, e);
                }
            }
        }
        throw new FatalBeanException("No setter for property " + name + " of " + target.getClass());
    }

    private static Object convert(final Object value, final Class<?> type) {
        // Only strings taken from value attributes are converted, and only to int, long or boolean
        // (plain or boxed). A setter of any other type receives the raw string, so invoke throws
        // and the error is wrapped in a FatalBeanException.
        if (!(value instanceof String) || type == String.class || type == Object.class) {
            return value;
        }
        final String text = (String) value;
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        return value;
    }
}
