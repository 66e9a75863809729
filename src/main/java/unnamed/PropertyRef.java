/*
 * A property reference that compares, hashes and prints itself from its owner, name, signature and
 * receiver. It also acts as a one-argument function that returns the property's value for a
 * target.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class PropertyRef extends CallableRef implements PropertyAccessor, PropertyHandle {
   public PropertyRef(Object receiver, Class owner, String name, String signature) {
      super(receiver, owner, name, signature, false);
   }

   @Override
   public LensResultHolder computeReflected() {
      FunctionAdapters factory = ComponentLocator.factory;
      return FunctionAdapters.asFunction(this);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof PropertyRef) {
         PropertyRef that = (PropertyRef)other;
         return this.getOwner().equals(that.getOwner()) && this.name.equals(that.name) && this.signature.equals(that.signature) && Equality.areEqual(this.receiver, that.receiver);
      } else {
         // A handle that is not a PropertyRef is compared against the computed reflected form
         // instead.
         return other instanceof PropertyHandle ? other.equals(this.compute()) : false;
      }
   }

   @Override
   public int hashCode() {
      // The receiver is left out of the hash; equal references still hash alike because they share
      // owner, name and signature.
      int ownerHash = this.getOwner().hashCode() * 31;
      int nameHash = TextUtils2.hashWithSeed(this.name, ownerHash);
      return this.signature.hashCode() + nameHash;
   }

   @Override
   public String toString() {
      LensResultHolder reflected = this.compute();
      // Falls back to the fixed text only when compute returns this object itself.
      if (reflected != this) {
         return reflected.toString();
      } else {
         StringBuilder sb = TextUtils2.newBuilder("property ");
         return TextUtils2.appendTwo(sb, this.name, " (Kotlin reflection is not available)");
      }
   }

   @Override
   public Object apply(Object target) {
      return this.get(target);
   }
}
