/*
 * Immutable value bundle of a camera-flip event, an action, a lens list, a list transformer and
 * custom actions, with two filter functions attached. Equality, hashing and toString cover only
 * the five constructor arguments. The two filters are the same singleton instances in every
 * object, so they are left out of comparison.
 */
package unnamed;

import java.util.List;

public final class CompositeEvent {
   public final CameraFlip cameraFlipEvent;
   public final AbstractCallbackBase action;
   public final List<LensInfo2> lenses;
   public final ResultFunction<LensInfo2, Boolean> actionFilter;
   public final ResultFunction<LensInfo2, Boolean> lensFilter;
   public final ListMapper2 transformer;
   public final List<CustomActionData> customActions;


   /**
    * The lists are stored as given, not copied, so later changes made by the caller show up in
    * equals, hashCode and toString.
    */
   public CompositeEvent(CameraFlip cameraFlipEvent, AbstractCallbackBase action, List<LensInfo2> lenses, ListMapper2 transformer, List<CustomActionData> customActions) {

      this.cameraFlipEvent = cameraFlipEvent;
      this.action = action;
      this.lenses = lenses;
      this.transformer = transformer;
      this.customActions = customActions;
      // The filters are not constructor arguments: every instance gets these same two singletons,
      // which is why equals and hashCode ignore them.
      this.actionFilter = ActionFilterFunction.INSTANCE;
      this.lensFilter = LensFilterFunction.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof CompositeEvent) {
            CompositeEvent event = (CompositeEvent)other;
            // All five supplied fields must match pairwise; the two filters are not compared.
            if(Preconditions.areEqual(this.cameraFlipEvent, event.cameraFlipEvent) && Preconditions.areEqual(this.action, event.action) && Preconditions.areEqual(this.lenses, event.lenses) && Preconditions.areEqual(this.transformer, event.transformer) && Preconditions.areEqual(this.customActions, event.customActions)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      CameraFlip cameraFlipEvent = this.cameraFlipEvent;
      // Standard 31-multiplier fold over the five fields in declaration order, a null field
      // counting as 0; reordering these steps changes every hash value.
      int result = (cameraFlipEvent != null ? cameraFlipEvent.hashCode() : 0) * 31;
      AbstractCallbackBase action = this.action;
      result = (result + (action != null ? action.hashCode() : 0)) * 31;
      List<LensInfo2> lenses = this.lenses;
      result = (result + (lenses != null ? lenses.hashCode() : 0)) * 31;
      ListMapper2 transformer = this.transformer;
      result = (result + (transformer != null ? transformer.hashCode() : 0)) * 31;
      List<CustomActionData> customActions = this.customActions;
      return result + (customActions != null ? customActions.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists the five constructor fields in declaration order; the filters are not shown.
      StringBuilder builder = TextUtils2.newBuilder("CompositeEvent(cameraFlipEvent=");
      builder = builder.append(this.cameraFlipEvent).append(", action=").append(this.action).append(", lenses=");
      builder = builder.append(this.lenses).append(", transformer=").append(this.transformer);
      builder = builder.append(", customActions=").append(this.customActions);
      builder.append(")");
      String text = builder.toString();
      return text;
   }
}
