/*
 * Immutable value holder for one custom interaction event: a name and value plus optional counts,
 * timings, sequence, camera facing and lens identifier. The two-argument constructor fills every
 * optional field with null and the lens with EmptyLensId.INSTANCE, then delegates to the full
 * constructor, which checks only the value and lens for null. equals, hashCode and toString each
 * walk all nine fields in declaration order, so equality and hashing stay in step.
 */
package com.belrorix.camerakit.internal;

public final class CustomEventData {

  /**
   * May be null: it is not checked in the constructor, and equals, hashCode and toString all
   * tolerate a null here.
   */
  public final String interactionName;
  public final String interactionValue;
  /**
   * Optional metrics, each nullable; the two-argument constructor leaves count through
   * isFrontFacedCamera null.
   */
  public final Integer count;
  public final Integer maxTimeCount;
  public final Double totalTime;
  public final Double maxTime;
  public final Integer sequence;
  public final Boolean isFrontFacedCamera;
  /**
   * Checked non-null on construction and defaulted to EmptyLensId.INSTANCE by the short
   * constructor, so hashCode can call it without a guard.
   */
  public final LensId lensId;

  public CustomEventData(String interactionName, String interactionValue) {
    this(interactionName, interactionValue, null, null, null, null, null, null, EmptyLensId.INSTANCE);
  }

  public CustomEventData(String interactionName,
      String interactionValue,
      Integer count,
      Integer maxTimeCount,
      Double totalTime,
      Double maxTime,
      Integer sequence,
      Boolean isFrontFacedCamera,
      LensId lensId) {
    // Only interactionValue and lensId are checked; interactionName and every optional metric may
    // be null.
    Intrinsics2.checkNotNullParameter(interactionValue, "interactionValue");
    Intrinsics2.checkNotNullParameter(lensId, "lensId");
    this.interactionName = interactionName;
    this.interactionValue = interactionValue;
    this.count = count;
    this.maxTimeCount = maxTimeCount;
    this.totalTime = totalTime;
    this.maxTime = maxTime;
    this.sequence = sequence;
    this.isFrontFacedCamera = isFrontFacedCamera;
    this.lensId = lensId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CustomEventData)) {
      return false;
    } else {
      CustomEventData data = (CustomEventData) other;
      // Fields are compared with Intrinsics2.areEqual in declaration order, returning false at the
      // first mismatch.
      if (!Intrinsics2.areEqual((Object) this.interactionName, (Object) data.interactionName)) {
        return false;
      } else if (!Intrinsics2.areEqual((Object) this.interactionValue, (Object) data.interactionValue)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.count, data.count)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.maxTimeCount, data.maxTimeCount)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.totalTime, data.totalTime)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.maxTime, data.maxTime)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.sequence, data.sequence)) {
        return false;
      } else if (!Intrinsics2.areEqual(this.isFrontFacedCamera, data.isFrontFacedCamera)) {
        return false;
      } else {
        return Intrinsics2.areEqual(this.lensId, data.lensId);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Multiplier-31 fold: a null field contributes 0 and each step multiplies the running total by
    // 31 before the next field is added. interactionValue is folded in through
    // HashHelper.accumulate, and lensId is added last with no trailing multiply. A null
    // interactionName starts the total at 0.
    int result = (interactionName == null ? 0 : interactionName.hashCode()) * 31;
    result = HashHelper.accumulate(interactionValue, result, 31);
    result = (result + (count == null ? 0 : count.hashCode())) * 31;
    result = (result + (maxTimeCount == null ? 0 : maxTimeCount.hashCode())) * 31;
    result = (result + (totalTime == null ? 0 : totalTime.hashCode())) * 31;
    result = (result + (maxTime == null ? 0 : maxTime.hashCode())) * 31;
    result = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
    result = (result + (isFrontFacedCamera == null ? 0 : isFrontFacedCamera.hashCode())) * 31;
    return lensId.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Produces CustomEventData(interactionName=..., ..., lensId=...) listing all nine fields; null
    // fields append as the text null.
    StringBuilder builder = StringBuilders.newBuilder("CustomEventData(");
    builder.append("interactionName=");
    builder.append(interactionName);
    builder.append(", ");
    builder.append("interactionValue=");
    builder.append(interactionValue);
    builder.append(", ");
    builder.append("count=");
    builder.append(count);
    builder.append(", ");
    builder.append("maxTimeCount=");
    builder.append(maxTimeCount);
    builder.append(", ");
    builder.append("totalTime=");
    builder.append(totalTime);
    builder.append(", ");
    builder.append("maxTime=");
    builder.append(maxTime);
    builder.append(", ");
    builder.append("sequence=");
    builder.append(sequence);
    builder.append(", ");
    builder.append("isFrontFacedCamera=");
    builder.append(isFrontFacedCamera);
    builder.append(", ");
    builder.append("lensId=");
    builder.append(lensId);
    builder.append(')');
    return builder.toString();
  }

}
