/*
 * Turns lens hint callbacks into hint events on the owner's session stream. Each id string is
 * converted through CacheKeyType.from. An event is published only when every converted id is a
 * NonEmptyString, and other input is dropped without any signal.
 */
package unnamed;

import com.dalmenix.sdk.listener.HintsListener;

public final class HintsEventForwarder implements HintsListener {
   public final HintsOwner owner;

   public HintsEventForwarder(HintsOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void hideHint(String lensId) {
      CacheKeyType companion = Singletons.INSTANCE;
      Singletons id = CacheKeyType.from(lensId);
      if(id instanceof NonEmptyString) {
         ;
      } else {
         id = null;
      }

      // A lensId that does not convert to NonEmptyString has been set to null above, so no
      // HideHint is published.
      NonEmptyString lens = (NonEmptyString)id;
      if(lens != null) {
         this.owner.session.hintEvents.onNext(new HideHint(lens));
      }
   }

   @Override
   public final void showHint(String lensId, String hintId) {
      StringBuilder message = new StringBuilder();
      message.append("try show hint with id = ");
      message.append(hintId);
      message.append(" for lens = ");
      message.append(lensId);
      CacheKeyType companion = Singletons.INSTANCE;
      Singletons lens = CacheKeyType.from(lensId);
      companion = Singletons.INSTANCE;
      Singletons hint = CacheKeyType.from(hintId);
      // Both ids must convert to NonEmptyString. If either one fails, the show request is ignored.
      if(lens instanceof NonEmptyString && hint instanceof NonEmptyString) {
         this.owner.session.hintEvents.onNext(new ShowHint((NonEmptyString)lens, (NonEmptyString)hint));
      }

   }
}
