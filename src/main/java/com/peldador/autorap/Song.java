/*
 * Holds one AutoRap take: arrangement key and version, title, timing and style, URLs, likes,
 * creation date, performance key, local file name, video paths and process mode. A Song is built
 * in one of three ways: create() makes a new local take from an ArrangementManager arrangement,
 * fromPerformance() copies a server PerformanceV2 and hands battles to BattleSong, and the Parcel
 * constructor restores one written by writeToParcel. The file helpers map the recording engine's
 * shared temp files and the song's own files in the files directory, and moveTempFiles copies the
 * former into the latter. isUploaded and hasRenderedVideo work out state from which fields are
 * set.
 */
package com.peldador.autorap;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.Time;

import com.peldador.android.logging.Analytics;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.utils.BattleSong;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Represents a song in the AutoRap library.
 */
public class Song implements Parcelable {
    /**
     * processMode is stored as one of these ordinals, and modeName compares against
     * TALK_MODE.ordinal(), which is 0. Reordering the constants therefore changes the meaning of
     * saved and parcelled values.
     */
    public enum ProcessMode {
        TALK_MODE,
        RAP_BATTLE_MODE,
        RAP_SOLO_MODE
    }

    private String arrKey;
    private Integer arrVersion;
    /**
     * 0 for songs from create() and -1 for songs built from a performance.
     */
    private long id;
    private String title;
    private int duration;
    private int tempo;
    private int styleId;
    private String styleName;
    private int googlePlayId;
    private String albumArtPath;
    private String localUrl;
    /**
     * -1 for performance-built songs; together with a non-empty performanceKey it makes isUploaded
     * true.
     */
    private int remoteId;
    private String remoteUrl;
    private String connectUrl;
    private int likes;
    private String creationDate;
    private String performanceKey;
    /**
     * Base name without extension, shared by the song, metadata and original-recording files. When
     * it is empty, those helpers fall back to the title.
     */
    private String fileName;
    private String accountHandle;

    private String ensembleType;

    // video file path
    private String localVideoFilePath;
    private String localVideoPreviewFilePath;
    private String renderedVideoUrl;

    // process mode to distinguish performances: Talk Mode / Rap Mode
    private int processMode;

    /**
     * Shared static instance with mutable parse state, so calls from several threads must not
     * overlap. It uses the default locale and time zone.
     */
    public final static SimpleDateFormat creationDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
    public final static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd/yy");

    public Song() {
    }

    /**
     * The arrangement's title goes into styleName while the song's title stays empty, and its
     * coverUrl becomes the album art path. The file id is the current time divided by 100, for
     * example 123456789 ms gives "song_1234567", so two songs created within the same 100 ms get
     * the same file name.
     */
    public static Song create(String arrKey, String ensemble) {

        ArrangementVersionLite arr = ArrangementManager.getInstance().getArrangement(arrKey);
        String title = arr.getTitle();
        String caption = arr.coverUrl;

        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String createdAt = now.format("%Y:%m:%d %k:%M:%S");
        String fileId = "song_" + String.valueOf(System.currentTimeMillis()/100);
        return new Song(arrKey, arr.version /*arrVersion*/, "" /*title*/, title /*styleName*/,  caption,
                "" /*localUrl*/,"" /*remoteUrl*/, createdAt, fileId, ensemble);
    }

    public static Song fromPerformance(PerformanceV2 p) {
        // Battles are recognised only by ensembleType matching the battle value; anything else is
        // filled as a plain Song.
        if (p.ensembleType.equals(Analytics.Ensemble.BATTLE.getValue())) {
            return BattleSong.fromPerformance2(p);
        } else {
            return fillFromPerformance(new Song(), p);
        }
    }

    /**
     * Expects the engine's processed.ogg and input.ogg to exist, which is after NdkSoundManager
     * has encoded them. The processed take becomes the song file in internal storage and the raw
     * input becomes the _orig_rec file; nothing here removes the temp files.
     */
    public static void moveTempFiles(Context context, Song song) {
        Util.copyFileToInternal(Song.getProcessedFile(context), song.getSongFile(context).getName(), context);

        Util.copyFile(Song.getInputFile(context), song.getOriginalRecordingFile(context));
    }

