/*
 * A serialisable cookie value. equals compares name, value and maxage, with nulls treated as equal
 * to each other. hashCode uses only name and value. This keeps the two consistent, since equal
 * cookies always share those two fields.
 */
package com.rentavik.lib.network.beans.cookie;

import java.io.Serializable;

/**
 * A cookie of the ad server: name, value and lifetime in seconds.
 */
public class CookieHolder implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
    /**
     * Starts at 0 rather than null, but setMaxage may still store null, which equals handles.
     */
    private Integer maxage = 0;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public Integer getMaxage() {
        return maxage;
    }

    public void setMaxage(final Integer maxage) {
        this.maxage = maxage;
    }

    @Override
    public CookieHolder clone() {
        try {
            return (CookieHolder) super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookieHolder)) {
            return false;
        }
        final CookieHolder other = (CookieHolder) obj;
        return same(name, other.name) && same(value, other.value) && same(maxage, other.maxage);
    }

    /**
     * Null-safe comparison: two nulls match, and null never matches a non-null value.
     */
    private static boolean same(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Example: name "a" with a null value gives 31 * 97 + 0 = 3007. Cookies that differ only
        // in maxage share this hash.
        return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        return name + "=" + value + "; max-age=" + maxage;
    }
}
