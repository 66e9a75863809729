/*
 * Converts lenses between three shapes: the internal lens model, the public LensInfo, and the
 * proto-backed lens data record. toLensInfo reads fields and the optional metadata extra back out
 * of an internal lens. toInternalLens validates ids, drops blank or empty optional fields, maps
 * proto enums through the case tables in LensConverterWhenMappings, and packs metadata, preview
 * and feature bytes into one extra. A record whose lens id does not parse to a NonBlankString
 * produces null.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import unnamed.*;

public abstract class LensConverter {
    public static final LensInfo toLensInfo(InternalLens internalLens) {
        Checks.checkNotNullParameter(internalLens, "<this>");
        String id = internalLens.id.value;
        String name = internalLens.displayName.asString();
        String details = internalLens.details;
        UrlValue icon = internalLens.iconUrl;
        PresentUrl presentIcon;
        // Only a present URL yields an icon string; any other UrlValue gives null.
        if (icon instanceof PresentUrl) {
            presentIcon = (PresentUrl) icon;
        } else {
            presentIcon = null;
        }
        String iconUrl = presentIcon == null ? null : presentIcon.url();
        // Metadata and preview both come from the same extra, looked up by class; without it
        // metadata is the empty map and preview is null.
        LensMetadataExtra metadataExtra = (LensMetadataExtra) internalLens.extras.get(ClassRefs.of(LensMetadataExtra.class));
        Map metadata = metadataExtra == null ? EmptyHeaders.INSTANCE : metadataExtra.metadata;
        LensMetadataExtra previewExtra = (LensMetadataExtra) internalLens.extras.get(ClassRefs.of(LensMetadataExtra.class));
        LensesComponent.Lens.Preview preview = previewExtra == null ? null : previewExtra.preview;
        int facingValue = internalLens.facing;
        LensesComponent.Lens.Facing facing;
        // The facing code becomes an ordinal and is looked up in the case table; case 3 means no
        // facing, and any case outside 1 to 3 throws.
        switch (LensConverterWhenMappings.facingMapping[FacingMapper.ordinal(facingValue)]) {
            case 1:
                facing = LensesComponent.Lens.Facing.BACK;
                break;
            case 2:
                facing = LensesComponent.Lens.Facing.FRONT;
                break;
            case 3:
                facing = null;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        return new LensInfo(id, name, details, iconUrl, metadata, preview, facing);
    }

    public static final InternalLens toInternalLens(LensData lensData, String groupId) {
        Checks.checkNotNullParameter(groupId, "groupId");
        // Parsing decides validity: the lens is only built when this id is a NonBlankString.
        LensId lensId = LensIds.parse(lensData.getId());
        LensContent content = lensData.getContent();
        String details = lensData.getDetails();
        // Null or blank details become null, so empty text is not stored.
        String detailsOrNull = (details == null || StringUtils2.isBlank((CharSequence) details)) ? null : lensData.getDetails();
        Map metadata = lensData.getMetadata();
        // An empty metadata map counts as none, which lets the empty-extras case below apply.
        if (metadata == null || metadata.isEmpty()) {
            metadata = null;
        }
        LensesComponent.Lens.Preview.Image image;
        // A preview image is kept only when the content has a preview and its URL is non-null and
        // non-empty.
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewUrl = content.getPreview().getImageUrl();
                Checks.checkNotNullValue(previewUrl, "content.preview.imageUrl");
                image = new LensesComponent.Lens.Preview.Image(previewUrl);
            } else {
                image = null;
            }
        } else {
            image = null;
        }
        ProtoCameraFacing cameraFacing = lensData.getCameraFacing();
        int facingIndex;
        if (cameraFacing == null) {
            facingIndex = -1;
        } else {
            // The table turns the proto ordinal into a case number; a null facing gives -1.
            facingIndex = LensConverterWhenMappings.cameraFacingMapping[cameraFacing.ordinal()];
        }
        int facing;
        // Case 1 gives facing 2, case 2 gives facing 3, and cases 3 and 4 and a null facing give
        // 1; any other case throws. E.g. a proto value mapped to case 2 is stored as facing 3.
        if (facingIndex != -1) {
            if (facingIndex == 1) {
                facing = 2;
            } else if (facingIndex == 2) {
                facing = 3;
            } else {
                if (facingIndex != 3 && facingIndex != 4) {
                    throw new UnmatchedBranchException();
                }
                facing = 1;
            }
        } else {
            facing = 1;
        }
        Iterable featureMetadataList = lensData.getFeatureMetadataList();
        Checks.checkNotNullValue(featureMetadataList, "this.featureMetadataList");
        // Capacity is sized from the list length but never below 16.
        int capacity = RangeUtils.coerceAtLeast(Collections2.mapCapacity(IterableUtils.sizeOrDefault(featureMetadataList)), 16);
        LinkedHashMap features = new LinkedHashMap<>(capacity);
        // Insertion order is kept, and a repeated key keeps its last value; values are stored as
        // byte arrays.
        for (FeatureMetadata featureMetadata : (Iterable<FeatureMetadata>) featureMetadataList) {
            KeyValuePair pair = Pairs.of(featureMetadata.getKey(), featureMetadata.getValue().toBytes());
            features.put(pair.getFirst(), pair.getSecond());
        }
        Extras extras;
        // With metadata, preview image and features all absent, the shared empty extras are used.
        // Otherwise one LensMetadataExtra is stored under its class key, with missing metadata
        // replaced by the empty map, which is where toLensInfo looks for it.
        if (metadata == null && image == null && features.isEmpty()) {
            extras = EmptyExtras.INSTANCE;
        } else {
            Map metadataOrEmpty = metadata == null ? EmptyHeaders.INSTANCE : metadata;
            LensMetadataExtra extra = new LensMetadataExtra(metadataOrEmpty, image, features);
            ClassRef extraType = ClassRefs.of(LensMetadataExtra.class);
            extras = new SingleValue(extra, extraType);
        }
        boolean enabled = lensData.isEnabled();
        InternalLens internalLens;
        if (lensId instanceof NonBlankString) {
            Iterable assetManifestList = content.getAssetManifestList();
            Checks.checkNotNullValue(assetManifestList, "content.assetManifestList");
            ArrayList assets = new ArrayList<>();
            // Each manifest entry becomes at most one item; an entry whose id does not parse to a
            // NonBlankString is dropped.
            for (AssetManifestEntry entry : (Iterable<AssetManifestEntry>) assetManifestList) {
                LensId assetId = LensIds.parse(entry.getId());
                ProtoAssetType protoType = entry.getType();
                int typeIndex;
                if (protoType == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = LensConverterWhenMappings.assetTypeMapping[protoType.ordinal()];
                }
                AssetSourceType sourceType;
                // Case 1 maps to DEVICE_DEPENDENT_ASSET, case 2 to ASSET, and case 3 and a null
                // type to UNRECOGNIZED; other cases throw.
                if (typeIndex != -1) {
                    if (typeIndex == 1) {
                        sourceType = AssetSourceType.DEVICE_DEPENDENT_ASSET;
                    } else if (typeIndex == 2) {
                        sourceType = AssetSourceType.ASSET;
                    } else {
                        if (typeIndex != 3) {
                            throw new UnmatchedBranchException();
                        }
                        sourceType = AssetSourceType.UNRECOGNIZED;
                    }
                } else {
                    sourceType = AssetSourceType.UNRECOGNIZED;
                }
                ProtoAssetScale protoScale = entry.getScale();
                int scaleIndex;
                if (protoScale == null) {
                    scaleIndex = -1;
                } else {
                    scaleIndex = LensConverterWhenMappings.assetScaleMapping[protoScale.ordinal()];
                }
                int scale;
                // Cases 1 to 4 map one for one to scales 1 to 4; a null scale also gives 4.
                if (scaleIndex != -1) {
                    if (scaleIndex == 1) {
                        scale = 1;
                    } else if (scaleIndex == 2) {
                        scale = 2;
                    } else if (scaleIndex == 3) {
                        scale = 3;
                    } else {
                        if (scaleIndex != 4) {
                            throw new UnmatchedBranchException();
                        }
                        scale = 4;
                    }
                } else {
                    scale = 4;
                }
                AssetsManifestItem item;
                // Labelled block: the full item is built and the block left early only when URL
                // and checksum are both non-empty; otherwise control falls through to the id-only
                // item. E.g. a valid id with a URL but an empty checksum gets the item without a
                // URL.
                resolved: {
                    if (assetId instanceof NonBlankString) {
                        String assetUrl = entry.getAssetUrl();
                        // URL and checksum must be non-null even when empty, or these checks
                        // throw.
                        Checks.checkNotNullValue(assetUrl, "it.assetUrl");
                        if (assetUrl.length() > 0) {
                            String assetChecksum = entry.getAssetChecksum();
                            Checks.checkNotNullValue(assetChecksum, "it.assetChecksum");
                            if (assetChecksum.length() > 0) {
                                NonBlankString validAssetId = (NonBlankString) assetId;
                                UrlValue url = UrlValues.of(entry.getAssetUrl());
                                String checksum = entry.getAssetChecksum();
                                AssetPolicy policy = AssetPolicy.DEFAULT;
                                item = new AssetsManifestItem(validAssetId, url, checksum, sourceType, scale, policy, 196);
                                break resolved;
                            }
                        }
                        NonBlankString plainAssetId = (NonBlankString) assetId;
                        item = new AssetsManifestItem(plainAssetId, null, sourceType, scale, 0, null, 114);
                    } else {
                        item = null;
                    }
                }
                if (item != null) {
                    assets.add(item);
                }
            }
            String triggerName = content.getTriggerName();
            String lowerTriggerName;
            if (triggerName == null) {
                lowerTriggerName = null;
            } else {
                Locale locale = Locale.ROOT;
                Checks.checkNotNullValue(locale, "ROOT");
                lowerTriggerName = triggerName.toLowerCase(locale);
                Checks.checkNotNullValue(lowerTriggerName, "(this as java.lang.String).toLowerCase(locale)");
            }
            Trigger trigger = TriggerFactory.create(lowerTriggerName, content.getTriggerArgument());
            // Enabled lenses get flag 1, disabled ones 2.
            int enabledFlag = enabled ? 1 : 2;
            String localizedName = content.getLocalizedName();
            // The localized name must be non-null; an empty one falls back to the plain content
            // name.
            Checks.checkNotNullValue(localizedName, "");
            if (localizedName.length() <= 0) {
                localizedName = null;
            }
            String lensName = localizedName == null ? content.getName() : localizedName;
            UrlValue iconUrl = UrlValues.of(content.getIconUrl());
            UrlValue nameValue = UrlValues.of(lensName);
            PlaybackMode playback = PlaybackModes.from(content.getPlaybackMode(), 1);
            LensGroup group = new LensGroup(groupId);
            LensStatus defaultStatus = LensStatus.DEFAULT;
            // Status is read from LensStatusProvider at conversion time.
            LensStatus status = LensStatusProvider.current();
            NonBlankString validLensId = (NonBlankString) lensId;
            internalLens = new InternalLens(validLensId, nameValue, playback, detailsOrNull, iconUrl, trigger, status, facing, group, assets, enabledFlag, extras, 58710024);
        } else {
            // An invalid lens id yields null, so callers must handle a missing lens.
            internalLens = null;
        }
        return internalLens;
    }
}
