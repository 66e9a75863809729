package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A performance as the server lists it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PerformanceV2 implements Parcelable {
    /** How the performance was made: the kind of media it holds. */
    public enum CompositionType {
        AUDIO, VIDEO, ARR
    }

    @JsonProperty("performanceKey")
    public String performanceKey;
    @JsonProperty("title")
    public String title;
    @JsonProperty("accountIcon")
    public AccountIcon accountIcon;
    @JsonProperty("coverUrl")
    public String coverUrl;
    /** The performance is promoted (boosted) by its owner. */
    @JsonProperty("boost")
    public boolean boost;
    @JsonProperty("webUrl")
    public String webUrl;
    @JsonProperty("totalListens")
    public int totalListens;
    @JsonProperty("totalComments")
    public int totalComments;
    /** How many singers the performance has, the seed included. */
    @JsonProperty("totalPerformers")
    public int totalPerformers;
    /** SOLO, DUET, BATTLE, ... as the server names it. */
    @JsonProperty("ensembleType")
    public String ensembleType = "";
    /** The last performers who joined, newest first. */
    /** The performance takes no more joins. */
    @JsonProperty("closed")
    public boolean closed;
    /** When an open performance stops taking joins, in seconds since the epoch; 0 for never. */
    @JsonProperty("expireAt")
    public long expireAt;
    @JsonProperty("recentTracks")
    public List<Track> recentTracks = new ArrayList<>();
    /** Only its performer may see it. */
    @JsonProperty("isPrivate")
    public boolean isPrivate;
    /** The performance this one joined; null for a performance that joined none. */
    @JsonProperty("parentPerformanceKey")
    public String parentPerformanceKey;
    /** The battle round this performance is part of; 0 when not in a round. */
    @JsonProperty("currentRound")
    public int currentRound;
    /** The server has finished rendering the performance's media. */
    @JsonProperty("rendered")
    public boolean rendered;
    /** The key of the arrangement (the beat) performed over. */
    @JsonProperty("arrKey")
    public String arrKey;
    /** The song's id; null or empty for a performance over no song. */
    @JsonProperty("songUid")
    public String songUid;
    /** The version of the arrangement performed over; 0 when there is none. */
    @JsonProperty("arrVersion")
    public int arrVersion;
    /** A link to the rendered media that the server keeps for a short time; null until rendered. */
    @JsonProperty("shortTermRenderedUrl")
    public String shortTermRenderedUrl;
    /** The performance has a video. */
    @JsonProperty("video")
    public boolean video;
    /** The part of the arrangement that was performed; null for the whole of it. */
    @JsonProperty("performanceSegment")
    public PerformanceSegment performanceSegment;
    @JsonProperty("connectUrl")
    public String connectUrl;

    /** Why the server took the performance down; 0 while it stands. */
    @JsonProperty("removalCode")
    public int removalCode;

    @JsonProperty("locked")
    public boolean locked;

    @JsonProperty("deleted")
    public boolean deleted;

    /** When the performance was made, in seconds since the epoch. */
    @JsonProperty("createdAt")
    public long createdAt;
    /** How many loves the performance has. */
    @JsonProperty("totalLoves")
    public int totalLoves;
    /** Set on this device once the user loves the performance; not sent by the server. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public boolean hasBeenLoved;
    /** A seed: the first part of a performance that others join (a battle's opening round). */
    @JsonProperty("seed")
    public boolean seed;
    /** A link to the rendered video; null or empty until the server has rendered one. */
    @JsonProperty("videoRenderedUrl")
    public String videoRenderedUrl;
    /** The arrangement version performed over, when the server sends it whole. Not parceled. */
    @JsonProperty("arrangementVersion")
    public ArrangementVersion arrangementVersion;
    /** A battle's rounds so far. */
    @JsonProperty("rounds")
    public List<Round> rounds = new ArrayList<>();
    /** The Song.ProcessMode ordinal the performance was recorded in (0 = talk). */
    @JsonProperty("processMode")
    public int processMode;
    /** When the last part was joined, in seconds since the epoch (a battle expires a set time after it). Not parceled. */
    @JsonProperty("lastJoinTs")
    public long lastJoinTs;
    /** The account ids whose turn it is to join next; null when the server names none. Not parceled. */
    @JsonProperty("nextJoiners")
    public List<Long> nextJoiners;

    public PerformanceV2() {
    }

    protected PerformanceV2(Parcel in) {
        performanceKey = in.readString();
        title = in.readString();
        accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        coverUrl = in.readString();
        webUrl = in.readString();
        totalListens = in.readInt();
        totalComments = in.readInt();
        totalPerformers = in.readInt();
        ensembleType = in.readString();
        in.readTypedList(recentTracks, Track.CREATOR);
        closed = in.readInt() != 0;
        expireAt = in.readLong();
        isPrivate = in.readInt() != 0;
        parentPerformanceKey = in.readString();
        currentRound = in.readInt();
        rendered = in.readInt() != 0;
        arrKey = in.readString();
        songUid = in.readString();
        arrVersion = in.readInt();
        video = in.readInt() != 0;
        shortTermRenderedUrl = in.readString();
        createdAt = in.readLong();
        totalLoves = in.readInt();
        seed = in.readInt() != 0;
        videoRenderedUrl = in.readString();
        in.readTypedList(rounds, Round.CREATOR);
        processMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(performanceKey);
        dest.writeString(title);
        dest.writeParcelable(accountIcon, flags);
        dest.writeString(coverUrl);
        dest.writeString(webUrl);
        dest.writeInt(totalListens);
        dest.writeInt(totalComments);
        dest.writeInt(totalPerformers);
        dest.writeString(ensembleType);
        dest.writeTypedList(recentTracks);
        dest.writeInt(closed ? 1 : 0);
        dest.writeLong(expireAt);
        dest.writeInt(isPrivate ? 1 : 0);
        dest.writeString(parentPerformanceKey);
        dest.writeInt(currentRound);
        dest.writeInt(rendered ? 1 : 0);
        dest.writeString(arrKey);
        dest.writeString(songUid);
        dest.writeInt(arrVersion);
        dest.writeInt(video ? 1 : 0);
        dest.writeString(shortTermRenderedUrl);
        dest.writeLong(createdAt);
        dest.writeInt(totalLoves);
        dest.writeInt(seed ? 1 : 0);
        dest.writeString(videoRenderedUrl);
        dest.writeTypedList(rounds);
        dest.writeInt(processMode);
    }

    public int getArrangementVersion() {
        return arrVersion;
    }

    /** The performance's ensemble as analytics events name it: "BATTLE" or "SOLO". */
    public String analyticsValue() {
        return com.peldador.android.logging.Analytics.getEnsembleType(this).getValue();
    }

    public int getProcessMode() {
        return processMode;
    }

    /** The Song.ProcessMode ordinal of the performance. */
    public int modeIndex() {
        return processMode;
    }

    /** Whether the signed-in user made the performance. */
    public boolean isMine() {
        return accountIcon != null && accountIcon.isCurrentUser();
    }

    /** The viewing user sings in this performance: its owner or one of its recent tracks. */
    public boolean isCurrentUserParticipant() {
        if (isMine()) {
            return true;
        }
        for (Track track : recentTracks) {
            if (track.accountIcon != null && track.accountIcon.isCurrentUser()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasRenderedVideo() {
        return videoRenderedUrl != null && !videoRenderedUrl.isEmpty();
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isExpired() {
        return expireAt > 0 && System.currentTimeMillis() / 1000 >= expireAt;
    }

    /** Open for joins: neither closed nor past its expiry. */
    public boolean isActive() {
        return !closed && expireAt > 0 && !isExpired();
    }

    /** True for a performance that joined another one. */
    public boolean isJoin() {
        return parentPerformanceKey != null;
    }

    public boolean isRendered() {
        return rendered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PerformanceV2> CREATOR = new Creator<PerformanceV2>() {
        @Override
        public PerformanceV2 createFromParcel(Parcel in) {
            return new PerformanceV2(in);
        }

        @Override
        public PerformanceV2[] newArray(int size) {
            return new PerformanceV2[size];
        }
    };
}