    /**
     * createdAt is taken as seconds, so 60 becomes Date(60000). It is formatted with the same
     * pattern as creationDateFormat, so getCreationTime can parse it back. Duration, tempo,
     * styleId, fileName and the local video paths keep their defaults.
     */
    protected static Song fillFromPerformance(Song song, PerformanceV2 perf) {
        song.arrKey = perf.arrKey;
        song.arrVersion = perf.arrangementVersion != null ? perf.arrangementVersion.version : null;
        song.id = -1;
        song.title = perf.title;
        song.performanceKey = perf.performanceKey;
        song.albumArtPath = perf.coverUrl;
        song.creationDate = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(new Date(perf.createdAt*1000L));
        song.remoteId = -1;
        song.localUrl = perf.shortTermRenderedUrl; // rendered audio url
        song.remoteUrl = perf.webUrl;
        song.connectUrl = perf.connectUrl;
        song.likes = perf.totalLoves;
        song.ensembleType = perf.ensembleType;
        song.accountHandle = perf.accountIcon.handle;
        song.renderedVideoUrl = perf.videoRenderedUrl;

        song.processMode = perf.getProcessMode();
        return song;
    }

    /**
     * processMode is not assigned, so it stays 0, which is TALK_MODE's ordinal; the video fields
     * stay null.
     */
    private Song(String key, Integer version, String title, String styleName, String albumArtPath,
                 String localUrl, String remoteUrl, String createdAt, String fileName, String ensembleType) {
        arrKey = key;
        this.arrVersion = version;
        id = 0;
        this.title = title;
        duration = 0;
        tempo = 0;
        styleId = 0;
        this.styleName = styleName;
        googlePlayId = 0;
        this.albumArtPath = albumArtPath;
        this.localUrl = localUrl;
        remoteId = 0;
        this.remoteUrl = remoteUrl;
        likes = 0;
        creationDate = createdAt;
        this.performanceKey = null;
        this.fileName = fileName;
        this.ensembleType = ensembleType;
    }

    /**
     * Copies all 24 fields by reference. A new field must be added here as well as to
     * writeToParcel and the Parcel constructor.
     */
    public Song(Song other) {
        arrKey = other.arrKey;
        arrVersion = other.arrVersion;
        id = other.id;
        title = other.title;
        duration = other.duration;
        tempo = other.tempo;
        styleId = other.styleId;
        styleName = other.styleName;
        googlePlayId = other.googlePlayId;
        albumArtPath = other.albumArtPath;
        localUrl = other.localUrl;
        remoteId = other.remoteId;
        remoteUrl = other.remoteUrl;
        likes = other.likes;
        creationDate = other.creationDate;
        performanceKey = other.performanceKey;
        fileName = other.fileName;
        accountHandle = other.accountHandle;
        ensembleType = other.ensembleType;
        connectUrl = other.connectUrl;
        processMode = other.processMode;
        localVideoFilePath = other.localVideoFilePath;
        localVideoPreviewFilePath = other.localVideoPreviewFilePath;
        renderedVideoUrl = other.renderedVideoUrl;
    }

    /**
     * Any value other than TALK_MODE's ordinal, including out-of-range ones, yields "rap".
     */
    public static String modeName(int processMode) {
        if (ProcessMode.TALK_MODE.ordinal() == processMode) {
            return "talk";
        } else {
            return "rap";
        }
    }

    public final String getArrKey() {
        return arrKey;
    }

    public final void setArrKey(String arrKey) {
        this.arrKey = arrKey;
    }

    public final Integer getArrVersion() {
        return arrVersion;
    }

