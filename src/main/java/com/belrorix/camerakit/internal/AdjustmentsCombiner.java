/*
 * Turns two serialized lens payloads into a read-only map from each adjustment to its lens
 * properties. Each byte array that is not empty is parsed and converted to a lens model. If
 * parsing throws InvalidLensException, that entry is left out without any error. The tone-mapping
 * payload maps to AdaptiveToneMappingAdjustment with its amount property, and the portrait payload
 * maps to PortraitAdjustment with its blur property.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdaptiveToneMappingAdjustment;
import com.belrorix.camerakit.adjustments.PortraitAdjustment;

import java.util.LinkedHashMap;
import unnamed.*;

public final class AdjustmentsCombiner implements BiFunction {

    @Override
    public final Object apply(Object t1, Object t2) {
        Preconditions3.checkNotNull(t1, "t1");
        Preconditions3.checkNotNull(t2, "t2");
        // The second argument is the portrait payload and the first is the tone-mapping payload,
        // so swapping them at the call site would attach each lens to the wrong adjustment.
        byte[] portraitBytes = (byte[]) t2;
        byte[] toneMappingBytes = (byte[]) t1;
        // LinkedHashMap keeps insertion order, so when both lenses parse, tone mapping comes
        // before portrait.
        LinkedHashMap adjustments = new LinkedHashMap<>();
        if (!(toneMappingBytes.length == 0)) {
            InternalLens toneModeLens = null;
            try {
                toneModeLens = LensConverter.toLensModel(LensData.parseFrom(toneMappingBytes), "adjustments");
            } catch (InvalidLensException ignored) {
            }
            if (toneModeLens != null) {
                LensProperties l2 = (LensProperties) (adjustments.put(AdaptiveToneMappingAdjustment.INSTANCE,
                        new LensProperties(
                                toneModeLens,
                                SingletonMaps.of(new Pair2(
                                        AdaptiveToneMappingAdjustment.amountProperty,
                                        new Pair2("app://tone_mode/adjustment", AmountJsonEncoder.INSTANCE)
                                )), "adaptive_tone_mapping"
                        )));
            }
        }
        if (!(portraitBytes.length == 0)) {
            InternalLens portraitLens = null;
            try {
                portraitLens = LensConverter.toLensModel(LensData.parseFrom(portraitBytes), "adjustments");
            } catch (InvalidLensException ignored) {
            }
            if (portraitLens != null) {
                LensProperties l2 = (LensProperties) (adjustments.put(PortraitAdjustment.INSTANCE,
                        new LensProperties(
                                portraitLens,
                                SingletonMaps.of(new Pair2(
                                        PortraitAdjustment.blurProperty,
                                        new Pair2("app://portrait_mode/adjustment", AmountJsonEncoderAlt.INSTANCE)
                                )), "portrait"
                        )));
            }
        }
        // The map is empty when neither payload yields a lens, for example when both arrays have
        // length 0.
        return ReadOnlyMaps.wrap(adjustments);
    }
}
