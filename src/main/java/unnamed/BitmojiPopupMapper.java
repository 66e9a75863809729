/*
 * Maps a Consumable that holds a popup state to an event stream. Opened and closed states take
 * their events from BitmojiPopupUseCase for the use case's owner, passed through the state's named
 * Completable. Any other state gives an empty Observable.
 */
package unnamed;

public final class BitmojiPopupMapper<T, R> implements Function {
   public final LookSourceProvider useCase;

   @Override
   public final Object apply(Object o) {
      Consumable state = (Consumable) o;
      PopupState popupState = (PopupState) state.value;
      Completable completable;
      Observable events;
      if (popupState instanceof PopupOpened) {
         completable = state.named("DefaultBitmojiPopupUseCase");
         events = BitmojiPopupUseCase.openedEvents(this.useCase.owner);
      } else {
         // A state that is neither opened nor closed produces no events.
         if (!(popupState instanceof PopupClosed)) {
            return Preconditions2.onAssembly(ObservableEmpty.INSTANCE);
         }

         completable = state.named("DefaultBitmojiPopupUseCase");
         events = BitmojiPopupUseCase.closedEvents(this.useCase.owner);
      }

      return completable.a(events);
   }

   public BitmojiPopupMapper(LookSourceProvider useCase) {
      this.useCase = useCase;
   }
}
