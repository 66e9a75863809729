/*
 * Holds the metadata of one shared song, built from a server JSON object or filled in through
 * setters and read back through getters. The JSON constructor reads each key only when it is
 * present, and string keys also only when they are not JSON null, so any absent key keeps its
 * field default. A JSONException stops parsing at the failing key. Fields read before that point
 * keep their values and the rest stay at defaults, and the error is logged rather than thrown.
 */
package com.peldador.autorap;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedSong
{
    private int m_remoteId = 0;
    private String m_remoteUrl = "";
    /**
     * Unlike the other strings this has no initializer, so it stays null unless a non-null
     * "username" is read or set.
     */
    private String m_userName;
    private String m_songName = "";
    private String m_avatarUrl = "";
    private String m_userPicUrl = "";
    /**
     * Treated as whole seconds by getFormattedDuration.
     */
    private int m_duration = 0;
    private float m_tempo = 0.0f;
    private String m_styleName = "";
    private int m_likes = 0;
    private int m_views = 0;
    /**
     * Stored exactly as the "create_date" value, with no unit conversion.
     */
    private long m_creationDate = 0;

    public SharedSong(JSONObject songJSON)
    {
        this();

        try
        {
            // "genre" is read with no has() check, so a song without it throws here, before any
            // other key is read, and every other field keeps its default.
            String genre = songJSON.getString("genre");
            if (genre != null) m_styleName = genre;

            // has() only checks presence. A value that is not numeric makes getInt throw, which
            // skips all later keys.
            if (songJSON.has("id"))
            {
                m_remoteId = songJSON.getInt("id");
            }

            if (songJSON.has("username") && !songJSON.isNull("username"))
            {
                m_userName = songJSON.getString("username");
            }

            if (songJSON.has("songname") && !songJSON.isNull("songname"))
            {
                m_songName = songJSON.getString("songname");
            }

            if (songJSON.has("create_date"))
            {
                m_creationDate = songJSON.getLong("create_date");
            }

            if (songJSON.has("views"))
            {
                m_views = songJSON.getInt("views");
            }

            if (songJSON.has("likes"))
            {
                m_likes = songJSON.getInt("likes");
            }

            if (songJSON.has("link") && !songJSON.isNull("link"))
            {
                m_remoteUrl = songJSON.getString("link");
            }

            if (songJSON.has("tempo"))
            {
                // The double from JSON is narrowed to float, so precision beyond float is lost.
                m_tempo = (float)songJSON.getDouble("tempo");
            }

            if (songJSON.has("length"))
            {
                m_duration = songJSON.getInt("length");
            }

            if (songJSON.has("profilepicture") && !songJSON.isNull("profilepicture"))
            {
                m_userPicUrl = songJSON.getString("profilepicture");
            }

            if (songJSON.has("avatar") && !songJSON.isNull("avatar"))
            {
                m_avatarUrl = songJSON.getString("avatar");
            }
        }
        catch (JSONException e)
        {
            // The object is still returned partially filled, and callers get no signal that
            // parsing stopped early.
            Log.i("AutoRap", "Caught JSONException while constructing SharedSong: " + e.getMessage());
        }
    }

    public SharedSong()
    {
    }

    public String getAvatarUrl()
    {
        return m_avatarUrl;
    }

    public long getCreationDate()
    {
        return m_creationDate;
    }

    public int getDuration()
    {
        return m_duration;
    }

    /**
     * Splits the stored seconds into minutes and zero-padded seconds. For example, 125 gives 2:05,
     * and minutes are not capped, so 3725 gives 62:05.
     */
    public String getFormattedDuration()
    {
        int seconds = m_duration % 60;
        int minutes = m_duration / 60;

        return String.format("%d:%02d", minutes, seconds);
    }

    public int getLikes()
    {
        return m_likes;
    }

    public int getRemoteId()
    {
        return m_remoteId;
    }

    public String getRemoteUrl()
    {
        return m_remoteUrl;
    }

    public String getSongName()
    {
        return m_songName;
    }

    public String getStyleName()
    {
        return m_styleName;
    }

    public float getTempo()
    {
        return m_tempo;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public String getUserPicUrl()
    {
        return m_userPicUrl;
    }

    public int getViews()
    {
        return m_views;
    }

    /**
     * Setters store values as given without checks, so they can put null into fields that JSON
     * parsing would leave as "".
     */
    public void setAvatarUrl(String avatarUrl)
    {
        m_avatarUrl = avatarUrl;
    }

    public void setCreationDate(long creationDate)
    {
        m_creationDate = creationDate;
    }

    public void setDuration(int duration)
    {
        m_duration = duration;
    }

    public void setLikes(int likes)
    {
        m_likes = likes;
    }

    public void setRemoteId(int remoteId)
    {
        m_remoteId = remoteId;
    }

    public void setRemoteUrl(String remoteUrl)
    {
        m_remoteUrl = remoteUrl;
    }

    public void setSongName(String songName)
    {
        m_songName = songName;
    }

    public void setStyleName(String styleName)
    {
        m_styleName = styleName;
    }

    public void setTempo(float tempo)
    {
        m_tempo = tempo;
    }

    public void setUserName(String userName)
    {
        m_userName = userName;
    }

    public void setUserPicUrl(String userPicUrl)
    {
        m_userPicUrl = userPicUrl;
    }

    public void setViews(int views)
    {
        m_views = views;
    }

    @Override
    public String toString()
    {
        // Lists all twelve fields in a fixed order. A null userName appears as the text "null".
        StringBuilder sb = new StringBuilder();

        sb.append("styleName=").append(m_styleName);
        sb.append("; remoteId=").append(m_remoteId);
        sb.append("; userName=").append(m_userName);
        sb.append("; songName=").append(m_songName);
        sb.append("; creationDate=").append(m_creationDate);
        sb.append("; views=").append(m_views);
        sb.append("; likes=").append(m_likes);
        sb.append("; remoteUrl=").append(m_remoteUrl);
        sb.append("; tempo=").append(m_tempo);
        sb.append("; duration=").append(m_duration);
        sb.append("; userPicUrl=").append(m_userPicUrl);
        sb.append("; avatarUrl=").append(m_avatarUrl);

        return sb.toString();
    }
}
