/*
 * Dotted name made of a root namespace and a list of parts, with a flag set carried along. child
 * builds longer names without touching the original, and equality compares the root and the parts.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.google.common.base.Joiner;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QualifiedName {

   public final AbstractNamespace root;
   public final List<String> parts;
   public final Set<Object> flags;


   public QualifiedName(AbstractNamespace namespace, List<String> parts, Set<? extends Object> flags) {
      this.root = namespace;
      this.parts = parts;
      this.flags = (Set<Object>) flags;
   }

   public final String getSimpleName() {
      // Returns the first part, not the last; with no parts it falls back to the root's name.
      return !this.parts.isEmpty()?this.parts.get(0):this.root.name;
   }

   public final QualifiedName child(String childPart) {
      AbstractNamespace root = this.root;
      // Copies the parts so the new name gets its own list; the flag set is shared with the
      // original.
      ArrayList<String> childParts = new ArrayList<>(this.parts);
      childParts.add(childPart);
      return new QualifiedName(root, childParts, this.flags);
   }

   @Override
   public String toString() {
      // A root named "app" with parts [Hint, Icon] prints "app.Hint.Icon"; with no parts the
      // result ends in a dot, "app.".
      return this.root.name + "." + Joiner.on('.').join(this.parts);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(!(other instanceof QualifiedName)) {
         result = false;
      } else {
         QualifiedName name = (QualifiedName)other;
         if(!Objects2.areEqual(this.root, name.root)) {
            result = false;
         } else if(this.parts.size() != name.parts.size()) {
            result = false;
         } else {
            int size = this.parts.size();

            for(int i = 0; i < size; ++i) {
               if(!Objects2.areEqual(this.parts.get(i), name.parts.get(i))) {
                  return false;
               }
            }

            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Derived from toString, so the string is rebuilt on every call.
      return this.toString().hashCode();
   }
}
