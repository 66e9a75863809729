/*
 * Builds the older store screen and follows intents from its menu dialog into the saved-raps list.
 * From there it goes into the profile editor, building each target activity from the intent
 * Robolectric recorded. The song is stored on the device before any screen is built, so the list
 * opens with exactly one row. Deleting the rap and the editor's refresh are not finished when
 * their clicks return, so both are awaited with idleUntil. The delete is also checked in
 * SongDbHelper, and the editor's save in the body the fake server received.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older song store's menu (MainMenuDialog), for a user who logged in earlier: "My raps" lists
 * the raps saved on the device; a tap plays one, and delete removes it; the user's picture opens
 * the profile editor, which saves a new handle.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyRappertoireScreenTest {

    @Test
    public void myRapsListsPlaysAndDeletesASavedRapAndTheHandleIsEdited() throws Exception {
        final SnpTestServer server = StartedApp.server();
        StartedApp.loggedIn();
        StartedApp.online();
        final Context app = RuntimeEnvironment.getApplication();
        final Song song = new Song();
        song.setTitle("Corner take");
        song.setFileName("corner-take");
        // Only a title and a file name are set; the list row shows the title in its text1 view.
        StartedApp.savedOnDevice(song);

        final PremiumStylesActivity store = Robolectric.buildActivity(PremiumStylesActivity.class).setup().get();
        store.findViewById(R.id.mMenuButton).performClick();
        // The menu opens as a dialog, not an activity, so it is fetched through ShadowDialog
        // rather than from the started intents.
        final Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MainMenuDialog);
        menu.findViewById(R.id.mMyRappertoireButton).performClick();
        final Intent next = shadowOf(store).getNextStartedActivity();

        final MyRappertoireActivity myRaps = Robolectric.buildActivity(MyRappertoireActivity.class, next).setup().get();
        final ListView list = myRaps.findViewById(R.id.listSavedSongs);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the title can be read without
        // the list laying out its children.
        assertEquals("Corner take", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());
        shadowOf(list).performItemClick(0);
        // The item click is what reveals the delete button, so it must come before this visibility
        // check.
        assertEquals(View.VISIBLE, myRaps.findViewById(R.id.buttonDeleteSavedSong).getVisibility());
        myRaps.findViewById(R.id.buttonDeleteSavedSong).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the alert's positive button starts the delete. Once the adapter empties, both
        // the empty-state text and the database must agree.
        StartedApp.idleUntil("the rap deleted", () -> list.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, myRaps.findViewById(R.id.noSavedRapsTextView).getVisibility());
        assertTrue(SongDbHelper.getInstance(app).getAllSongs().isEmpty());

        myRaps.findViewById(R.id.profileView).performClick();
        final EditProfileActivity_ editor = Robolectric.buildActivity(EditProfileActivity_.class, shadowOf(myRaps).getNextStartedActivity()).setup().get();
        // The editor opens showing "beatsmith", the handle left by the login setup.
        assertEquals("beatsmith", ((TextView) editor.findViewById(R.id.handleText)).getText().toString());
        ((EditText) editor.findViewById(R.id.passwordEditText)).setText("");
        ((EditText) editor.findViewById(R.id.handleEditText)).setText("cornerkid");
        // The save sends the typed handle in the JSON body of /v2/user/update, which the next line
        // reads back from the server.
        editor.findViewById(R.id.buttonSave).performClick();
        assertEquals("cornerkid", server.received("/v2/user/update").get("handle").asText());
        // The shown handle changes only after the save's reply is handled, so it is awaited
        // instead of read at once.
        StartedApp.idleUntil("the saved handle", () -> "cornerkid".equals(((TextView) editor.findViewById(R.id.handleText)).getText().toString()));
    }
}
