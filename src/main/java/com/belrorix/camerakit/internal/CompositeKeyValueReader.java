/*
 * Merges several ActionStreams sources into one. Each query method asks every source, in list
 * order, for its stream for the same key and combines those streams with ZipHelper.combine. When
 * the fallback mode is a ConfigurationKey, it then calls b on the result with the key delegate's
 * default value. Every method finally calls b(1L). The seven methods differ only in which source
 * method they call and in the type the default value is cast to.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKeyValueReader implements ActionStreams {
    /**
     * Sources in the order their streams are combined. Each element is cast to ActionStreams when
     * read, so a list holding anything else fails with ClassCastException.
     */
    public final List sources;
    /**
     * Only its type matters: a ConfigurationKey adds the default-value step, and any other mode,
     * or null, skips it.
     */
    public final ReadMode fallback;

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge lensStates(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        // One stream per source, added in source order.
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.lensStates(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            // For this method the delegate's default must be a Boolean, or the cast throws
            // ClassCastException.
            combined = combined.b((Boolean) key.getDelegate().defaultValue);
        }
        // Every method ends with this same call, whether or not the default step ran.
        return combined.b(1L);
    }

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge lensSelections(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.lensSelections(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            // Here the default is cast to String. errorStates casts it to byte[], flipStates to
            // Float, readyStates to Long, loadingStates to Integer and cameraSelections to Double,
            // each in the same way.
            String defStr = (String) key.getDelegate().defaultValue;
            combined = combined.b(defStr);
        }
        return combined.b(1L);
    }

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge errorStates(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.errorStates(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            byte[] defByteArr = (byte[]) key.getDelegate().defaultValue;
            combined = combined.b(defByteArr);
        }
        return combined.b(1L);
    }

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge flipStates(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.flipStates(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            Float defFloat = (Float) key.getDelegate().defaultValue;
            combined = combined.b(defFloat);
        }
        return combined.b(1L);
    }

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge readyStates(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.readyStates(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            Long defLong = (Long) key.getDelegate().defaultValue;
            combined = combined.b(defLong);
        }
        return combined.b(1L);
    }

    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge loadingStates(ConfigurationQuery key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.loadingStates(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            Integer defInt = (Integer) key.getDelegate().defaultValue;
            combined = combined.b(defInt);
        }
        return combined.b(1L);
    }

    /**
     * Same pipeline as the other six methods, but keyed by a LensFeatureFlag instead of a
     * ConfigurationQuery.
     */
    @Override // com.belrorix.camerakit.internal.ActionStreams
    public final ObservableBridge cameraSelections(LensFeatureFlag key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable readers = sources;
        ArrayList result = new ArrayList(vb1.a(readers));
        for (ActionStreams reader : (Iterable<ActionStreams>) readers) {
            result.add(reader.cameraSelections(key));
        }
        ObservableBridge combined = ZipHelper.combine(result);
        if (fallback instanceof ConfigurationKey) {
            Double defDouble = (Double) key.getDelegate().defaultValue;
            combined = combined.b(defDouble);
        }
        return combined.b(1L);
    }

    /**
     * Stores readers by reference, not as a copy, so later changes to that list change what every
     * query reads. The repository argument is not kept.
     */
    public CompositeKeyValueReader(CompositeConfigRepository paramCompositeConfigRepository,
            ArrayList readers, ReadMode fallback) {
        sources = readers;
        this.fallback = fallback;
    }
}
