/*
 * Gathers an owner and three observables, then checks all four with Preconditions2.checkNotNull
 * before creating a LensComponent.
 */
package unnamed;

import com.belrorix.camerakit.internal.BaseBuilder;

public final class LensStatusBuilder implements BaseBuilder {
   public LensComponentParent owner;
   /**
    * lensList and bounds have no setter here and are set through their public fields.
    */
   public Observable2<LensItem> lensList;
   public Observable2<Rectangle> bounds;
   public Observable2<Boolean> flag;

   @Override
   public final BaseBuilder setFlag(Observable2 flag) {
      // throw null raises a NullPointerException, so a null flag is never stored.
      if (flag != null) {
         this.flag = flag;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final Object build() {
      Preconditions2.checkNotNull(this.owner, LensComponentParent.class);
      Preconditions2.checkNotNull(this.lensList, Observable2.class);
      Preconditions2.checkNotNull(this.bounds, Observable2.class);
      Preconditions2.checkNotNull(this.flag, Observable2.class);
      return new LensComponent(this.owner, this.lensList, this.bounds, this.flag);
   }

   @Override
   public final Object setOwner(Object value) {
      // A non-null value that is not a LensComponentParent fails this cast with
      // ClassCastException.
      LensComponentParent owner = (LensComponentParent) value;
      if (owner != null) {
         this.owner = owner;
         return this;
      } else {
         throw null;
      }
   }
}