    public final void setArrVersion(Integer arrVersion) {
        this.arrVersion = arrVersion;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPerformanceKey() { return performanceKey; }

    public final void setPerformanceKey(String key) { performanceKey = key; }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final int getTempo() {
        return tempo;
    }

    public final void setTempo(int tempo1) {
        this.tempo = tempo1;
    }

    public final int getStyleId() {
        return styleId;
    }

    public final void setStyleId(int styleId1) {
        this.styleId = styleId1;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final void setStyleName(String styleName1) {
        this.styleName = styleName1;
    }

    public final int getGooglePlayId() {
        return googlePlayId;
    }

    public final void setGooglePlayId(int googlePlayId1) {
        this.googlePlayId = googlePlayId1;
    }

    public final String getAlbumArtPath() {
        return albumArtPath;
    }

    public final void setAlbumArtPath(String albumArtPath1) {
        this.albumArtPath = albumArtPath1;
    }

    public final String getLocalUrl() {
        return localUrl;
    }

    public final void setLocalUrl(String localUrl1) {
        this.localUrl = localUrl1;
    }

    public final int getRemoteId() {
        return remoteId;
    }

    public final void setRemoteId(int remoteId1) {
        this.remoteId = remoteId1;
    }

    public final String getRemoteUrl() {
        return remoteUrl;
    }

    public final void setRemoteUrl(String remoteUrl1) {
        this.remoteUrl = remoteUrl1;
    }

    public final String getConnectUrl() {
        return connectUrl;
    }

    public final void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public final int getLikes() {
        return likes;
    }

    public final void setLikes(int likes1) {
        this.likes = likes1;
    }

    public final String getCreationDate() {
        return creationDate;
    }

    public final void setCreationDate(String creationDate1) {
        this.creationDate = creationDate1;
    }

    public final long getCreationTime() throws ParseException {
        // Needs creationDate in the "yyyy:MM:dd HH:mm:ss" form and returns milliseconds since the
        // epoch in the default time zone; any other form throws ParseException.
        Date date = creationDateFormat.parse(creationDate);
        return date.getTime();
    }

    public final void setFileName(String fileName1) {
        this.fileName = fileName1;
    }

    public final String getFileName() {
        return fileName;
    }

    public final boolean isUploaded() {
        // Both conditions must hold: a remoteId of -1 alone, as in a performance-built song with
        // no key, still counts as not uploaded.
        if (remoteId == -1) {
            if (performanceKey != null && !performanceKey.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    public final int getProcessMode(){
        return this.processMode;
    }
    public final String getAccountHandle() {
        return accountHandle;
    }

    // access to the temporary files used by the recording/rendering process (ogg format)
    public static File getInputFile(Context context) {
        // The name is appended by string concatenation, so getTempDirPath must end with a
        // separator for the file to land inside the temp directory.
        return new File(DirectoryManager.getTempDirPath(context)+"input.ogg");
    }
    public static File getProcessedFile(Context context) {
        return new File(DirectoryManager.getTempDirPath(context)+"processed.ogg");
    }

    /** The take's metadata as the sound engine writes it into the temp directory (NdkSoundManager's vrd file). */
    public final File getSourceMetadataFile(Context context) {
        return new File(DirectoryManager.getTempDirPath(context)+"vrd-vrd.json");
    }

    /** This song's own copy of its take's metadata, named like getSongFile with a .json extension. */
    public final File getMetadataFile(Context context) {
        // For example, fileName "song_1234567" gives "song_1234567.json" in the files directory;
        // when fileName is empty the title is used instead.
        String name = (fileName == null || fileName.isEmpty()) ? title : fileName;
        return new File(DirectoryManager.getFilesDirPath(context) + name + ".json");
    }

    public final File getOriginalRecordingFile(Context context)
    {
        // This fallback uses the tail of Util.md5(title) from index 16, not the raw title that
        // getSongFile and getMetadataFile fall back to.
        String originalFilePath = (fileName == null || fileName.isEmpty())
                ? Util.md5(title).substring(16)
                : fileName;

        return new File(DirectoryManager.getFilesDirPath(context), originalFilePath + "_orig_rec.ogg");
    }

    public final File getSongFile(Context context) {
        if (fileName == null || fileName.isEmpty()) {
            return new File(DirectoryManager.getFilesDirPath(context) + title + ".ogg");
        } else {
            return new File(DirectoryManager.getFilesDirPath(context) + fileName + ".ogg");
        }
    }

    public final boolean hasRenderedVideo() {
        // Without a local video, a non-empty localUrl (the rendered audio URL for server songs)
        // counts. With a local video, only a non-empty renderedVideoUrl counts.
        return  (!hasLocalVideo() && !TextUtils.isEmpty(localUrl)) ||
                (hasLocalVideo() && !TextUtils.isEmpty(renderedVideoUrl));
    }

    public final boolean albumArtExists() {
        // Treats albumArtPath as a file path. For performance-built songs it holds the cover URL,
        // which normally names no local file.
        File albumArtFile = new File(albumArtPath);
        return albumArtFile.exists();
    }

    public final String getEnsembleType() {
        return ensembleType;
    }

    public final void setEnsembleType(String ensembleType) {
        this.ensembleType = ensembleType;
    }

    public final boolean isBattle(){
        // Null-safe, so songs with no ensemble type are not battles.
        return ensembleType != null && ensembleType.equals(Analytics.Ensemble.BATTLE.getValue());
    }

    public final String getLocalVideoFilePath() {
        return localVideoFilePath;
    }

    public final void setLocalVideoFilePath(final String localVideoFilePath) {
        // Sets the preview path to the same file. To use a different preview, call
        // setLocalVideoPreviewFilePath afterwards.
        this.localVideoFilePath = localVideoFilePath;
        this.localVideoPreviewFilePath = localVideoFilePath;
    }

    public final boolean hasLocalVideo() {
        // Only null counts as no video; an empty path still counts as a local video.
        return localVideoFilePath != null;
    }

    public final String getLocalVideoPreviewFilePath() {
        return localVideoPreviewFilePath;
    }

    public final void setLocalVideoPreviewFilePath(final String localVideoPreviewFilePath) {
        this.localVideoPreviewFilePath = localVideoPreviewFilePath;
    }

    @Override
    public String toString() {
        return "Song{" +
                "m_arrKey" + arrKey +
                ", m_arrVer" + arrVersion +
                ", m_id=" + id +
                ", m_title='" + title + '\'' +
                ", m_duration=" + duration +
                ", m_tempo=" + tempo +
                ", m_styleId=" + styleId +
                ", m_styleName='" + styleName + '\'' +
                ", m_googlePlayId=" + googlePlayId +
                ", m_albumArtPath='" + albumArtPath + '\'' +
                ", m_localUrl='" + localUrl + '\'' +
                ", m_remoteId=" + remoteId +
                ", m_remoteUrl='" + remoteUrl + '\'' +
                ", m_likes=" + likes +
                ", m_creationDate='" + creationDate + '\'' +
                ", m_performanceKey='" + performanceKey + '\'' +
                ", m_fileName='" + fileName + '\'' +
                ", mEnsembleType='" + ensembleType + '\'' +
                ", mLocalVideoFilePath='" + localVideoFilePath + '\'' +
                ", mLocalVideoPreviewFilePath='" + localVideoPreviewFilePath + '\'' +
                ", mRenderedVideoUrl='" + renderedVideoUrl + '\'' +
                '}';
    }

    // Parcelable stuff

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null strings in these fields are written as "" and a null arrVersion as -1, so they come
        // back as "" and -1, not null. The write order must match the Parcel constructor's read
        // order field by field. The last four strings are written as they are, nulls included.
        out.writeString(arrKey != null ? arrKey : "");
        out.writeInt(arrVersion != null ? arrVersion : -1);
        out.writeLong(id);
        out.writeString(title != null ? title : "");
        out.writeInt(duration);
        out.writeInt(tempo);
        out.writeInt(styleId);
        out.writeString(styleName != null ? styleName : "");
        out.writeInt(googlePlayId);
        out.writeString(albumArtPath != null ? albumArtPath : "");
        out.writeString(localUrl != null ? localUrl : "");
        out.writeInt(remoteId);
        out.writeString(remoteUrl != null ? remoteUrl : "");
        out.writeString(connectUrl != null ? connectUrl : "");
        out.writeInt(likes);
        out.writeString(creationDate != null ? creationDate : "");
        out.writeString(performanceKey != null ? performanceKey : "");
        out.writeString(fileName != null ? fileName : "");
        out.writeString(ensembleType != null ? ensembleType : "");
        out.writeInt(processMode);
        out.writeString(this.accountHandle);
        out.writeString(this.localVideoFilePath);
        out.writeString(this.localVideoPreviewFilePath);
        out.writeString(this.renderedVideoUrl);
    }

    public Song(Parcel in) {
        arrKey = in.readString();
        // The int is autoboxed, so a song parcelled with no version comes back with arrVersion -1.
        arrVersion = in.readInt();
        id = in.readLong();
        title = in.readString();
        duration = in.readInt();
        tempo = in.readInt();
        styleId = in.readInt();
        styleName = in.readString();
        googlePlayId = in.readInt();
        albumArtPath = in.readString();
        localUrl = in.readString();
        remoteId = in.readInt();
        remoteUrl = in.readString();
        connectUrl = in.readString();
        likes = in.readInt();
        creationDate = in.readString();
        performanceKey = in.readString();
        fileName = in.readString();
        ensembleType =  in.readString();
        processMode = in.readInt();
        accountHandle = in.readString();
        localVideoFilePath = in.readString();
        localVideoPreviewFilePath = in.readString();
        renderedVideoUrl = in.readString();
    }

    /**
     * Required by Parcelable so that Parcel and Intent readers can rebuild Songs and Song arrays.
     */
    public static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    /**
     * Overload for callers that hold only a talk-mode flag, giving the same "talk"/"rap" labels as
     * the ordinal version.
     */
    public static String modeName(boolean isTalkMode) {
        if (isTalkMode) {
            return "talk";
        } else {
            return "rap";
        }
    }
}
