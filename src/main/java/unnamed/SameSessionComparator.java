/*
 * Two-argument function that returns true only when both tasks are HolderState instances with
 * equal holders and the second one is not enabled. Any other pair, including tasks that are not
 * HolderState, gives false.
 */
package unnamed;

public final class SameSessionComparator extends CompiledLambda implements TwoArgFunction {
   public static final SameSessionComparator INSTANCE = new SameSessionComparator();

   public SameSessionComparator() {
      super(2);
   }

   @Override
   public final Object a(Object first, Object second) {
      PrioritizedTask previous = (PrioritizedTask)first;
      PrioritizedTask current = (PrioritizedTask)second;
      boolean same;
      if(previous instanceof HolderState && current instanceof HolderState) {
         same = NullSafeEquals.a(((HolderState)previous).holder, ((HolderState)current).holder) && !((HolderState)current).enabled;
      } else {
         same = false;
      }

      return Boolean.valueOf(same);
   }
}
