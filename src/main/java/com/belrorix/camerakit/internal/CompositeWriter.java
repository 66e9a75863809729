/*
 * Sends each Config call to every child in list order and returns itself so calls can be chained;
 * apply collects each child's apply result and merges them into a single CompletableBase.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class CompositeWriter implements Config {

    public final List children;

    /**
     * The list is stored by reference, so later changes by the caller change which children
     * receive calls.
     */
    public CompositeWriter(ArrayList children) {
        this.children = children;
    }

    @Override public Config remove(LensFeatureFlag key) {
        Intrinsics2.checkParameterNotNull(key, "key");
        for (Config child : (List<Config>) children) {
            child.remove(key);
        }
        return this;
    }

    @Override public Config put(LensFeatureFlag key, int value) {
        Intrinsics2.checkParameterNotNull(key, "key");
        for (Config child : (List<Config>) children) {
            child.put(key, value);
        }
        return this;
    }

    @Override public Config put(LensFeatureFlag key, long value) {
        Intrinsics2.checkParameterNotNull(key, "key");
        for (Config child : (List<Config>) children) {
            child.put(key, value);
        }
        return this;
    }

    @Override public CompletableBase apply() {
        // Sized to the child count; with no children, an empty list goes to merge.
        List children = new ArrayList<>(this.children.size());
        for (Config child : (List<Config>) this.children) {
            children.add(child.apply());
        }
        return CompletableBase.merge(children);
    }
}
