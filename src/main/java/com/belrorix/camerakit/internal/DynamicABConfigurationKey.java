/*
 * Configuration key naming one variable of a study under a feature, with an optional delegate
 * ConfigurationValue. equals and hashCode both cover the feature, study name, variable name, both
 * flags and the delegate, so keys built from the same arguments are interchangeable in maps.
 * dangerouslyAllowMissingVariable is the only non-final field. Changing it after a key has been
 * placed in a hash-based collection changes the key's hash. getName joins the study and the
 * variable with a dot.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DynamicABConfigurationKey implements ConfigurationKey {
  /**
   * Compared by reference (!=) in equals, not with equals().
   */
  public final Feature2 feature;

  public final String studyName;

  public final String variableName;

  /**
   * Always true when set by the constructor shown. It still takes part in equality and hashing.
   */
  public final boolean autoExposure;

  /**
   * Mutable and false after construction. Because it feeds equals and hashCode, set it before
   * using the key in a set or map.
   */
  public boolean dangerouslyAllowMissingVariable;

  /**
   * The constructor does not null-check it, but hashCode dereferences it, so a key needs a
   * non-null delegate before it is hashed.
   */
  public final ConfigurationValue delegate;

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DynamicABConfigurationKey)) {
      return false;
    }
    DynamicABConfigurationKey other = (DynamicABConfigurationKey) obj;
    if (this.feature != other.feature) {
      return false;
    }
    if (!Preconditions3.areEqual((Object) this.studyName, (Object) other.studyName)) {
      return false;
    }
    if (!Preconditions3.areEqual((Object) this.variableName, (Object) other.variableName)) {
      return false;
    }
    if (this.autoExposure != other.autoExposure) {
      return false;
    }
    if (this.dangerouslyAllowMissingVariable != other.dangerouslyAllowMissingVariable) {
      return false;
    }
    if (!Preconditions3.areEqual(this.delegate, other.delegate)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // ApplicationModeHelper.hashCode combines feature, studyName and variableName with multiplier
    // 31. Each flag is then folded in as 0 or 1 and the delegate's hash is added. For example,
    // with an intermediate hash of 10, autoExposure true and the other flag false, the result is
    // ((10+1)*31+0)*31 = 10571 plus the delegate hash.
    int hash = ApplicationModeHelper.hashCode(this.variableName, ApplicationModeHelper.hashCode(this.studyName, this.feature.hashCode() * 31, 31), 31);
    int autoExposureHash = this.autoExposure ? 1 : 0;
    int allowMissingHash = this.dangerouslyAllowMissingVariable ? 1 : 0;
    return this.delegate.hashCode() + ((((hash + autoExposureHash) * 31) + allowMissingHash) * 31);
  }

  public String toString() {
    return StringBuilders.create("DynamicABConfigurationKey(feature=").append(this.feature).append(", studyName=").append(this.studyName).append(", variableName=").append(this.variableName).append(", autoExposure=").append(this.autoExposure).append(", dangerouslyAllowMissingVariable=").append(this.dangerouslyAllowMissingVariable).append(", delegate=").append(this.delegate).append(')').toString();
  }

  public DynamicABConfigurationKey(Feature2 feature, String studyName, String variableName, ConfigurationValue configurationValue) {
    // Only the three identifying fields are required; the delegate may be passed as null.
    Preconditions3.checkNotNullParameter(feature, "feature");
    Preconditions3.checkNotNullParameter(studyName, "studyName");
    Preconditions3.checkNotNullParameter(variableName, "variableName");
    this.feature = feature;
    this.studyName = studyName;
    this.variableName = variableName;
    // The constructor fixes both flags, with auto exposure on and missing variables disallowed.
    this.autoExposure = true;
    this.dangerouslyAllowMissingVariable = false;
    this.delegate = configurationValue;
  }

  public String getName() {
    // For example, study "cam" and variable "zoom" give "cam.zoom". The feature is not part of the
    // name.
    return this.studyName + '.' + this.variableName;
  }

  public ConfigurationValue getDelegate() {
    return this.delegate;
  }
}
