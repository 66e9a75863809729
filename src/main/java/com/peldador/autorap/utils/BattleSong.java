/*
 * Represents a battle built on a Song, with its state derived once in fromPerformance2 from a
 * PerformanceV2. That state covers when the battle expires, whose turn it is, the round, whether
 * it is large or an invite, and who the opponent is. The getters only read these stored fields,
 * except the expiry checks, which compare against the current clock, and the few that look at the
 * kept parent performance. The object moves between Android components as a Parcelable, and
 * writeToParcel and the Parcel constructor handle the battle fields in the same order after the
 * Song part.
 */
package com.peldador.autorap.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.Round;
import com.peldador.android.network.models.Track;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;

import java.text.ParseException;
import java.util.Date;

/**
 * Adds a few features to the Song object
 */
public class BattleSong extends Song implements android.os.Parcelable, Comparable {
  private String parentPerformanceKey;
  private Date expires;
  private boolean isUsersBattle;
  private boolean isUsersTurn;
  private boolean isInvite;
  private AccountIcon opponent;
  private int round;
  private boolean hasBeenDismissed;
  private boolean isLargeBattle;

  private PerformanceV2 parentPerformance;

  public BattleSong() {
    super();
  }

  private BattleSong(Song another) {
    super(another);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, after Song's own part; a change
   * on one side must be made on the other, or later fields are read from the wrong data. A key
   * written as "" comes back as "", and a missing expiry comes back as a Date at Long.MAX_VALUE.
   */
  public BattleSong(Parcel in) {
    super(in);
    parentPerformanceKey  = in.readString();
    expires = new Date(in.readLong());
    isUsersBattle = (in.readInt() != 0);
    isUsersTurn = (in.readInt() != 0);
    isInvite = (in.readInt() != 0);
    opponent = in.readParcelable(AccountIcon.class.getClassLoader());
    round = in.readInt();
    hasBeenDismissed = (in.readInt() != 0);
    isLargeBattle = (in.readInt() != 0);
    parentPerformance = in.readParcelable(PerformanceV2.class.getClassLoader());
  }

  /**
   * Convenience factory for the other constructors
   */
  public static BattleSong fromSongs(String lyrics, String audioUrl) {
    // The battle fields keep their defaults: expires, opponent and parentPerformance are null and
    // round is 0.
    Song parent = Song.create(lyrics, audioUrl);
    return new BattleSong(parent);
  }

  public static Song fromPerformance2(PerformanceV2 perf) {
    BattleSong song = new BattleSong();
    fillFromPerformance(song, perf);
    // The resource integer is added to a time in milliseconds, so it acts as a timeout in
    // milliseconds.
    long defaultExpirationLength = AutoRapApplication.getAppContext().getResources().getInteger(R.integer.battle_timeout);
    song.parentPerformance = perf;
    // lastJoinTs is in seconds, and 1000L converts it to milliseconds in long arithmetic. For
    // example, lastJoinTs 1,000 and a timeout of 60,000 give an expiry at 1,060,000 ms.
    song.expires = new Date(perf.lastJoinTs * 1000L + defaultExpirationLength);

    // Starts false and becomes true only if the current account id appears in nextJoiners; a null
    // list leaves it false.
    song.isUsersTurn = false;
    long currentId = UserManager.getInstance().getAccountId();
    if (perf.nextJoiners != null) {
      for (long id : perf.nextJoiners) {
        if (currentId == id) {
          song.isUsersTurn = true;
          break;
        }
      }
    }

    song.isUsersBattle = perf.isMine();
    // Example: currentRound 1 gives round 2, or round 3 when it is the user's turn in their own
    // battle.
    int round = perf.currentRound + 1;
    if (song.isUsersTurn && song.isUsersBattle) {
      round++;
    }
    song.round = round;

    // Large when at least six performers took part or the round is above 3, for example round 4
    // with only two performers.
    song.isLargeBattle = perf.totalPerformers >= 6 || song.round > 3;

    // An invite is a seed performance owned by someone else. Its account icon becomes the opponent
    // and the user's turn is forced on, whatever nextJoiners said.
    song.isInvite = perf.seed && !song.isUsersBattle;
    song.opponent = null;
    if(song.isInvite) {
      song.opponent = perf.accountIcon;
      song.isUsersTurn = true;
    } else if (perf.recentTracks != null) {
      // the opponent is the first recent performer who is not the current user
      if(currentId != 0) {
        // Runs only with a non-zero account id; with id 0, or when every recent track is the
        // user's own, the opponent stays null.
        for (Track track : perf.recentTracks) {
          if (currentId != track.accountIcon.accountId) {
            song.opponent = track.accountIcon;
            break;
          }
        }
      }
    }
    return song;
  }

  public final boolean isExpired() {
    // Needs expires set, as fromPerformance2 and the Parcel constructor do; true once the current
    // time is past it.
    return new Date().compareTo(expires) > 0;
  }

  public final long getTimeUntilExpiry() {
    Date now = new Date();
    // Positive before expiry and negative once the battle has expired.
    return expires.getTime() - now.getTime();
  }

  public final boolean isLargeBattle() {
    return isLargeBattle;
  }

  public final AccountIcon getOpponent() {
    return opponent;
  }

  public final int getRound() {
    return round;
  }

  public final boolean isUsersBattle() {
    return isUsersBattle;
  }

  /** A battle the user is answered in, rather than invited to. */
  public final boolean isReply() {
    return !isInvite;
  }

  public final boolean isUsersTurn() {
    return isUsersTurn;
  }

  public final boolean isPlayable() {
    // Needs a known opponent, the user's turn and a round above 1, so a battle in round 1 is never
    // playable.
    return opponent != null && isUsersTurn && round > 1;
  }

  public final boolean isDismissed() {
    return hasBeenDismissed;
  }

  /** The battle waits on this user: it is their turn. */
  public final boolean needsResponse() {
    return isUsersTurn;
  }

  /** It is this user's turn and the battle has not expired yet. */
  public final boolean isPendingForUser() {
    return isUsersTurn && !isExpired();
  }

  /** The battle is closed: no one joins it any more. */
  public final boolean isFinished() {
    return parentPerformance != null && parentPerformance.closed;
  }

  /** When the battle last changed (its last join, else its creation), in seconds since the epoch. */
  public final long getUpdatedAt() {
    return parentPerformance == null ? 0 : Math.max(parentPerformance.lastJoinTs, parentPerformance.createdAt);
  }

  /** The battle's latest round, or null when the server sent no rounds. */
  public final Round getCurrentRound() {
    if (parentPerformance == null || parentPerformance.rounds == null || parentPerformance.rounds.isEmpty()) {
      return null;
    }
    return parentPerformance.rounds.get(parentPerformance.rounds.size() - 1);
  }

  public int describeContents() {
    return 0;
  }

  public final PerformanceV2 getParentPerformance() {
    return parentPerformance;
  }

  /**
   * Compares based on the creationTime
   */
  public int compareTo(Object another) {
    // Only BattleSong instances compare; any other type throws IllegalArgumentException, and null
    // throws NullPointerException from getClass().
    if(!(another instanceof BattleSong)) {
      throw new IllegalArgumentException("Cannot compare a BattleSong to a " + another.getClass().getSimpleName());
    }
    long anotherStamp = 0;
    long thisStamp = 0;
    // A creation time that fails to parse counts as 0, so such a song sorts before every song
    // whose time parses to a positive value.
    try {
      thisStamp = getCreationTime();
    } catch (ParseException e) {
      // do nothing
    }
    try {
      anotherStamp = ((BattleSong) another).getCreationTime();
    } catch (ParseException e) {
      // do nothing
    }
    if(thisStamp == anotherStamp)
      return 0;
    return thisStamp < anotherStamp ? -1 : 1;
  }

  @Override
  public String toString() {
    return super.toString() + "\nBattleSong{" +
        ", mParentPerformanceKey='" + parentPerformanceKey + '\'' +
        ", mExpires='" + expires + '\'' +
        ", mIsUsersBattle=" + isUsersBattle +
        ", mIsUsersTurn=" + isUsersTurn +
        ", mIsInvite=" + isInvite +
        ", mOpponent='" + opponent + '\'' +
        ", mRound=" + round +
        ", mHasBeenDismissed='" + hasBeenDismissed + '\'' +
        '}';
  }

  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    // A null key is written as "" and so reads back as "", not null.
    parcel.writeString(parentPerformanceKey == null ? "" : parentPerformanceKey);

    // A null expiry is written as Long.MAX_VALUE, so after a round trip isExpired() returns false
    // instead of failing.
    long time = expires == null ? Long.MAX_VALUE : expires.getTime();
    parcel.writeLong(time);

    parcel.writeInt(isUsersBattle ? 1 : 0);
    parcel.writeInt(isUsersTurn ? 1 : 0);
    parcel.writeInt(isInvite ? 1 : 0);
    parcel.writeParcelable(opponent, 0);
    parcel.writeInt(round);
    parcel.writeInt(hasBeenDismissed ? 1 : 0);
    parcel.writeInt(isLargeBattle ? 1 : 0);
    parcel.writeParcelable(parentPerformance, 0);
  }

  public static final Parcelable.Creator<BattleSong> CREATOR
      = new Parcelable.Creator<BattleSong>() {
    public BattleSong createFromParcel(Parcel in) {
      return new BattleSong(in);
    }

    public BattleSong[] newArray(int size) {
      return new BattleSong[size];
    }
  };

  public final String getBattleKey(){
    // Example: round 3 in the user's own battle gives "2-0", and the same round in someone else's
    // battle gives "2-1".
    StringBuilder sb = new StringBuilder();
    sb.append(round-1)
        .append('-')
        .append(isUsersBattle?"0":"1");
    return sb.toString();
  }
}
