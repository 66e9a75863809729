/*
 * Configuration key for one variable within a study. Its name is studyName and variableName joined
 * by a dot, its type is the feature, and its value is the delegate holding a default. equals and
 * hashCode cover all six fields, including the mutable dangerouslyAllowMissingVariable. So the
 * key's hash changes if that flag is set after the key has been stored in a hashed collection. The
 * nested factory builds keys whose delegate wraps a string default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DynamicAbConfigKey implements NamedOption {
   public static final ConfigKeyFactory FACTORY = new ConfigKeyFactory();
   public final Feature2 feature;
   public final String studyName;
   public final String variableName;
   public final boolean autoExposure;
   /**
    * The only non-final field. It starts false and takes part in equality and hashing.
    */
   public boolean dangerouslyAllowMissingVariable;
   public final NamedOption.OptionValue<?> delegate;

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof DynamicAbConfigKey) {
            DynamicAbConfigKey other = (DynamicAbConfigKey)o;
            // Every field must match, so two keys with the same name but different features or
            // defaults are unequal.
            if(Objects2.areEqual(this.feature, other.feature) && Objects2.areEqual(this.studyName, other.studyName) && Objects2.areEqual(this.variableName, other.variableName) && this.autoExposure == other.autoExposure && this.dangerouslyAllowMissingVariable == other.dangerouslyAllowMissingVariable && Objects2.areEqual(this.delegate, other.delegate)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Feature2 feature = this.feature;
      // Uses the usual 31-multiplier chain, where a null counts as 0 and a boolean as 1 or 0.
      // Example: all references null, autoExposure true and the flag false gives (0+1)*31 = 31,
      // then 31*31 = 961, then 961 + 0 = 961.
      int result = (feature != null?feature.hashCode():0) * 31;
      String studyName = this.studyName;
      result = (result + (studyName != null?studyName.hashCode():0)) * 31;
      String variableName = this.variableName;
      result = (result + (variableName != null?variableName.hashCode():0)) * 31;
      result = (result + (this.autoExposure?1:0)) * 31;
      result = (result + (this.dangerouslyAllowMissingVariable?1:0)) * 31;
      NamedOption.OptionValue<?> delegate = this.delegate;
      return result + (delegate != null?delegate.hashCode():0);
   }

   @Override
   public final String toString() {
      // The printed label reads DynamicABConfigurationKey, not the class name.
      return StringBuilders.start("DynamicABConfigurationKey(feature=").append(this.feature).append(", studyName=").append(this.studyName)
              .append(", variableName=").append(this.variableName).append(", autoExposure=").append(this.autoExposure)
              .append(", dangerouslyAllowMissingVariable=").append(this.dangerouslyAllowMissingVariable).append(", delegate=").append(this.delegate).append(")")
              .toString();
   }

   public DynamicAbConfigKey(Feature2 feature, String studyName, String variableName, NamedOption.OptionValue<?> delegate) {
      this.feature = feature;
      this.studyName = studyName;
      this.variableName = variableName;
      // Every key built by this constructor has autoExposure true and missing variables
      // disallowed.
      this.autoExposure = true;
      this.dangerouslyAllowMissingVariable = false;
      this.delegate = delegate;
   }

   @Override
   public final Feature2 getType() {
      return this.feature;
   }

   @Override
   public final NamedOption.OptionValue<?> getValue() {
      return this.delegate;
   }

   @Override
   public final String name() {
      // Study "s" with variable "v" gives "s.v". A null part shows as the text null.
      return this.studyName + '.' + this.variableName;
   }

   /** Makes keys whose value is the given default, as a string. */
   public static final class ConfigKeyFactory {
      public final DynamicAbConfigKey create(Feature2 feature, String studyName, String variableName, String defaultValue) {
         // The string default becomes the delegate through OptionValue.of.
         return new DynamicAbConfigKey(feature, studyName, variableName, NamedOption.OptionValue.of(defaultValue));
      }
   }
}
