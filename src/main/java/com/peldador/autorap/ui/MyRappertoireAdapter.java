package com.peldador.autorap.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;

import java.util.List;

/**
 * The saved songs of MyRappertoireActivity, newest first, each row its title over its creation
 * date. A song being saved stands at index 0 until its save completes or is cancelled. selectedRow
 * is the row tapped last (-1 for none) and is drawn highlighted.
 */
public class MyRappertoireAdapter extends BaseAdapter
{
    public int selectedRow = -1;
    private final Context mContext;
    private Song mSongToSave;
    private List<Song> mSongs;

    public MyRappertoireAdapter(Context context, Song songToSave)
    {
        mContext = context;
        mSongToSave = songToSave;
        reload();
    }

    /**
     * Reads the songs from the database again and redraws the list.
     */
    public void reload()
    {
        mSongs = SongDbHelper.getInstance(mContext).getAllSongs();
        if (mSongToSave != null) {
            mSongs.add(0, mSongToSave);
        }
        notifyDataSetChanged();
    }

    public void saveCancelled()
    {
        mSongToSave = null;
        reload();
    }

    /**
     * The song being saved is in the database now, so it is listed from there.
     */
    public void songSuccessfullySaved()
    {
        mSongToSave = null;
        reload();
    }

    @Override
    public int getCount()
    {
        return mSongs.size();
    }

    @Override
    public Song getItem(int position)
    {
        return mSongs.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_2, null);
        }
        Song song = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(song.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(song.getCreationDate());
        convertView.setBackgroundColor(mContext.getResources().getColor(
                position == selectedRow ? R.color.black : R.color.dark_gray_background));
        return convertView;
    }
}
