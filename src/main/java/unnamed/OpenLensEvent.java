/*
 * Value object for an open-lens event keyed by a single lens id; equality, hashing and the text
 * form all derive from that id.
 */
package unnamed;

public final class OpenLensEvent {
  public final NonEmptyString lensId;
  
  public OpenLensEvent(NonEmptyString paramNonEmptyString) {
    this.lensId = paramNonEmptyString;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool = true;
    if (this != paramObject) {
      if (paramObject instanceof OpenLensEvent) {
        OpenLensEvent openLensEvent = (OpenLensEvent)paramObject;
        // Any other type, or a different id, falls through to false.
        if (Preconditions.areEqual(this.lensId, openLensEvent.lensId))
          return bool; 
      } 
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final int hashCode() {
    NonEmptyString nonEmptyString = this.lensId;
    // A null id hashes to 0.
    return (nonEmptyString != null) ? nonEmptyString.hashCode() : 0;
  }
  
  @Override
  public final String toString() {
    // Text form is "Open(lensId=" followed by the id and ")".
    return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Open(lensId="), this.lensId, ")");
  }
}
