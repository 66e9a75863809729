/*
 * Lets a newly registered user choose a handle and a profile photo, then prepares the first song
 * and moves on. saveHandle checks the handle and uploads a photo (the cropped one or a default
 * icon). It then either skips the network update when the handle is unchanged or runs
 * UserUpdateTask, and both paths end in onUpdateComplete. On success it downloads the bundled
 * arrangement, loads it into NdkSoundManager, asks for microphone permission, and opens either the
 * tutorial or the songbook. Back presses are ignored, so the only way forward is to save a handle.
 */
package com.peldador.autorap.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.TrackedActivity;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.task.AbstractUserUpdateTask;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.Style;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.deeplinking.forwarding.IntentForwardingActivity;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.task.SongDownloadTask;
import com.peldador.autorap.task.UserUpdateTask;
import com.peldador.autorap.ui.PhotoTakingActivity;
import com.peldador.autorap.ui.TutorialActivity_;
import com.peldador.autorap.utils.UIComponentsUtils;

import java.util.Set;

public class NewHandleActivity extends PhotoTakingActivity
  implements TrackedActivity,
  AbstractUserUpdateTask.UpdateListener {

  private static final String TAG = NewHandleActivity.class.getName();

  private FrameLayout photoGroup;
  private AutoRapEditText handleField;
  private FloatingActionButton nextButton;
  private ImageView profileImage;
  private BusyDialog busyDialog;
  /**
   * Set only by a successful crop result, and saveHandle uses it to decide whether to upload the
   * default icon.
   */
  private boolean photoCropped;
  private ProgressDialog progressDialog;
  Boolean resumed = false;

  @Override
  public boolean isTracked() { return true; }

  @Override
  public String trackedName() { return TAG; }

  /**
   * The empty body swallows back presses, keeping the user on this step until a handle is saved.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.new_handle_activity);

    photoGroup = (FrameLayout) findViewById(R.id.grp_photo);
    nextButton = (FloatingActionButton) findViewById(R.id.btn_next);
    profileImage = (ImageView) findViewById(R.id.img_profile);
    handleField = (AutoRapEditText) findViewById(R.id.edit_handle);

    Intent i = getIntent();
    // A handle passed in the intent takes precedence; otherwise the stored handle is used, and if
    // both are null the field stays empty.
    String handle = i.getStringExtra("param_handle");

    // if we have a handle passed in as a parameter, that's the default
    if (handle != null) {
      handleField.setInputText(handle);
    } else {
      handle = UserManager.getInstance().getHandle();
      if (handle != null) {
        handleField.setInputText(handle);
      }
    }
    handleField.requestFocus();

    // click listeners
    nextButton.setOnClickListener((l) -> saveHandle(l));

    photoCropped = false;

    super.setupPhotoPicker(photoGroup, profileImage);
    UIComponentsUtils.autoEnableButtonSingle(handleField, nextButton);

    EventLogger2.getInstance().logEvent("reg_welcome_pgview");
  }

  private void saveHandle(View view) {
    // Handles shorter than two characters are rejected with a toast; for example "a" stops here
    // and "ab" goes on.
    if (handleField.getInputText().length() < 2) {
      AutoRapApplication.getInstance().showCenteredToast(
        getString(R.string.cm_handle_short));
      return;
    }

    //if the user did not crop the photo, we set the default one
    if (!photoCropped) {
      // The bundled profile icon is uploaded before the handle is saved, so it is sent even if the
      // handle update later fails.
      Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.profile_icon);
      uploadBitmap(sourceBitmap);
    }

    // An unchanged handle skips the network call and reports success directly; busyDialog is set
    // to null so onUpdateComplete has no dialog to dismiss.
    if (handleField.getInputText().equals(UserManager.getInstance().getHandle())) {
      busyDialog = null;
      onUpdateComplete(null, true, 0, null);
    } else {
      String message = getResources().getString(R.string.settings_saving);
      busyDialog = new BusyDialog(this, message);
      busyDialog.show();

      // The result returns to onUpdateComplete, since this activity is the listener.
      new UserUpdateTask(handleField.getInputText(), "", "", this).execute();
    }
  }

  @Override
  public void onUpdateComplete(NetworkResponse response, boolean success, int failMessageId, AbstractUserUpdateTask.ErrorType errorType) {
    if (success) {
      EventLogger2.getInstance().logEvent("reg_profile_update");
      if (busyDialog != null) {
        busyDialog.dismiss();
      }

      ArrangementVersionLite arrangementVersionLite = BundledContent.getArrangementVersion();
      // Without the bundled arrangement the error is only logged, and no dialog or navigation
      // follows.
      if (arrangementVersionLite == null) {
        Log.e(TAG, "Bundled arrangement not found in ArrangementManager!");
      } else {
        BalanceManager.getInstance().refresh();

        // The progress dialog is shown only when the activity is not finishing, because a dialog
        // on a finishing window cannot be shown safely.
        if (!isFinishing()) {
          progressDialog = new ProgressDialog(this);
          progressDialog.setMessage(getString(R.string.purchase_loading));
          progressDialog.setCancelable(false);
          progressDialog.show();
        }

        // The completion goes through onSongDownloaded, which moves setupSong onto the UI thread.
        SongDownloadTask task = new SongDownloadTask(this, arrangementVersionLite, (success1, item) -> onSongDownloaded(success1, item));
        task.execute();
      }
    } else {
      String errorMsg;
      // A failMessageId of -1 means no specific message, so a generic one is shown and the
      // response goes to the shared error handler; any other value is used as a string resource
      // id.
      if (failMessageId == -1) {
        errorMsg = getResources().getString(R.string.settings_update_fail);
        MagicNetwork.handleErrorResponse(response);
      } else {
        errorMsg = getResources().getString(failMessageId);
      }
      // busyDialog is null after onStop, so in that case the error is not shown.
      if (busyDialog != null) {
        busyDialog.showStatusWithButton(2, errorMsg, true, "OK");
      }
    }
  }

  @Override
  public void onUpdatePersonalComplete(NetworkResponse response, boolean success, int failMessageId, AbstractUserUpdateTask.ErrorType errorType) {
  }

  private void onSongDownloaded(boolean success, ArrangementVersionLite item) {
    runOnUiThread(() -> setupSong(item));
  }

  private void setupSong(ArrangementVersionLite item) {
    Style style = new Style (item);
    // The song and its style are installed before the permission request, so they are ready
    // whichever screen opens next.
    NdkSoundManager.getInstance().setCurrentSong(item.arrangementVersion);
    NdkSoundManager.getInstance().setCurrentStyle(style);

    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }

    requestPermissions(AutoRapPermissionRequests.micPermission, (result, blockedPermissions) -> openNextScreen(result, blockedPermissions));
  }

  private void openNextScreen(boolean result, Set<String> blockedPermissions) {
    // with no pending forwarded link and the permission granted, show the tutorial, otherwise go to songbook
    String intent = IntentForwardingActivity.Companion.getPendingUri();
    // The tutorial opens only when there is no pending forwarded URI (null or empty) and the mic
    // permission was granted; for example, a granted permission with a pending link goes to the
    // songbook. This screen finishes either way.
    if ((intent == null || intent.isEmpty()) && result) {
      // user will jump to tutorial AFTER registration
      TutorialActivity_.intent(this).prepare().start();
    } else {
      startActivity(new Intent(this, SongbookActivity.class));
    }
    finish();
  }

  // process activity results
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Non-OK results, such as a cancelled crop, are logged and ignored.
    if (resultCode != RESULT_OK) {
      com.peldador.android.logging.Log.e(TAG, "Bad result code, " + resultCode + ", returned for request code: " + requestCode);
      return;
    }

    switch (requestCode) {

      // got back cropped image
      case 2202: {
        Bundle extras = data.getExtras();
        if (extras != null) {
          Bitmap bitmap = extras.getParcelable("data");
          if (bitmap != null) {
            if (profileImage != null) {
              ImageUtils.setBitmapWithBackground(profileImage, bitmap, Color.parseColor("#222222"));
            }
            uploadBitmap(bitmap);
            photoCropped = true;
          } else {
            com.peldador.android.logging.Log.e(TAG, "Null bitmap returned from CROP_PHOTO_INTENT_CODE");
          }
        }
        break;
      }

      default: {
        break;
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Dismissed when the screen stops so the dialog does not outlive the window, and nulled so
    // later callbacks skip it.
    if (busyDialog != null) {
      busyDialog.dismiss();
      busyDialog = null;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The download dialog may still be open if the activity is destroyed before setupSong runs.
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }
}
