package com.belrorix.camerakit.internal;

import unnamed.Converter;

/**
 * Converts the stored numbers of a benchmark config's benchmark names to the names' values; the names
 * have no enum of their own here, so a name is its number.
 */
public final class BenchmarkNameConverter implements Converter<Integer, Integer> {
    @Override
    public final Integer convert(Integer from) {
        return from;
    }
}
