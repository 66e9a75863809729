/*
 * Collects a parent and four observable inputs for a TouchComponent through fluent setters, then
 * checks every field with Preconditions2.checkNotNull in build before constructing it.
 */
package unnamed;

public final class BuilderImpl extends ComponentBuilder {
   public TouchComponentParent parent;
   /**
    * No setter in this builder writes touchStates; it is set only through this public field.
    */
   public Observable2<TouchState> touchStates;
   public Observable2<Rectangle> bounds;
   public Observable2<Boolean> flagA;
   public Observable2<Boolean> flagB;

   @Override
   public final ComponentBuilder setFlagB(Observable2 flag) {
      // Each setter rejects null up front: throw null raises a NullPointerException and leaves the
      // previous value in place.
      if (flag != null) {
         this.flagB = flag;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final ComponentBuilder setFlagA(Observable2 flag) {
      if (flag != null) {
         this.flagA = flag;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final ComponentBuilder setBounds(Observable2 bounds) {
      if (bounds != null) {
         this.bounds = bounds;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final Object build() {
      Preconditions2.checkNotNull(this.parent, TouchComponentParent.class);
      Preconditions2.checkNotNull(this.touchStates, Observable2.class);
      Preconditions2.checkNotNull(this.bounds, Observable2.class);
      Preconditions2.checkNotNull(this.flagA, Observable2.class);
      Preconditions2.checkNotNull(this.flagB, Observable2.class);
      // Fields go to the constructor in this order: parent, touchStates, bounds, flagA, flagB.
      return new TouchComponent(this.parent, this.touchStates, this.bounds, this.flagA, this.flagB);
   }

   @Override
   public final Object setOwner(Object owner) {
      // A non-null owner that is not a TouchComponentParent fails this cast with
      // ClassCastException before the null check runs.
      TouchComponentParent parent = (TouchComponentParent) owner;
      if (parent != null) {
         this.parent = parent;
         return this;
      } else {
         throw null;
      }
   }
}
