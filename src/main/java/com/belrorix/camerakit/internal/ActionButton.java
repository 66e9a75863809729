/*
 * Immutable lens item holding an id, a content description, a visibility flag, an icon reference
 * and a seen flag, with value-based equals, hashCode and toString plus a mask-driven copy helper.
 * The constructor passes the id up to LensItemBase and rejects a null id, description or icon
 * through the Intrinsics2 checks. The getters override LensItemBase members. equals, hashCode and
 * toString all read the same five fields, so two buttons are equal only when every field matches.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionButton extends LensItemBase {
  public final NonBlankString id;
  public final String contentDescription;
  public final boolean visible;
  public final LensIdValue iconUri;
  public final boolean seen;

  public ActionButton(NonBlankString id, String contentDescription, boolean visible, LensIdValue iconUri, boolean seen) {
    // The id goes to the base class before the null checks below run.
    super(id, null);
    Intrinsics2.checkNotNullParameter(id, "id");
    Intrinsics2.checkNotNullParameter(contentDescription, "contentDescription");
    Intrinsics2.checkNotNullParameter(iconUri, "iconUri");
    this.id = id;
    this.contentDescription = contentDescription;
    this.visible = visible;
    this.iconUri = iconUri;
    this.seen = seen;
  }

  /**
   * Each set bit in mask keeps the receiver's field: 1 id, 2 contentDescription, 4 visible, 8
   * iconUri, 16 seen. Only seen falls back to the argument when its bit is clear. For example,
   * mask 15 keeps the first four fields and takes seen from the argument, so it yields the same
   * button marked seen or unseen.
   */
  public static ActionButton copy$default(ActionButton actionButton, boolean seen, int mask) {
    NonBlankString id = (mask & 1) != 0 ? actionButton.id : null;
    String contentDescription = (mask & 2) != 0 ? actionButton.contentDescription : null;
    boolean isVisible = (mask & 4) != 0 ? actionButton.visible : false;
    LensIdValue iconUri = (mask & 8) != 0 ? actionButton.iconUri : null;
    boolean seenValue = (mask & 16) != 0 ? actionButton.seen : seen;
    actionButton.getClass();
    Intrinsics2.checkNotNullParameter(id, "id");
    Intrinsics2.checkNotNullParameter(contentDescription, "contentDescription");
    Intrinsics2.checkNotNullParameter(iconUri, "iconUri");
    return new ActionButton(id, contentDescription, isVisible, iconUri, seenValue);
  }

  @Override
  public final String getContentDescription() {
    return this.contentDescription;
  }

  @Override
  public final LensId getId() {
    return this.id;
  }

  @Override
  public final boolean isVisible() {
    return this.visible;
  }

  /**
   * Folds id.value, contentDescription (through HashCodes.mix), visible, iconUri and seen with the
   * multiplier 31. These are the same fields equals compares, so equal buttons hash alike.
   */
  public final int hashCode() {
    return ((this.iconUri.hashCode() + ((HashCodes.mix(getContentDescription(), this.id.value.hashCode() * 31, 31) + (isVisible() ? 1 : 0)) * 31)) * 31) + (this.seen ? 1 : 0);
  }

  public final String toString() {
    StringBuilder viewModelInternal = StringBuilders.newBuilder("ActionButton(id=");
    viewModelInternal.append(this.id);
    viewModelInternal.append(", contentDescription=");
    viewModelInternal.append(getContentDescription());
    viewModelInternal.append(", visible=");
    viewModelInternal.append(isVisible());
    viewModelInternal.append(", iconUri=");
    viewModelInternal.append(this.iconUri);
    viewModelInternal.append(", seen=");
    return ToStrings.appendAndBuild(viewModelInternal, this.seen, ')');
  }

  /**
   * Compares the fields in the order id, description, visibility, icon, seen, and stops at the
   * first mismatch.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActionButton)) {
      return false;
    }
    ActionButton other = (ActionButton) obj;
    if (!Intrinsics2.areEqual(this.id, other.id)) {
      return false;
    }
    if (!Intrinsics2.areEqual((Object) getContentDescription(), (Object) other.getContentDescription())) {
      return false;
    }
    if (isVisible() != other.isVisible()) {
      return false;
    }
    if (!Intrinsics2.areEqual(this.iconUri, other.iconUri)) {
      return false;
    }
    return this.seen == other.seen;
  }
}
