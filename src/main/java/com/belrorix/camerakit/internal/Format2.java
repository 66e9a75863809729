/*
 * Holds an immutable description of one media track (identity, codec and container types, video
 * geometry, audio sampling, text language and related data) that can be sent through an Android
 * Parcel. Instances come from the public constructor or from static factories that fill the fields
 * a track kind does not use with -1, -1.0F or null, and the constructor turns some of those
 * markers into neutral defaults. The with... methods return changed copies because every
 * descriptive field is final. writeToParcel and CREATOR must handle the fields in the same order,
 * and hashCode keeps its result in the one mutable field, which equals also reads.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import unnamed.OrderedItemGroup;

public final class Format2 implements Parcelable {

  public final String id;
  public final String label;
  public final int selectionFlags;
  public final int roleFlags;
  public final int bitrate;
  public final String codecs;
  public final MetadataEntries metadata;
  public final String containerMimeType;
  public final String sampleMimeType;
  public final int maxInputSize;
  /**
   * Never null after construction, because the constructor substitutes an empty list for null, so
   * hasSameInitializationData and writeToParcel can call size() without a check.
   */
  public final List<byte[]> initializationData;
  public final OrderedItemGroup drmInitData;
  /**
   * The duration-based factory stores its duration here, and the other factories except createText
   * store Long.MAX_VALUE.
   */
  public final long subsampleOffsetUs;
  public final int width;
  public final int height;
  public final float frameRate;
  public final int rotationDegrees;
  public final float pixelWidthHeightRatio;
  public final byte[] projectionData;
  public final int stereoMode;
  public final ColorInfo2 colorInfo;
  public final int channelCount;
  public final int sampleRate;
  public final int pcmEncoding;
  public final int encoderDelay;
  public final int encoderPadding;
  public final String language;
  public final int accessibilityChannel;
  /**
   * Not written to the parcel, so a format rebuilt by CREATOR always has null here even when the
   * original did not.
   */
  public final Class exoMediaCryptoType;

  // Lazily initialized hashcode.
  public int hashCodeCache;

  public Format2(
      String id,
      String label,
      int selectionFlags,
      int roleFlags,
      int bitrate,
      String codecs,
      MetadataEntries metadata,
      String containerMimeType,
      String sampleMimeType,
      int maxInputSize,
      List<byte[]> initializationData,
      OrderedItemGroup drmInitData,
      long subsampleOffsetUs,
      int width,
      int height,
      float frameRate,
      int rotationDegrees,
      float pixelWidthHeightRatio,
      byte[] projectionData,
      int stereoMode,
      ColorInfo2 colorInfo,
      int channelCount,
      int sampleRate,
      int pcmEncoding,
      int encoderDelay,
      int encoderPadding,
      String language,
      int accessibilityChannel,
      Class exoMediaCryptoType) {
    // Fields are assigned as given except where a -1 marker is normalized below, and list and
    // array arguments are stored by reference, so a caller that later changes them also changes
    // this format.
    this.id = id;
    this.label = label;
    this.selectionFlags = selectionFlags;
    this.roleFlags = roleFlags;
    this.bitrate = bitrate;
    this.codecs = codecs;
    this.metadata = metadata;
    this.containerMimeType = containerMimeType;
    this.sampleMimeType = sampleMimeType;
    this.maxInputSize = maxInputSize;
    this.initializationData = initializationData == null ? Collections.<byte[]>emptyList()
        : initializationData;
    this.drmInitData = drmInitData;
    this.subsampleOffsetUs = subsampleOffsetUs;
    this.width = width;
    this.height = height;
    this.frameRate = frameRate;
    // Maps the -1 marker to a neutral value. For example, createVideo with rotationDegrees -1 and
    // pixelWidthHeightRatio -1.0F produces 0 and 1.0F, and createAudio's -1 delay and padding
    // become 0, so these four fields never read back as -1.
    this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
    this.pixelWidthHeightRatio =
        pixelWidthHeightRatio == -1.0F ? 1.0F : pixelWidthHeightRatio;
    this.projectionData = projectionData;
    this.stereoMode = stereoMode;
    this.colorInfo = colorInfo;
    this.channelCount = channelCount;
    this.sampleRate = sampleRate;
    this.pcmEncoding = pcmEncoding;
    this.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
    this.encoderPadding = encoderPadding == -1 ? 0 : encoderPadding;
    // Language is stored only after passing through SearchUtil.normalizeLanguage, so the field may
    // differ from the argument, and equals and hashCode see the stored form.
    this.language = SearchUtil.normalizeLanguage(language);
    this.accessibilityChannel = accessibilityChannel;
    this.exoMediaCryptoType = exoMediaCryptoType;
  }

  /**
   * Rebuilds a format from a parcel produced by writeToParcel, and it must read every value with
   * the same type and in the same position, or each later read is misaligned.
   */
  public static final Parcelable.Creator<Format2> CREATOR = new Parcelable.Creator<Format2>() {

    @Override
    public Format2 createFromParcel(Parcel in) {
      // Reads fields in the order writeToParcel writes them.
      String id = in.readString();
      String label = in.readString();
      int selectionFlags = in.readInt();
      int roleFlags = in.readInt();
      int bitrate = in.readInt();
      String codecs = in.readString();
      MetadataEntries metadata = in.readParcelable(MetadataEntries.class.getClassLoader());
      String containerMimeType = in.readString();
      String sampleMimeType = in.readString();
      int maxInputSize = in.readInt();
      // The list is prefixed by its element count, so an empty list is written as a single 0 and
      // produces an empty ArrayList here.
      int initializationDataSize = in.readInt();
      List<byte[]> initializationData = new ArrayList<byte[]>(initializationDataSize);
      for (int i = 0; i < initializationDataSize; i++) {
        initializationData.add(in.createByteArray());
      }
      OrderedItemGroup drmInitData = in.readParcelable(OrderedItemGroup.class.getClassLoader());
      long subsampleOffsetUs = in.readLong();
      int width = in.readInt();
      int height = in.readInt();
      float frameRate = in.readFloat();
      int rotationDegrees = in.readInt();
      float pixelWidthHeightRatio = in.readFloat();
      // A presence flag precedes the array: 0 means null and nothing else was written, and any
      // other value means a byte array follows.
      byte[] projectionData = in.readInt() != 0 ? in.createByteArray() : null;
      int stereoMode = in.readInt();
      ColorInfo2 colorInfo = in.readParcelable(ColorInfo2.class.getClassLoader());
      int channelCount = in.readInt();
      int sampleRate = in.readInt();
      int pcmEncoding = in.readInt();
      int encoderDelay = in.readInt();
      int encoderPadding = in.readInt();
      String language = in.readString();
      int accessibilityChannel = in.readInt();
      // Passes null for the crypto type because it is not part of the parcel.
      return new Format2(
          id,
          label,
          selectionFlags,
          roleFlags,
          bitrate,
          codecs,
          metadata,
          containerMimeType,
          sampleMimeType,
          maxInputSize,
          initializationData,
          drmInitData,
          subsampleOffsetUs,
          width,
          height,
          frameRate,
          rotationDegrees,
          pixelWidthHeightRatio,
          projectionData,
          stereoMode,
          colorInfo,
          channelCount,
          sampleRate,
          pcmEncoding,
          encoderDelay,
          encoderPadding,
          language,
          accessibilityChannel,
          null);
    }

    @Override
    public Format2[] newArray(int size) {
      return new Format2[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(label);
    dest.writeInt(selectionFlags);
    dest.writeInt(roleFlags);
    dest.writeInt(bitrate);
    dest.writeString(codecs);
    dest.writeParcelable(metadata, 0);
    dest.writeString(containerMimeType);
    dest.writeString(sampleMimeType);
    dest.writeInt(maxInputSize);
    // Writes the count first, then each byte array, matching the loop in createFromParcel that
    // reads the count before the arrays.
    int initializationDataSize = initializationData.size();
    dest.writeInt(initializationDataSize);
    for (int i = 0; i < initializationDataSize; i++) {
      dest.writeByteArray(initializationData.get(i));
    }
    dest.writeParcelable(drmInitData, 0);
    dest.writeLong(subsampleOffsetUs);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeFloat(frameRate);
    dest.writeInt(rotationDegrees);
    dest.writeFloat(pixelWidthHeightRatio);
    int apiLevel = SearchUtil.API_LEVEL;
    // Writes 1 or 0 before the optional array so the reader can tell null from present. For
    // example, a null projectionData writes only the int 0.
    dest.writeInt(projectionData != null ? 1 : 0);
    if (projectionData != null) {
      dest.writeByteArray(projectionData);
    }
    dest.writeInt(stereoMode);
    dest.writeParcelable(colorInfo, flags);
    dest.writeInt(channelCount);
    dest.writeInt(sampleRate);
    dest.writeInt(pcmEncoding);
    dest.writeInt(encoderDelay);
    dest.writeInt(encoderPadding);
    dest.writeString(language);
    dest.writeInt(accessibilityChannel);
  }

  @Override
  public final int hashCode() {
    // A cache value of 0 means not yet computed, and a result that is itself 0 is computed again
    // on each call. The fields are final, so a cached value stays valid.
    if (hashCodeCache == 0) {
      int result = 17;
      result = 31 * result + (id == null ? 0 : id.hashCode());
      result = 31 * result + (label == null ? 0 : label.hashCode());
      result = 31 * result + selectionFlags;
      result = 31 * result + roleFlags;
      result = 31 * result + bitrate;
      result = 31 * result + (codecs == null ? 0 : codecs.hashCode());
      // Hashes the metadata entries array by content, so two metadata objects with equal entries
      // add the same amount.
      result = 31 * result + (metadata == null ? 0 : Arrays.hashCode(metadata.entries));
      result = 31 * result + (containerMimeType == null ? 0 : containerMimeType.hashCode());
      result = 31 * result + (sampleMimeType == null ? 0 : sampleMimeType.hashCode());
      result = 31 * result + maxInputSize;
      // The cast keeps only the low 32 bits. For example, Long.MAX_VALUE becomes -1, so two
      // offsets that differ only in the high bits hash alike but are still told apart by equals.
      result = 31 * result + (int) subsampleOffsetUs;
      result = 31 * result + width;
      result = 31 * result + height;
      // floatToIntBits gives a bit-based value that matches the Float.compare test in equals, so
      // equal frame rates, NaN included, hash equally.
      result = 31 * result + Float.floatToIntBits(frameRate);
      result = 31 * result + rotationDegrees;
      result = 31 * result + Float.floatToIntBits(pixelWidthHeightRatio);
      result = 31 * result + stereoMode;
      result = 31 * result + channelCount;
      result = 31 * result + sampleRate;
      result = 31 * result + pcmEncoding;
      result = 31 * result + encoderDelay;
      result = 31 * result + encoderPadding;
      result = 31 * result + (language == null ? 0 : language.hashCode());
      result = 31 * result + accessibilityChannel;
      // The initialization data, DRM data, color info and projection data are left out of the
      // hash. Equals still compares them, so equal formats still hash equally.
      result = 31 * result + (exoMediaCryptoType == null ? 0 : exoMediaCryptoType.hashCode());
      hashCodeCache = result;
    }
    return hashCodeCache;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    Format2 other = (Format2) obj;

    // Takes a fast exit when both hashes are already cached and differ, since the hash is computed
    // only from fields that equals also compares.
    if (hashCodeCache != 0 && other.hashCodeCache != 0 && hashCodeCache != other.hashCodeCache) {
      return false;
    }
    // Cheap primitive comparisons come first so a mismatch fails before the object and array
    // comparisons. The float fields use Float.compare, which treats NaN as equal to NaN and 0.0 as
    // unequal to -0.0.
    return selectionFlags == other.selectionFlags && roleFlags == other.roleFlags
        && bitrate == other.bitrate
        && maxInputSize == other.maxInputSize
        && subsampleOffsetUs == other.subsampleOffsetUs
        && width == other.width && height == other.height
        && rotationDegrees == other.rotationDegrees
        && stereoMode == other.stereoMode && channelCount == other.channelCount
        && sampleRate == other.sampleRate && pcmEncoding == other.pcmEncoding
        && encoderDelay == other.encoderDelay
        && encoderPadding == other.encoderPadding
        && accessibilityChannel == other.accessibilityChannel
        && Float.compare(frameRate, other.frameRate) == 0
        && Float.compare(pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0
        && SearchUtil.areEqual(exoMediaCryptoType, other.exoMediaCryptoType)
        && SearchUtil.areEqual(id, other.id)
        && SearchUtil.areEqual(label, other.label)
        && SearchUtil.areEqual(codecs, other.codecs)
        && SearchUtil.areEqual(containerMimeType, other.containerMimeType)
        && SearchUtil.areEqual(sampleMimeType, other.sampleMimeType)
        && SearchUtil.areEqual(language, other.language)
        && Arrays.equals(projectionData, other.projectionData)
        && SearchUtil.areEqual(metadata, other.metadata)
        && SearchUtil.areEqual(colorInfo, other.colorInfo)
        && SearchUtil.areEqual(drmInitData, other.drmInitData)
        && hasSameInitializationData(other);
  }

  @Override
  public final String toString() {
    // Prints only a subset of fields: identity, types, codecs, bitrate and language, then video
    // width, height and frame rate, then audio channel count and sample rate.
    return "Format(" + id + ", " + label + ", " + containerMimeType + ", " + sampleMimeType +
        ", " + codecs + ", " + bitrate + ", " + language + ", [" + width + ", " + height +
        ", " + frameRate + "]" + ", [" + channelCount + ", " + sampleRate + "])";
  }

  /**
   * Builds a format with only id and sample MIME type set, storing the duration argument in
   * subsampleOffsetUs. Flags are 0 and every other field is null or -1, so rotation, pixel ratio,
   * delay and padding end up as 0, 1.0F, 0 and 0 after the constructor.
   */
  public static Format2 createWithDuration(long duration, String id, String sampleMimeType) {
    return new Format2(
        id,
        null,
        0,
        0,
        -1,
        null,
        null,
        null,
        sampleMimeType,
        -1,
        null,
        null,
        duration,
        -1,
        -1,
        -1.0F,
        -1,
        -1.0F,
        null,
        -1,
        null,
        -1,
        -1,
        -1,
        -1,
        -1,
        null,
        -1,
        null);
  }

  /**
   * Same as createWithDuration, with subsampleOffsetUs fixed at Long.MAX_VALUE.
   */
  public static Format2 createWithId(
      String id, String sampleMimeType) {
    return createWithDuration(Long.MAX_VALUE, id, sampleMimeType);
  }

  /**
   * Builds an audio format: the video fields (width, height, frame rate, rotation, ratio, stereo
   * mode, color info) are set to -1, -1.0F or null, and subsampleOffsetUs is Long.MAX_VALUE.
   */
  public static Format2 createAudioWithPadding(
      String id,
      String sampleMimeType,
      int bitrate,
      int maxInputSize,
      int channelCount,
      int sampleRate,
      int pcmEncoding,
      int encoderDelay,
      int encoderPadding,
      List<byte[]> initializationData,
      OrderedItemGroup drmInitData,
      int selectionFlags,
      String language,
      MetadataEntries metadata) {
    return new Format2(
        id,
        null,
        selectionFlags,
        0,
        bitrate,
        null,
        metadata,
        null,
        sampleMimeType,
        maxInputSize,
        initializationData,
        drmInitData,
        Long.MAX_VALUE,
        -1,
        -1,
        -1.0F,
        -1,
        -1.0F,
        null,
        -1,
        null,
        channelCount,
        sampleRate,
        pcmEncoding,
        encoderDelay,
        encoderPadding,
        language,
        -1,
        null);
  }

  /**
   * Delegates with -1 for encoder delay and padding, which the constructor stores as 0, and null
   * metadata.
   */
  public static Format2 createAudio(
      String id,
      String sampleMimeType,
      int bitrate,
      int maxInputSize,
      int channelCount,
      int sampleRate,
      int pcmEncoding,
      List<byte[]> initializationData,
      OrderedItemGroup drmInitData,
      int selectionFlags,
      String language) {
    return createAudioWithPadding(
        id,
        sampleMimeType,
        bitrate,
        maxInputSize,
        channelCount,
        sampleRate,
        pcmEncoding,
        -1,
        -1,
        initializationData,
        drmInitData,
        selectionFlags,
        language,
        null);
  }

  /**
   * Builds a video format with no frame rate, bitrate or audio values: frameRate is -1.0F and the
   * audio fields, language and accessibility channel are -1 or null.
   */
  public static Format2 createVideo(
      String id,
      String sampleMimeType,
      String codecs,
      int maxInputSize,
      int width,
      int height,
      List<byte[]> initializationData,
      int rotationDegrees,
      float pixelWidthHeightRatio,
      byte[] projectionData,
      int stereoMode,
      ColorInfo2 colorInfo,
      OrderedItemGroup drmInitData) {
    return new Format2(
        id,
        null,
        0,
        0,
        -1,
        codecs,
        null,
        null,
        sampleMimeType,
        maxInputSize,
        initializationData,
        drmInitData,
        Long.MAX_VALUE,
        width,
        height,
        -1.0F,
        rotationDegrees,
        pixelWidthHeightRatio,
        projectionData,
        stereoMode,
        colorInfo,
        -1,
        -1,
        -1,
        -1,
        -1,
        null,
        -1,
        null);
  }

  /**
   * The only factory whose caller chooses subsampleOffsetUs. The video and audio fields, bitrate
   * and maxInputSize are -1 or null.
   */
  public static Format2 createText(
      String id,
      String sampleMimeType,
      int selectionFlags,
      String language,
      int accessibilityChannel,
      OrderedItemGroup drmInitData,
      long subsampleOffsetUs,
      List<byte[]> initializationData) {
    return new Format2(
        id,
        null,
        selectionFlags,
        0,
        -1,
        null,
        null,
        null,
        sampleMimeType,
        -1,
        initializationData,
        drmInitData,
        subsampleOffsetUs,
        -1,
        -1,
        -1.0F,
        -1,
        -1.0F,
        null,
        -1,
        null,
        -1,
        -1,
        -1,
        -1,
        -1,
        language,
        accessibilityChannel,
        null);
  }

  /**
   * Creates a {@link Format2} to use as a container for a side-loaded Closed Captions track.
   */
  public static Format2 createEmptyText() {
    // Passes an explicit empty list, which gives the same stored value as passing null, since the
    // constructor would substitute an empty list anyway.
    return Format2.createText(
        null,
        "application/cea-608",
        0,
        null,
        -1,
        null,
        Long.MAX_VALUE,
        Collections.<byte[]>emptyList());
  }

  /**
   * @param frameRate The frame rate in frames per second.
   * @return A copy of this format with {@link #frameRate} set to the specified value.
   */
  public final Format2 withFrameRate(float frameRate) {
    // Every other argument is the already-stored field, so normalized values pass through
    // unchanged and the copy shares this format's list and arrays.
    return new Format2(
        id,
        label,
        selectionFlags,
        roleFlags,
        bitrate,
        codecs,
        metadata,
        containerMimeType,
        sampleMimeType,
        maxInputSize,
        initializationData,
        drmInitData,
        subsampleOffsetUs,
        width,
        height,
        frameRate,
        rotationDegrees,
        pixelWidthHeightRatio,
        projectionData,
        stereoMode,
        colorInfo, channelCount,
        sampleRate,
        pcmEncoding,
        encoderDelay,
        encoderPadding,
        language,
        accessibilityChannel,
        exoMediaCryptoType);
  }

  /**
   * @return A copy of this format with {@link #encoderDelay} and {@link #encoderPadding} set to the
   *     specified values.
   */
  public final Format2 withEncoderDelayAndPadding(int encoderDelay, int encoderPadding) {
    // A -1 passed here is still turned into 0 by the constructor, like the markers from the audio
    // factories.
    return new Format2(
        id,
        label,
        selectionFlags,
        roleFlags,
        bitrate,
        codecs,
        metadata,
        containerMimeType,
        sampleMimeType,
        maxInputSize,
        initializationData,
        drmInitData,
        subsampleOffsetUs,
        width,
        height,
        frameRate,
        rotationDegrees,
        pixelWidthHeightRatio,
        projectionData,
        stereoMode,
        colorInfo,
        channelCount,
        sampleRate,
        pcmEncoding,
        encoderDelay,
        encoderPadding,
        language,
        accessibilityChannel,
        exoMediaCryptoType);
  }

  /**
   * @return This format if both values are unchanged, else a copy with {@link #drmInitData} and
   *     {@link #metadata} set to the specified values.
   */
  public final Format2 withDrmInitDataAndMetadata(OrderedItemGroup drmInitData, MetadataEntries metadata) {
    // Uses reference identity, not equals, so arguments that are equal but distinct objects still
    // produce a new copy.
    if (drmInitData == this.drmInitData && metadata == this.metadata) {
      return this;
    }
    return new Format2(
        id,
        label,
        selectionFlags,
        roleFlags,
        bitrate,
        codecs,
        metadata,
        containerMimeType,
        sampleMimeType,
        maxInputSize,
        initializationData,
        drmInitData,
        subsampleOffsetUs,
        width,
        height,
        frameRate,
        rotationDegrees,
        pixelWidthHeightRatio,
        projectionData,
        stereoMode,
        colorInfo,
        channelCount,
        sampleRate,
        pcmEncoding,
        encoderDelay,
        encoderPadding,
        language,
        accessibilityChannel,
        exoMediaCryptoType);
  }

  public final boolean hasSameInitializationData(Format2 other) {
    // Lists of different length differ immediately. Otherwise arrays are compared by content in
    // order, so the same arrays in a different order count as different.
    if (initializationData.size() != other.initializationData.size()) {
      return false;
    }
    for (int i = 0; i < initializationData.size(); i++) {
      if (!Arrays.equals(initializationData.get(i), other.initializationData.get(i))) {
        return false;
      }
    }
    return true;
  }
}
