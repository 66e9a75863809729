/*
 * Stand-in for the bean definition of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves. Holds one <bean> element of an XML
 * configuration: its id, class, plain property values, references and inner beans.
 */
package com.h2.org.springframework.beans;

import java.util.LinkedHashMap;
import java.util.Map;

public class Bean {

    private final String mId;
    private final String mClassName;
    private final Map<String, String> mValues = new LinkedHashMap<String, String>();
    private final Map<String, String> mRefs = new LinkedHashMap<String, String>();
    private final Map<String, Bean> mInnerBeans = new LinkedHashMap<String, Bean>();

    public Bean(final String id, final String className) {
        mId = id;
        mClassName = className;
    }

    public String getId() {
        return mId;
    }

    public String getClassName() {
        return mClassName;
    }

    /** Property name to its literal value. */
    public Map<String, String> getValues() {
        return mValues;
    }

    /** Property name to the id of the bean it refers to. */
    public Map<String, String> getRefs() {
        return mRefs;
    }

    /** Property name to the inner bean defined in place. */
    public Map<String, Bean> getInnerBeans() {
        return mInnerBeans;
    }
}
