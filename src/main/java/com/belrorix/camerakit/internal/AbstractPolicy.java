/*
 * Base for policy objects whose subclasses supply a config, a policy string and begin/end hooks.
 * Equality is by reference only. toString renders the simple class name, the policy, a fixed
 * priority of 5 and available=true, calling onBegin before the priority entry is added and onEnd
 * after it.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPolicy extends ResponseConverter {
    static {
        PolicyConfigSource configSource = new PolicyConfigSource();
        new ConfigResult(configSource);
    }

    public abstract ConfigResult getConfig();

    public abstract String getPolicy();

    public abstract void onBegin();

    public abstract void onEnd();

    /**
     * Final and reference-based, so two distinct instances are never equal, even with the same
     * policy string.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        // getPolicy runs before onBegin, so it is read outside the begin/end bracket.
        ToStringHelper2 value_to_name = new ToStringHelper2(getClass().getSimpleName()).addHolder(getPolicy(), "policy");
        onBegin();
        ToStringHelper2 emulatedClassName = value_to_name.addHolder(String.valueOf(5), "priority");
        onEnd();
        return emulatedClassName.addHolder(String.valueOf(true), "available").toString();
    }
}
