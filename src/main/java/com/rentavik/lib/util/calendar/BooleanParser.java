package com.rentavik.lib.util.calendar;

/**
 * Tells whether a value equals the passed comparable.
 * 
 * @param <T>
 */
final class BooleanParser<T>
{

    private final Comparable<T> mCompareTo;

    BooleanParser(final Comparable<T> compareTo)
    {
        mCompareTo = compareTo;
    }

    /**
     * True only when compareTo returns 0. With a String comparand this is case-sensitive equality.
     */
    boolean compare(final T object)
    {
        return (0 == mCompareTo.compareTo(object));
    }

}
