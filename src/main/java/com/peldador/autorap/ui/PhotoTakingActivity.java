/*
 * Lets a screen set a profile picture from the camera, the device gallery or a linked Facebook
 * account's picture, then crops it or uploads it. capturePhoto and pickPhoto first create an empty
 * picture file and its content uri, then start an outside activity; onActivityResult routes the
 * result by request code into cropImage, which starts a square crop using the output size stored
 * by the last capture or pick. Gallery images whose uri contains "android.gallery3d" are first
 * copied into the picture file on a background thread, then cropped on the UI thread. The Facebook
 * picture is loaded into the given view and uploaded in the background, with a toast on the UI
 * thread for the upload result. Only the capture uri string and path survive activity recreation,
 * through the saved instance state.
 */
package com.peldador.autorap.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.camera.CropImageActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.android.utils.OnSingleClickListener;
import com.peldador.android.utils.ResourceUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Set;

/**
 * Subclasses reach this flow through the protected final methods: setupPhotoPicker for the full
 * source dialog, or capturePhoto, pickPhoto and uploadBitmap directly.
 */
public class PhotoTakingActivity extends BaseActivity {

    // ------------------------------------------------------
    // CONSTS
    // ------------------------------------------------------
    private static final String logTag = PhotoTakingActivity.class.getName();
    /**
     * Each outside activity is started with its own code so onActivityResult can tell which step
     * returned; the three values must stay distinct.
     */
    private static final int ACTIVITY_REQUEST_CODE_PHOTO_CAPTURE = 2201;
    private static final int ACTIVITY_REQUEST_CODE_CROP_IMAGE = 2202;
    private static final int ACTIVITY_REQUEST_CODE_PHOTO_PICK = 2203;
    /**
     * Bundle keys pairing onSaveInstanceState with onCreate; both sides must use the same
     * constant.
     */
    private static final String mImageCaptureUriStringKey = "mImageCaptureUriString";
    private static final String mImageCaptureUriPathKey = "mImageCaptureUriPath";

    // ------------------------------------------------------
    // DATA
    // ------------------------------------------------------
    private File imageFile;
    /**
     * Content uri of imageFile, set only by createImageUri; it is not saved in the bundle, so it
     * is null after the activity is recreated.
     */
    private Uri imageUri;
    /**
     * String form of imageUri; unlike imageUri it is saved and restored, and cropImage falls back
     * to it.
     */
    private String imageCaptureUriString;
    private String imageCaptureUriPath;
    /**
     * Crop output size in pixels, 0 until capturePhoto or pickPhoto stores the caller's values;
     * cropImage sends them as the crop extras.
     */
    private int outputX = 0;
    private int outputY = 0;

