package com.belrorix.camerakit.internal;

public abstract class BaseMessage {
    public BaseMessage() {}

    /**
     * The int argument is ignored, and this behaves like the no-argument constructor.
     */
    public BaseMessage(int i) {
        this();
    }

    /**
     * Appends {@code values} to the repeated field {@code list}; a null element throws, and the
     * elements appended before it are taken out again.
     */
    public static <T> void addAll(Iterable<T> values, java.util.List<? super T> list) {
        if (values == null) {
            throw new NullPointerException();
        }
        int size = list.size();
        for (T value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - size) + " is null.";
                for (int i = list.size() - 1; i >= size; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
