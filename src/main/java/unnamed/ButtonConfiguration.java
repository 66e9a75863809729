/*
 * Immutable value holder for nine nullable button settings, eight Integer resource ids and a
 * layout-direction flag, with value-based equals, hashCode and toString over every field. Any
 * field may be null, and null counts as its own value.
 */
package unnamed;

public final class ButtonConfiguration {
  public final Integer badgeMarginRes;
  public final Integer badgeSizeRes;
  public final Integer backgroundRes;
  public final Integer iconMarginRes;
  public final Integer iconPaddingRes;
  public final Integer leftMarginRes;
  public final Integer lensButtonSizeRes;
  public final Integer notAnimatedBottomMarginRes;
  /**
   * Null means no direction was given; hashCode maps it to 0 like every other null field.
   */
  public final Boolean ltrLayoutDirection;

  @Override
  public final String toString() {
    return TextUtils2.newBuilder("Configuration(lensButtonSizeRes=").
          append(this.lensButtonSizeRes).append(", notAnimatedBottomMarginRes=").append(this.notAnimatedBottomMarginRes).append(", leftMarginRes=").append(this.leftMarginRes).append(", badgeSizeRes=").append(this.badgeSizeRes).append(", badgeMarginRes=").
          append(this.badgeMarginRes).append(", backgroundRes=").append(this.backgroundRes).append(", iconMarginRes=").append(this.iconMarginRes).append(", iconPaddingRes=").append(this.iconPaddingRes).append(", ltrLayoutDirection=").
          append(this.ltrLayoutDirection).append(")").toString();
  }

  @Override
  public final int hashCode() {
    int i = 0;
    Integer num = this.lensButtonSizeRes;
    int hashCode = (num != null ? num.hashCode() : 0) * 31;
    num = this.notAnimatedBottomMarginRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.leftMarginRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.badgeSizeRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.badgeMarginRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.backgroundRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.iconMarginRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    num = this.iconPaddingRes;
    hashCode = ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    Boolean bool = this.ltrLayoutDirection;
    if (bool != null) {
      i = bool.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ButtonConfiguration) {
        ButtonConfiguration buttonConfiguration = (ButtonConfiguration) obj;
        if (Preconditions.areEqual(this.lensButtonSizeRes, buttonConfiguration.lensButtonSizeRes) && Preconditions.areEqual(this.notAnimatedBottomMarginRes, buttonConfiguration.notAnimatedBottomMarginRes) && Preconditions.areEqual(this.leftMarginRes, buttonConfiguration.leftMarginRes) && Preconditions.areEqual(this.badgeSizeRes, buttonConfiguration.badgeSizeRes) && Preconditions.areEqual(this.badgeMarginRes, buttonConfiguration.badgeMarginRes) && Preconditions.areEqual(this.backgroundRes, buttonConfiguration.backgroundRes) && Preconditions.areEqual(this.iconMarginRes, buttonConfiguration.iconMarginRes) && Preconditions.areEqual(this.iconPaddingRes, buttonConfiguration.iconPaddingRes) && Preconditions.areEqual(this.ltrLayoutDirection, buttonConfiguration.ltrLayoutDirection)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Arguments map by position: num to lensButtonSizeRes, num2 to notAnimatedBottomMarginRes, and
   * so on to bool for ltrLayoutDirection. Swapping two Integer arguments still compiles but stores
   * them in the wrong fields.
   */
  public ButtonConfiguration(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, Boolean bool) {
    this.lensButtonSizeRes = num;
    this.notAnimatedBottomMarginRes = num2;
    this.leftMarginRes = num3;
    this.badgeSizeRes = num4;
    this.badgeMarginRes = num5;
    this.backgroundRes = num6;
    this.iconMarginRes = num7;
    this.iconPaddingRes = num8;
    this.ltrLayoutDirection = bool;
  }
}