    // ------------------------------------------------------
    // APPLICATION LIFE CYCLE
    // ------------------------------------------------------
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the capture uri so a crop can still find the photo if the activity is destroyed
        // while the camera app is in front.
        bundle.putString(mImageCaptureUriStringKey, imageCaptureUriString);
        bundle.putString(mImageCaptureUriPathKey, imageCaptureUriPath);
    }

    // ------------------------------------------------------
    // INIT
    // ------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A first start has no saved state, so both capture fields stay null until createImageUri
        // sets them.
        if (savedInstanceState == null) {
            return;
        }
        // Restore the capture uri string and path from the saved instance state
        imageCaptureUriString = savedInstanceState.getString(mImageCaptureUriStringKey);
        imageCaptureUriPath = savedInstanceState.getString(mImageCaptureUriPathKey);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // ------------------------------------------------------
    // PHOTO CROPPING
    // ------------------------------------------------------
    private void cropImage(Uri imageUri) {

        // The crop screen is started explicitly by class; it reads the data uri and the extras set
        // below.
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setType("image/*");

        // After recreation imageUri is null, so the uri is rebuilt from the restored string.
        if ((imageUri == null) || imageUri.toString().isEmpty()) {
            imageUri = Uri.parse(imageCaptureUriString);
        }

        if (imageUri == null) {
            Toast.makeText(this, getString(R.string.photo_import_error), Toast.LENGTH_LONG).show();
            Log.e(logTag, "Bad imageURI passed to cropImage");
            return;
        }

        intent.setData(imageUri);

        intent.putExtra("uriString", imageCaptureUriString);
        intent.putExtra("uriPath", imageCaptureUriPath);

        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);

        // A 1:1 aspect ratio forces a square crop; with scaling allowed up and down, a 200 by 200
        // request yields a 200 by 200 result whatever the source size.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // Asks the crop screen to return the cropped image in its result intent rather than only
        // saving it.
        intent.putExtra("return-data", true);

        startActivityForResult(intent, ACTIVITY_REQUEST_CODE_CROP_IMAGE);
    }

    private File createImageFile() {
        // The helper can return null, for example when no picture file can be made; callers must
        // check.
        File imageFile = ResourceUtils.createPictureFile(this);
        if (imageFile == null) {
            Log.e(logTag, "Error creating picture file");
        }
        return imageFile;
    }

    protected final boolean capturePhoto(int outputX, int outputY) {

        // Stored before anything can fail, so a later crop uses the latest requested size even
        // when this capture does not start.
        this.outputX = outputX;
        this.outputY = outputY;

        // Without a target uri the camera app has nowhere to write, so the capture is not started.
        if (!createImageUri()) {
            Toast.makeText(this, getString(R.string.photo_create_error), Toast.LENGTH_LONG).show();
            return false;
        }

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera app writes the full photo to this uri, and "return-data" false asks it not to
        // send a bitmap in the result as well.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        captureIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        captureIntent.putExtra("return-data", false);

        // On older releases the grant flag only covers uris in the intent data or clip data, so
        // the output uri is also put in a ClipData there; newer releases handle an EXTRA_OUTPUT
        // uri themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            ClipData clip = ClipData.newUri(getContentResolver(), "photo", imageUri);
            captureIntent.setClipData(clip);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        // Returns true once the camera is started; false means no activity handles image capture,
        // after a toast.
        try {
            startActivityForResult(captureIntent, ACTIVITY_REQUEST_CODE_PHOTO_CAPTURE);
            return true;
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, getString(R.string.photo_no_app_error), Toast.LENGTH_LONG).show();
        }

        return false;
    }

    private boolean createImageUri() {
        // Create a file for the photo
        imageFile = this.createImageFile();
        // A null file means nothing is changed, so the uri fields keep any earlier value.
        if (imageFile == null) {
            Log.e(logTag, "Null file returned from createJPGFile");
            return false;
        }

        // The authority is the package name plus ".provider" and must match the authority of a
        // FileProvider declared for this app.
        imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
        if (imageUri == null) {
            Log.e(logTag, "Null URI from picture file returned from createJPGFile");
            return false;
        }

        // The string and path are kept so they can be saved in the bundle and passed to the crop
        // screen.
        imageCaptureUriString = imageUri.toString();
        imageCaptureUriPath = imageUri.getPath();
        return true;
    }

    protected final void pickPhoto(int outputX, int outputY) {

        this.outputX = outputX;
        this.outputY = outputY;

        // Create a file to keep the picked photo
        createImageUri();

        // Load image from gallery
        Intent imagePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image type is accepted; the system chooser lets the user pick which app supplies it.
        imagePickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(imagePickerIntent, getString(R.string.profile_select_photo)), ACTIVITY_REQUEST_CODE_PHOTO_PICK);
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. A read or write error is rethrown
     * unchecked, so the caller can tell a partial copy from a full one. Neither stream is
     * closed here.
     */
    private static void copyStream(InputStream input, OutputStream output) {
        byte[] buffer = new byte[1024];
        int bytesRead;
        try {
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    /**
     * Copies the image behind the given uri into the image file, reading it through the content
     * resolver if the uri contains the given search string, otherwise opening it as a URL.
     *
     * @param imageUri the image to copy
     * @param cloudyContentProviderSearch the text that marks a content provider uri
     * @return the image file, or null on failure
     */
    private File downloadImage(Uri imageUri, String cloudyContentProviderSearch) {

        try {
            InputStream input;
            // Uris holding the search text go through the content resolver; any other uri is
            // opened as a network URL.
            if (imageUri.toString().contains(cloudyContentProviderSearch)) {
                input = this.getContentResolver().openInputStream(imageUri);
            } else {
                URL url = new URL(imageUri.toString());
                input = url.openStream();
            }
            // Try-with-resources closes both streams even when copyStream throws, and that
            // exception is caught below and turned into a null result.
            try (InputStream in = input; OutputStream output = new FileOutputStream(imageFile)) {
                copyStream(in, output);
            }
            // The result is the shared imageFile field, so a later createImageUri call replaces
            // the file that receives the copy.
            return imageFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // unable to download the file
        return null;
    }

    protected static void setImageWithBackground(final Bitmap bitmap, final ImageView imageView) {
        // Dark grey shown behind the bitmap; nothing is drawn when either argument is null.
        final int backgroundColor = Color.parseColor("#222222");
        if (bitmap != null && imageView != null) {
            ImageUtils.setBitmapWithBackground(imageView, bitmap, backgroundColor);
        }
    }

    protected final void uploadBitmap(final Bitmap bitmap) {
        // The upload is a network call, so it runs on a background thread; no completion runnable
        // is passed.
        MagicNetwork.runInBackground(() -> {
            uploadAndNotify(bitmap, null);
        });
    }

    private void uploadAndNotify(final Bitmap bitmap, final Runnable completionRunnable) {

        // The profile is updated from the response only on success; the toast below reports either
        // outcome.
        final NetworkResponse networkResponse = UserManager.getInstance().uploadProfilePicture(bitmap);
        if (networkResponse.isSuccess()) {
            UserManager.getInstance().applyProfilePictureResponse(networkResponse);
        }

        // Now run ui updates and additional completion runnables
        runOnUiThread(() -> {
            // Toasts must be shown from the UI thread, hence the hop back from the background
            // upload.
            showSaveResult(networkResponse);
        });

        // Runs on the calling background thread, not on the UI thread.
        if (completionRunnable != null) {
            completionRunnable.run();
        }
    }

    private void showSaveResult(final NetworkResponse networkResponse) {
        // A null response counts as a failure and shows the save error.
        if (networkResponse != null && networkResponse.isSuccess()) {
            Toast.makeText(this, getString(R.string.photo_saved), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.photo_save_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A user cancel is only logged, with no toast.
        if (resultCode == RESULT_CANCELED) {
            Log.debug(logTag, "Cancelled result code, " + resultCode + ", returned for request code: " + requestCode);
            return;
        }

        // Any other non-OK code shows an error chosen by request code; for example a failed crop
        // gives the resize error, and an unknown code keeps the generic one.
        if (resultCode != RESULT_OK) {
            String msg = getString(R.string.photo_generic_error);
            switch (requestCode) {
                case ACTIVITY_REQUEST_CODE_PHOTO_CAPTURE:
                    msg = getString(R.string.photo_generic_error);
                    break;
                case ACTIVITY_REQUEST_CODE_PHOTO_PICK:
                    msg = getString(R.string.photo_import_error);
                    break;
                case ACTIVITY_REQUEST_CODE_CROP_IMAGE:
                    msg = getString(R.string.photo_resize_error);
                    break;
                default:
                    break;
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            Log.e(logTag, "Bad result code, " + resultCode + ", returned for request code: " + requestCode);
            return;
        }

        switch (requestCode) {

            // The camera wrote into imageUri, so the crop starts from that same file.
            case ACTIVITY_REQUEST_CODE_PHOTO_CAPTURE:
                // Crop the captured image
                cropImage(imageUri);
                break;

            case ACTIVITY_REQUEST_CODE_PHOTO_PICK:

                // A pick result without a data uri cannot be imported.
                if (data == null || data.getData() == null) {
                    Toast.makeText(this, getString(R.string.photo_import_error), Toast.LENGTH_LONG).show();
                    Log.e(logTag, "Null data returned when picking a photo");
                    return;
                }

                Uri selectedImageUri = data.getData();

                // Queries the path and display name columns; only the display name index is used
                // below.
                String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};

                Cursor cursor = this.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);

                if (cursor != null) {

                    // The cursor is placed on its first row before any column is read.
                    cursor.moveToFirst();

                    // Uris from this gallery provider are first copied into the local picture
                    // file, in the background, before cropping.
                    if (selectedImageUri.toString().contains("android.gallery3d")) {
                        final int displayNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                        cursor.close();

                        // A provider without the display name column leaves this branch with
                        // nothing done.
                        if (displayNameIndex != -1) {

                            // Recreation clears imageFile, so a new target file is made before the
                            // download writes into it.
                            if (imageFile == null) {
                                createImageUri();
                            }

                            // Start a progress indicator
                            final AutorapBusyDialog downloadProgress = new AutorapBusyDialog(this,
                                getString(R.string.photo_download_progress));
                            // The busy dialog stays up until onDownloadFinished dismisses it on
                            // the UI thread.
                            downloadProgress.show();

                            // Do the download on a background thread; we're not blocking the UI, and we want to keep
                            // the same activity context for our UI callback
                            MagicNetwork.runInBackground(() -> {
                                // Running the copy off the UI thread keeps the screen responsive
                                // while the same activity receives the callback.
                                downloadAndCrop(selectedImageUri, downloadProgress);
                            });
                            // Returns at once; cropping starts only after the download finishes.
                            return;
                        }
                    } else {
                        // Other uris are passed straight to the crop screen without copying.
                        cursor.close();
                        // This would be a locally stored image
                        cropImage(selectedImageUri);
                    }

                } else if (selectedImageUri.toString().length() > 0) {
                    // With no cursor, a non-empty uri is only logged and no crop is started.
                    Log.e(logTag, "Unhandled case of Picasa running on an OS prior to 3.0");
                }
                break;
        }

    }

    private void downloadAndCrop(final Uri selectedImageUri, final AutorapBusyDialog downloadProgress) {
        // The search text routes gallery uris through the content resolver inside downloadImage.
        File imageFile = downloadImage(selectedImageUri, "android.gallery3d");

        // The dialog and crop launch touch the UI, so the result goes back to the UI thread.
        runOnUiThread(() -> {
            onDownloadFinished(downloadProgress, imageFile);
        });
    }

    private void onDownloadFinished(final AutorapBusyDialog downloadProgress, final File imageFile) {

        // Now that we have the data in the imageFile we can start cropping
        if (downloadProgress != null) {
            // The dialog is dismissed whether the download worked or not.
            downloadProgress.dismiss();
        }

        // The copied file is cropped through a file uri; a null file means the copy failed and
        // shows an import error.
        if (imageFile != null) {
            cropImage(Uri.fromFile(imageFile));
        } else {
            // something went wrong while downloading the image
            Log.e(logTag, "After attempt at downloading Picaca image; file is null");
            Toast.makeText(PhotoTakingActivity.this, getString(R.string.photo_import_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces any click listener on the button; the chosen source decides whether the image goes
     * to a crop or is shown in imageView and uploaded.
     */
    protected final void setupPhotoPicker(final View btnAdd, final ImageView imageView) {

        btnAdd.setOnClickListener(new OnSingleClickListener() {

            // These fields hide the activity fields of the same names, so the 200 by 200 size is
            // passed explicitly into onSourceChosen.
            private final boolean includeFacebook = true;
            private final int outputX = 200;
            private final int outputY = 200;

            @Override
            public final void onSingleClick() {
                AlertDialog.Builder builder = new AlertDialog.Builder(PhotoTakingActivity.this);
                builder.setTitle(getString(R.string.photo_choose_source));

                // The dialog item index maps to a source: 0 camera, 1 gallery, 2 Facebook picture.
                CharSequence[] options = new CharSequence[]{getString(R.string.photo_camera), getString(R.string.photo_gallery),};
                CharSequence[] optionsIncludingFB = new CharSequence[]{getString(R.string.photo_camera), getString(R.string.photo_gallery), getString(R.string.photo_import_fb),};

                final String facebookId = UserManager.getInstance().getFacebookId();
                // The third option is offered only when the user has a non-empty Facebook id.
                boolean includeFBOption = includeFacebook && !TextUtils.isEmpty(facebookId);

                // The handler takes the 200 by 200 size from this listener's own fields.
                builder.setItems(includeFBOption ? optionsIncludingFB : options, (dialog, which) -> onSourceChosen(outputX, outputY, imageView, dialog, which)
                );
                builder.setNegativeButton(getString(R.string.core_cancel), (dialog, which) -> onCancelClicked(dialog, which));
                // Dismissal by any route, including a chosen item, calls reset().
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        reset();
                    }
                });

                builder.create().show();
            }

            private void onSourceChosen(final int outputX, final int outputY, final ImageView imageView, DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Each source first asks for its permission; the launch runs only if the
                        // callback reports it granted.
                        requestPermissions(AutoRapPermissionRequests.cameraProfilePermission, (granted, permissions) ->
                                runIfGranted(() -> launchCamera(outputX, outputY), granted, permissions)
                        );
                        break;
                    case 1:
                        requestPermissions(AutoRapPermissionRequests.storageProfilePermission, (granted, permissions) ->
                                runIfGranted(() -> launchGallery(outputX, outputY), granted, permissions)
                        );
                        break;
                    // The Facebook id is read again, since the dialog may have been built before
                    // it changed.
                    case 2:
                        PhotoTakingActivity activity = PhotoTakingActivity.this;
                        final String facebookId = UserManager.getInstance().getFacebookId();
                        if (facebookId == null || facebookId.isEmpty()) {
                            // no FB account
                            Toast.makeText(activity, activity.getString(R.string.photo_no_fb_error), Toast.LENGTH_LONG).show();
                        } else {
                            // Public picture url for the id, requested in the large size.
                            final String fbImageUrl = "http://graph.facebook.com/" + facebookId + "/picture?type=large";
                            ImageUtils.loadImage(fbImageUrl, imageView, R.drawable.profile_icon, true, R.color.user_profile_border, new ImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(String s, View view) {
                                    // no op
                                }

                                @Override
                                public void onLoadingFailed(String s, View view, FailReason failReason) {
                                    // no op
                                }

                                @Override
                                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                    // Only a fully loaded bitmap is uploaded; a failed or
                                    // cancelled load does nothing.
                                    uploadBitmap(bitmap);
                                }

                                @Override
                                public void onLoadingCancelled(String s, View view) {
                                    // no op
                                }

                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            // Runs once the camera permission request has been granted
            private void launchCamera(int outputX, int outputY) {
                // The boolean result is not checked here; capturePhoto has already shown its own
                // toast on failure.
                capturePhoto(outputX, outputY);
            }

            // Runs once the gallery permission request has been granted
            private void launchGallery(int outputX, int outputY) {
                pickPhoto(outputX, outputY);
            }

            // The cancel button also calls reset(), like dismissal.
            private void onCancelClicked(DialogInterface dialog, int which) {
                reset();
            }

        });
    }

    /**
     * If the provided granted flag is true, run the given runnable.
     * In all other cases, don't run the runnable.
     */
    private static void runIfGranted(Runnable runnable, boolean granted, Set<String> permissions) {
        // A denied request runs nothing and shows no message.
        if (granted) {
            runnable.run();
        }
    }

}
