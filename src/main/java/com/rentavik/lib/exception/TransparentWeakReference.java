package com.rentavik.lib.exception;

import java.lang.ref.WeakReference;

/**
 * This is weak reference which is transparent for the 
 * <code>==</code> and <code>equals</code> comparison.
 *
 * @param <T> the type of the referenced object
 */
public class TransparentWeakReference<T> extends WeakReference<T> {

    /**
     * Constructs a new weak reference that refers to the given object.
     * The new reference is not registered with any queue.
     *
     * @param referant object the new weak reference will refer to.
     */
    public TransparentWeakReference(T referant) {
        super(referant);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        // Two references are equal when their referents are equal, not when they are the same
        // reference object.
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }
        
        // An exact class match is required, so a subclass instance is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        TransparentWeakReference<T> other = (TransparentWeakReference<T>) obj;
        T impl = get();
        T otherImpl = other.get();
        
        // Two cleared references compare equal to each other.
        if (impl == null) {
            if (otherImpl != null) {
                return false;
            }
        } else if (!impl.equals(otherImpl)) {
            return false;
        }
                
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        T impl = get();
        // The hash follows the current referent. Once the referent is collected it becomes 31 (31
        // * 1 + 0), so an entry's hash can change while it is in a set.
        result = prime * result + ((impl == null) ? 0 : impl.hashCode());
        return result;
    }

}
