package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that cannot be changed, in the order its elements were given. */
public class FrozenSet<E> extends AbstractSet<E> {
    public static final int FLAGS = 0;

    private final Set<E> elements;

    FrozenSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    /** A set of the given elements, in their order. */
    public static <E> FrozenSet<E> copyOf(java.util.Collection<? extends E> elements) {
        return new FrozenSet<>(new LinkedHashSet<E>(elements));
    }

    /** A set of the first n elements. */
    public static FrozenSet construct(int n, Object[] elements) {
        return new FrozenSet<>(new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
