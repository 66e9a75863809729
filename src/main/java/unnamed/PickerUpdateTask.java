/*
 * Applies a new picker and channel state to the manager only if the holder that posted the task is
 * still the manager's current holder, so updates from a replaced holder are dropped.
 */
package unnamed;

public final class PickerUpdateTask implements Runnable {
   public final ChannelManager.ChannelHolder listener;
   public final Factory3 picker;
   public final ChannelState state;

   public PickerUpdateTask(ChannelManager.ChannelHolder listener, Factory3 picker, ChannelState state) {
      this.listener = listener;
      this.picker = picker;
      this.state = state;
   }

   @Override
   public final void run() {
      ChannelManager.ChannelHolder holder = this.listener;
      ChannelManager manager = holder.owner;
      if (holder == manager.currentHolder) {
         manager.currentPicker = this.picker;
         manager.pickerObserver.update(this.picker);
         ChannelState newState = this.state;
         // For SHUTDOWN the picker is still stored and published, but nothing is logged and the
         // state is not changed.
         if (newState != ChannelState.SHUTDOWN) {
            this.listener.owner.logger.log(LogLevel.INFO, "Entering {0} state with picker: {1}", this.state, this.picker);
            this.listener.owner.stateHandler.gotoState(this.state);
         }

      }
   }
}
