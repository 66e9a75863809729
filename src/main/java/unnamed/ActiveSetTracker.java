/*
 * Tracks a set of members and calls onActivated when a member is added to an empty set, and
 * onDeactivated when a successful removal empties it.
 */
package unnamed;

import java.util.HashSet;

public abstract class ActiveSetTracker<T> {
   public final HashSet<T> members = new HashSet<>();

   public abstract void onActivated();

   public abstract void onDeactivated();

   public final void setActive(T member, boolean active) {
      int previousSize = this.members.size();
      if(active) {
         this.members.add(member);
         if(previousSize == 0) {
            this.onActivated();
            return;
         }
      } else if(this.members.remove(member) && previousSize == 1) {
         this.onDeactivated();
         return;
      }

   }
}
