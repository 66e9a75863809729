/*
 * Holds a feature, a type string and a parent page as a value object with field-by-field equality,
 * hashing and a descriptive string.
 */
package unnamed;

public final class TypedPageFactory {
   public final AbstractNamespace feature;
   public final String type;
   public final UiPage parent;

   public TypedPageFactory(AbstractNamespace feature, String type, UiPage parent) {
      super();
      this.feature = feature;
      this.type = type;
      this.parent = parent;
   }

   @Override
   public final boolean equals(Object other) {
      // A reference to this same object returns true at once; null or another class fails the
      // instanceof test.
      if(this != other) {
         if(other instanceof TypedPageFactory) {
            TypedPageFactory factory = (TypedPageFactory)other;
            if(Preconditions.areEqual(this.feature, factory.feature) && Preconditions.areEqual(this.type, factory.type) && Preconditions.areEqual(this.parent, factory.parent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      AbstractNamespace feature = this.feature;
      // Combines the fields as a base-31 polynomial, counting a null field as 0: hash = (f*31 +
      // t)*31 + p. For example, f=1, t=2, p=3 gives (31+2)*31+3 = 1026.
      int hash = (feature != null?feature.hashCode():0) * 31;
      String type = this.type;
      hash = (hash + (type != null?type.hashCode():0)) * 31;
      UiPage parent = this.parent;
      return hash + (parent != null?parent.hashCode():0);
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("TypedUiPageFactory(feature=").append(this.feature).append(", type=").append(this.type).append(", parent=").append(this.parent).append(")").toString();
   }
}
