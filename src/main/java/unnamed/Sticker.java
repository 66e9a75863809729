/*
 * Immutable value describing a sticker event: a bitmoji source, a sticker id, a scale and two
 * avatar ids. equals, hashCode and toString each cover all five fields in the same order, so equal
 * stickers hash alike.
 */
package unnamed;

public final class Sticker extends StickerEvent {
   public final BitmojiSource bitmojiType;
   public final int scale;
   public final NonEmptyString stickerId;
   public final Singletons avatarId;
   public final Singletons friendAvatarId;

   public Sticker(BitmojiSource bitmojiType, NonEmptyString stickerId, int scale, Singletons avatarId, Singletons friendAvatarId) {
      this.bitmojiType = bitmojiType;
      this.stickerId = stickerId;
      this.scale = scale;
      this.avatarId = avatarId;
      this.friendAvatarId = friendAvatarId;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once, while anything that is not a Sticker, null included,
      // is unequal.
      if (this != other) {
         if (other instanceof Sticker) {
            Sticker sticker = (Sticker)other;
            // The scale is compared as a plain int, and the other four fields go through
            // NullSafeEquals.a.
            if (NullSafeEquals.a(this.bitmojiType, sticker.bitmojiType) && NullSafeEquals.a(this.stickerId, sticker.stickerId) && this.scale == sticker.scale && NullSafeEquals.a(this.avatarId, sticker.avatarId) && NullSafeEquals.a(this.friendAvatarId, sticker.friendAvatarId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null field contributes 0 to the hash.
      int friendAvatarHash = 0;
      int bitmojiTypeHash;
      if (this.bitmojiType != null) {
         bitmojiTypeHash = this.bitmojiType.hashCode();
      } else {
         bitmojiTypeHash = 0;
      }

      int stickerIdHash;
      if (this.stickerId != null) {
         stickerIdHash = this.stickerId.hashCode();
      } else {
         stickerIdHash = 0;
      }

      int scaleValue = this.scale;
      int avatarHash;
      if (this.avatarId != null) {
         avatarHash = this.avatarId.hashCode();
      } else {
         avatarHash = 0;
      }

      if (this.friendAvatarId != null) {
         friendAvatarHash = this.friendAvatarId.hashCode();
      }

      // A fold that multiplies by 31 at each step and wraps on overflow. For example, hashes 1 and
      // 2, scale 3 and null avatars give (1*31+2)*31+3 = 1026, then 1026*31*31 = 985986.
      return (((bitmojiTypeHash * 31 + stickerIdHash) * 31 + scaleValue) * 31 + avatarHash) * 31 + friendAvatarHash;
   }

   @Override
   public final String toString() {
      // Lists the five fields in the same order that equals and hashCode use.
      return TextUtils2.newBuilder("Sticker(bitmojiType=").append(this.bitmojiType).append(", stickerId=").append(this.stickerId).append(", scale=").append(this.scale).append(", avatarId=").append(this.avatarId).append(", friendAvatarId=").append(this.friendAvatarId).append(")").toString();
   }
}
