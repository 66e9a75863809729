/*
 * Sets the inherited formatting fields for array output: "[" opens, and an indent and a closing
 * "]" are each built with nl7.b. A null result falls back to an empty string.
 */
package unnamed;

public final class JsonArrayPrinter extends vl7 {
   public JsonArrayPrinter() {
      super();
      this.g = "[";
      String indent = TextUtils2.appendOne(new StringBuilder(), nl7.b, "  ");
      this.l = indent == null ? "" : indent;
      this.j = true;
      String closing = TextUtils2.appendOne(new StringBuilder(), nl7.b, "]");
      this.h = closing != null ? closing : "";
   }
}
