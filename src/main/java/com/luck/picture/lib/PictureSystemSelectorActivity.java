/*
 * Lets the user pick images or videos with the system visual media picker, or capture one with a
 * camera app, then checks each item, copies it into app storage and passes the selection on.
 * onCreate either shows a camera-or-gallery chooser or, after recreation, waits for the external
 * screen that is already open. Gallery and camera results are resolved, validated and copied on
 * one background executor, then handleSelectedMedia on the UI thread routes them to crop,
 * compression or onResult. Crop results return through onActivityResult. pendingMedia keeps
 * validated picks while cropping runs, and dispatchPending delivers them uncropped when a later
 * step yields nothing.
 */
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.luck.picture.lib.tools.ToastUtils;

/**
 * Transparent activity that picks media through the system photo picker or the camera.
 */
public class PictureSystemSelectorActivity extends PictureBaseActivity {
    public static final int NONE = 0;
    /**
     * True while the picker, camera or crop screen is open. It is saved across recreation so
     * onCreate does not open a second chooser while a result is still due.
     */
    public boolean waitingExternalResult;
    /**
     * Latches cancelSelection so the listener and exit run only on the first call.
     */
    public boolean cancelHandled;
    /**
     * Tells onActivityResult where a crop cancel came from: true means the camera, so the
     * selection is cancelled; false means the gallery, so the picker can reopen.
     */
    public boolean cameraPending;
    /**
     * Temp file handed to the camera app. onCameraResult judges success by this file's length, not
     * by the result code.
     */
    public File cameraFile;
    public Uri cameraUri;
    /**
     * A single thread, so resolve and copy jobs run one at a time in submission order. It is shut
     * down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Items sent to crop. A single-crop result is written into element 0.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Validated picks held while crop runs so dispatchPending can still deliver them uncropped.
     */
    public final ArrayList<PickedMedia> pendingMedia = new ArrayList<>();
    /**
     * Stamped into each PickedMedia and later into LocalMedia.setChooseModel.
     */
    public int selectMode = 1;
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onReadMediaStore);

    /**
     * Metadata resolved for one picked URI. size is -1 when the provider reports none, and
     * validateMedia then skips the size check.
     */
    public static final class PickedMedia {

        public final Uri uri;

        public final String displayName;

        public final String mimeType;

        public final long duration;

        public final int width;

        public final int height;

        public final long size;

        public final int selectMode;

        public PickedMedia(Uri uri, String displayName, String mimeType, long duration, int width, int height,
                           long size, int selectMode) {
            this.uri = uri;
            this.displayName = displayName;
            this.mimeType = mimeType;
            this.duration = duration;
            this.width = width;
            this.height = height;
            this.size = size;
            this.selectMode = selectMode;
        }
    }

    /**
     * Carries a user-facing message that is shown before the selection is cancelled.
     */
    public static final class PickerException extends Exception {
        public PickerException(String message) {
            super(message);
        }
    }

    @Override
    public final int getResourceId() {
        return 0;
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    /** The translucent theme this activity is drawn with. */
    public final int R() {
        return R.style.Picture_Theme_Translucent;
    }

    /**
     * Opts out of a requested orientation only on API level 26. Every other level returns true.
     */
    @Override
    public final boolean isRequestedOrientation() {
        return Build.VERSION.SDK_INT != 26;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the translucent style applies when the
        // window is created.
        setTheme(R());
        super.onCreate(savedInstanceState);
        // Without a selection config there is nothing to pick with, so the screen cancels at once.
        if (config == null) {
            cancelSelection();
            return;
        }
        waitingExternalResult = savedInstanceState != null && savedInstanceState.getBoolean("waiting_external_result", false);
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            cameraFile = cameraPath != null ? new File(cameraPath) : null;
            cameraUri = savedInstanceState.getParcelable("camera_uri");
            cameraPending = savedInstanceState.getBoolean("camera_pending", false);
        }
        // A recreated activity still gets the pending result through the launchers registered
        // above, so showing the chooser again would open a second external screen.
        if (waitingExternalResult) {
            return;
        }
        showSourceChooser();
    }

    /**
     * The dialog has two items. Index 0 starts the camera and index 1 opens the picker. Cancelling
     * the dialog or pressing its negative button cancels the selection.
     */
    public final void showSourceChooser() {
        if (!config.isCamera) {
            // Camera disabled: go straight to the system picker.
            launchGalleryPicker();
            return;
        }
        // 2: video, 1: image
        int mode = config.chooseMode == 2 ? 2 : 1;
        String[] items = new String[]{
                getString(mode == 2
                        ? R.string.picture_record_video : R.string.picture_photograph),
                getString(R.string.picture_choose_from_gallery)
        };
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        launchCamera(mode);
                    } else {
                        launchGalleryPicker();
                    }
                })
                .setNegativeButton(R.string.picture_cancel, (dialog, which) -> cancelSelection())
                .setOnCancelListener(dialog -> cancelSelection())
                .show();
    }

    public final void launchGalleryPicker() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Single selection (selectionMode 1) ignores earlier picks. Example: multi-select with
        // maxSelectNum 9 and 3 already selected gives remaining 6. With 9 already selected,
        // remaining is 0 and the existing selection is delivered without opening the picker.
        int current = config.selectionMode == 1 ? 0 : selectionMedias.size();
        int remaining = Math.max(config.maxSelectNum - current, 0);
        if (remaining <= 0) {
            handleSelectedMedia(new ArrayList<>(selectionMedias));
            return;
        }
        // On API 33 and above the limit is also capped by the platform's own picker maximum.
        int maxItems = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Math.min(remaining, MediaStore.getPickImagesMaxLimit()) : remaining;
        ActivityResultContracts.PickVisualMedia.VisualMediaType type = config.chooseMode == 2
                ? ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE
                : config.chooseMode == 0
                ? ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE
                : ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(type).build();
        // The multiple-pick contract rejects a limit of 1, so a limit of 1 uses the single-pick
        // contract.
        Intent intent = maxItems == 1
                ? new ActivityResultContracts.PickVisualMedia().createIntent(this, request)
                : new ActivityResultContracts.PickMultipleVisualMedia(maxItems).createIntent(this, request);
        // Marks the flow as gallery-origin, so a later crop cancel reopens the picker instead of
        // cancelling.
        cameraPending = false;
        waitingExternalResult = true;
        galleryLauncher.launch(intent);
    }

    /** Handles both single and multiple picker results with one implementation. */
    private void onGalleryResult(ActivityResult result) {
        waitingExternalResult = false;
        ArrayList<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            if (data.getData() == null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) uris.add(uri);
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            dispatchPending(this::cancelSelection);
            return;
        }
        // selectMode is read on the UI thread before the background job starts.
        int mode = selectMode;
        executor.execute(() -> {
            ArrayList<PickedMedia> picked = new ArrayList<>();
            ArrayList<LocalMedia> selected = new ArrayList<>();
            try {
                for (Uri uri : uris) {
                    PickedMedia media = resolvePickedMedia(uri, mode);
                    validateMedia(media);
                    picked.add(media);
                    selected.add(createLocalMedia(media, null));
                }
            } catch (PickerException | IOException e) {
                // One failing item aborts the whole batch. Cache copies already made for earlier
                // items are deleted. androidQToPath holds each copy's path, as set in createLocalMedia.
                for (LocalMedia cached : selected) {
                    deleteQuietly(new File(cached.getAndroidQToPath()));
                }
                // Uses the exception text when it has one, otherwise the generic error string.
                String message = !TextUtils.isEmpty(e.getMessage())
                        ? e.getMessage() : getString(R.string.picture_error);
                runOnUiThread(() -> {
                    ToastUtils.s(this, message);
                    cancelSelection();
                });
                return;
            }
            runOnUiThread(() -> {
                // Picks are recorded as pending before routing, so a cancelled or failed crop can
                // still deliver them.
                pendingMedia.addAll(picked);
                handleSelectedMedia(selected);
            });
        });
    }

    /**
     * Creates an empty temp file under system_picker in the external Movies or Pictures directory,
     * falling back to internal files, and gives the camera app a FileProvider URI to write it. Any
     * failure shows a data error and cancels.
     */
    public final void launchCamera(int mode) {
        boolean video = mode == 2;
        try {
            File directory = getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            if (directory == null) {
                directory = getFilesDir();
            }
            File output = new File(directory, "system_picker");
            if (!output.exists() && !output.mkdirs()) {
                throw new IOException("Unable to create camera output directory");
            }
            cameraFile = File.createTempFile(video ? "VID_" : "IMG_", video ? ".mp4" : ".jpg", output);
            // getUriForFile needs a provider declared with this package-based authority, and it
            // throws if the file is outside that provider's paths.
            cameraUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".luckProvider", cameraFile);
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The grant flags apply to the intent's data and ClipData URIs, not to extras, so the
            // output URI is also set as ClipData to give the camera app write access.
            intent.setClipData(ClipData.newRawUri("camera_output", cameraUri));
            if (video) {
                // EXTRA_DURATION_LIMIT is in seconds.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality);
            }
            if (intent.resolveActivity(getPackageManager()) == null) {
                throw new IOException("No camera application available");
            }
            // The state flags are set only after every check has passed, so a failure leaves no
            // pending-camera state behind.
            cameraPending = true;
            waitingExternalResult = true;
            cameraLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.s(this, getString(R.string.picture_data_exception));
            cancelSelection();
        }
    }

    /** Turns the file written by the camera app into a selection. */
    private void onCameraResult(ActivityResult result) {
        waitingExternalResult = false;
        File file = cameraFile;
        // A missing or zero-length file counts as no capture, whatever the result code.
        if (file != null && file.length() > 0) {
            Uri uri = cameraUri;
            int mode = selectMode;
            executor.execute(() -> {
                try {
                    PickedMedia media = resolvePickedMedia(uri, mode);
                    validateMedia(media);
                    // The captured file is passed as the source, so createLocalMedia uses it in
                    // place instead of copying.
                    LocalMedia local = createLocalMedia(media, file);
                    runOnUiThread(() -> handleSelectedMedia(new ArrayList<>(Collections.singletonList(local))));
                } catch (IOException | PickerException e) {
                    // Any captured file that fails validation is deleted.
                    deleteQuietly(file);
                    String message = !TextUtils.isEmpty(e.getMessage())
                            ? e.getMessage() : getString(R.string.picture_error);
                    runOnUiThread(() -> {
                        ToastUtils.s(this, message);
                        cancelSelection();
                    });
                }
            });
            return;
        }
        // No captured output: treat as cancelled.
        deleteQuietly(file);
        dispatchPending(this::cancelSelection);
    }

    /**
     * Notifies the static listener, if one is set, and calls exit, at most once per activity
     * because of cancelHandled.
     */
    public final void cancelSelection() {
        if (cancelHandled) return;
        cancelHandled = true;
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onCancel();
        }
        exit();
    }

    /**
     * The MIME type comes from the resolver, lower-cased. If it is empty, a wildcard or
     * application/octet-stream, it is guessed from the display name's extension, then by sniffing
     * for a GIF header. If still empty, it defaults to video/mp4 in video mode and image/jpeg
     * otherwise.
     */
    public final PickedMedia resolvePickedMedia(Uri uri, int selectMode) {
        DisplayInfo info = queryDisplayInfo(uri);
        String mimeType = getContentResolver().getType(uri);
        if (!TextUtils.isEmpty(mimeType)) {
            mimeType = mimeType.toLowerCase(Locale.ENGLISH);
        }
        if (TextUtils.isEmpty(mimeType) || mimeType.endsWith("/*")
                || "application/octet-stream".equalsIgnoreCase(mimeType)) {
            String guessed = "";
            if (!TextUtils.isEmpty(info.displayName)) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(info.displayName);
                // getFileExtensionFromUrl returns empty for names with characters it does not
                // accept, such as spaces. For "my photo.png" the manual split still yields "png",
                // while "name." yields "".
                if (TextUtils.isEmpty(ext)) {
                    int dotIndex = info.displayName.lastIndexOf('.');
                    ext = dotIndex < 0 || dotIndex >= info.displayName.length() - 1
                            ? "" : info.displayName.substring(dotIndex + 1);
                }
                // getMimeTypeFromExtension returns null for unknown extensions. The
                // TextUtils.isEmpty check below treats null as empty.
                guessed = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(ext.toLowerCase(Locale.ENGLISH));
            }
            if (!TextUtils.isEmpty(guessed) && !guessed.endsWith("/*")
                    && !"application/octet-stream".equalsIgnoreCase(guessed)) {
                mimeType = guessed;
            } else if (isGifUri(uri)) {
                mimeType = "image/gif";
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = config.chooseMode == 2 ? "video/mp4" : "image/jpeg";
        }
        // The metadata fields are passed on as duration, width and height.
        com.luck.picture.lib.entity.MediaExtraInfo metadata = PictureMimeType.isHasVideo(mimeType)
                ? com.luck.picture.lib.tools.MediaUtils.getVideoSize(this, uri.toString())
                : com.luck.picture.lib.tools.MediaUtils.getImageSize(this, uri.toString());
        return new PickedMedia(uri, info.displayName, mimeType, metadata.getDuration(),
                metadata.getWidth(), metadata.getHeight(), info.size, selectMode);
    }

    /** Checks the GIF signature of the content behind the URI. */
    private boolean isGifUri(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return false;
            }
            byte[] header = new byte[6];
            int offset = 0;
            while (offset < header.length) {
                int read = inputStream.read(header, offset, header.length - offset);
                if (read <= 0) {
                    return false;
                }
                offset += read;
            }
            String signature = new String(header, StandardCharsets.US_ASCII);
            return "GIF87a".equals(signature) || "GIF89a".equals(signature);
        } catch (Exception e) {
            Objects.toString(uri);
            return false;
        }
    }

    /**
     * Asks the provider for OpenableColumns name and size. A null cursor, no row, a missing column
     * or an exception keeps the defaults "" and -1, and a null size also stays -1.
     */
    private DisplayInfo queryDisplayInfo(Uri uri) {
        String name = "";
        long size = -1;
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DisplayInfo(name, size);
    }

    /**
     * chooseMode 0 accepts an image or a video, 2 accepts only video, and any other value only
     * image. The message divides by 1000, so video durations and limits are in milliseconds.
     * Example: videoMinSecond 3000 with a 2500 ms clip is rejected with 3 in the message.
     */
    public final void validateMedia(PickedMedia media) throws PickerException {
        boolean isImage = PictureMimeType.isHasImage(media.mimeType);
        boolean isVideo = PictureMimeType.isHasVideo(media.mimeType);
        int chooseMode = config.chooseMode;
        if (chooseMode == 0 ? !isImage && !isVideo : chooseMode == 2 ? !isVideo : !isImage) {
            throw new PickerException(getString(R.string.picture_error));
        }
        if (isImage && PictureMimeType.isGif(media.mimeType) && !config.isGif) {
            throw new PickerException(getString(R.string.ucrop_picture_gif_avatar_not_supported));
        }
        // An unknown size (-1) is skipped here. createLocalMedia checks the copied file's length
        // instead.
        if (media.size >= 0) {
            validateFileSize(media.size);
        }
        if (isVideo) {
            if (config.videoMinSecond > 0 && media.duration < config.videoMinSecond) {
                throw new PickerException(getString(R.string.picture_choose_min_seconds, config.videoMinSecond / 1000));
            }
            if (config.videoMaxSecond > 0 && media.duration > config.videoMaxSecond) {
                throw new PickerException(getString(R.string.picture_choose_max_seconds, config.videoMaxSecond / 1000));
            }
        }
    }

    /**
     * Sizes are in bytes, from the provider's SIZE column or File.length(). A zero or negative
     * size is always rejected, and a filterMaxFileSize of 0 or less means no upper limit. Example:
     * max 1048576 rejects a 2000000-byte file.
     */
    public final void validateFileSize(long size) throws PickerException {
        long min = Math.max(0, config.filterMinFileSize);
        long maxSize = config.filterMaxFileSize;
        long max = maxSize > 0 ? maxSize : Long.MAX_VALUE;
        if (size <= 0 || min > 0 && size < min || size > max) {
            throw new PickerException(getString(R.string.picture_error));
        }
    }

    /**
     * A non-empty sourceFile (camera capture) is used in place. Otherwise the URI's content is
     * copied into a new temp file under system_picker. Either way, the final file's length is
     * validated, and the file is deleted if it fails.
     */
    public final LocalMedia createLocalMedia(PickedMedia media, File sourceFile) throws PickerException,
            IOException {
        File file = sourceFile;
        if (file == null || !file.exists() || file.length() <= 0) {
            File parent = getExternalFilesDir(PictureMimeType.isHasVideo(media.mimeType)
                    ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            if (parent == null) parent = getFilesDir();
            File directory = new File(parent, "system_picker");
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IOException("Unable to create picker cache directory");
            }
            String fileName = media.displayName;
            String extension = "";
            int dotIndex = !TextUtils.isEmpty(fileName) ? fileName.lastIndexOf('.') : -1;
            if (dotIndex >= 0 && dotIndex < fileName.length() - 1) {
                extension = fileName.substring(dotIndex + 1);
            }
            if (TextUtils.isEmpty(extension) && !TextUtils.isEmpty(media.mimeType)) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(media.mimeType);
            }
            // The extension comes from the display name, then from the MIME type, and must be 1 to
            // 10 letters or digits. Example: "clip.backup-old" fails the check and falls back to
            // mp4 or jpg.
            if (TextUtils.isEmpty(extension) || !extension.matches("[A-Za-z0-9]{1,10}")) {
                extension = PictureMimeType.isHasVideo(media.mimeType) ? "mp4" : "jpg";
            }
            file = File.createTempFile(PictureMimeType.isHasVideo(media.mimeType) ? "VID_" : "IMG_",
                    "." + extension.toLowerCase(Locale.ENGLISH), directory);
            try (InputStream inputStream = getContentResolver().openInputStream(media.uri);
                 OutputStream outputStream = new FileOutputStream(file)) {
                if (inputStream == null) {
                    throw new IOException("Unable to open selected media");
                }
                byte[] buffer = new byte[16 * 1024];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
            } catch (IOException e) {
                // A partially written copy is removed before the error is rethrown.
                if (file.exists()) file.delete();
                throw e;
            }
        }
        long size = file.length();
        try {
            validateFileSize(size);
        } catch (PickerException e) {
            deleteQuietly(file);
            throw e;
        }
        String displayName = TextUtils.isEmpty(media.displayName) ? file.getName() : media.displayName;
        // Widening to long before Math.abs keeps the id non-negative. Math.abs(Integer.MIN_VALUE)
        // as an int stays negative, but as a long it gives 2147483648.
        LocalMedia localMedia = LocalMedia.parseLocalMedia(Math.abs((long) media.uri.toString().hashCode()),
                media.uri.toString(), file.getAbsolutePath(),
                displayName, file.getParentFile() != null ? file.getParentFile().getName() : "",
                media.duration, config.chooseMode, media.mimeType, media.width, media.height, size, -1,
                System.currentTimeMillis() / 1000);
        localMedia.setChooseModel(media.selectMode);
        localMedia.setRealPath(file.getAbsolutePath());
        // androidQToPath is the local file path that the failure paths use to delete cache copies.
        localMedia.setAndroidQToPath(file.getAbsolutePath());
        return localMedia;
    }

    /** Returns whether the file lies directly in one of the picker's cache directories. */
    public final boolean isPickerCacheFile(File file) {
        try {
            File parentFile = file.getCanonicalFile().getParentFile();
            if (parentFile != null && file.isFile()) {
                File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (pictures != null
                        && parentFile.equals(new File(pictures, "system_picker").getCanonicalFile())) {
                    return true;
                }
                File movies = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                if (movies != null
                        && parentFile.equals(new File(movies, "system_picker").getCanonicalFile())) {
                    return true;
                }
                return parentFile.equals(new File(getFilesDir(), "system_picker").getCanonicalFile());
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * A denied permission delivers any pending picks or cancels, and a granted one opens the
     * picker.
     */
    private void onReadMediaStore(Boolean granted) {
        if (!granted) {
            dispatchPending(this::cancelSelection);
            return;
        }
        launchGalleryPicker();
    }

    /**
     * Routes a validated batch. A first item that is a GIF skips crop and compression unless mixed
     * mode with isWithVideoImage is on. Otherwise any image leads to crop when enableCrop is set
     * and isCheckOriginalImage is off, then to compression when isCompress is set. Everything else
     * goes straight to onResult.
     */
    public final void handleSelectedMedia(ArrayList<LocalMedia> selectedMedia) {
        if (selectedMedia.isEmpty()) {
            dispatchPending(this::cancelSelection);
            return;
        }
        LocalMedia first = selectedMedia.get(0);
        if (!(config.chooseMode == 0 && config.isWithVideoImage) && first != null && PictureMimeType.isGif(first.getMimeType())) {
            // Pending picks are cleared before delivering, so dispatchPending cannot deliver the
            // same items a second time.
            clearPendingResults();
            onResult(selectedMedia);
            return;
        }
        boolean hasImage = false;
        for (LocalMedia media : selectedMedia) {
            if (media != null && PictureMimeType.isHasImage(media.getMimeType())) {
                hasImage = true;
                break;
            }
        }
        if (config.enableCrop && hasImage && !config.isCheckOriginalImage) {
            this.selectedMedia.clear();
            this.selectedMedia.addAll(selectedMedia);
            // pendingMedia is deliberately kept here, because the crop result decides whether the
            // picks are delivered cropped or uncropped.
            waitingExternalResult = true;
            if (selectedMedia.size() == 1) {
                LocalMedia media = selectedMedia.get(0);
                config.originalPath = media.getPath();
                // The local copy path (androidQToPath) is preferred as the crop source over the
                // original content URI.
                com.luck.picture.lib.manager.UCropManager.ofCrop(this,
                        !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath(),
                        media.getMimeType(), media.getWidth(), media.getHeight());
            } else {
                com.luck.picture.lib.manager.UCropManager.ofCrop(this, selectedMedia);
            }
            return;
        }
        if (config.isCompress && hasImage) {
            clearPendingResults();
            compressImage(selectedMedia);
            return;
        }
        clearPendingResults();
        onResult(selectedMedia);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 609: multiple crop request
        if (requestCode != UCrop.REQUEST_CROP && requestCode != 609) {
            return;
        }
        waitingExternalResult = false;
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 609) {
                List cropped = UCrop.getMultipleOutput(data);
                if (cropped == null || cropped.isEmpty()) {
                    dispatchPending(this::cancelSelection);
                    return;
                }
                clearPendingResults();
                handlerResult(cropped);
                return;
            }
            Uri output = UCrop.getOutput(data);
            LocalMedia selected = selectedMedia.isEmpty() ? null : selectedMedia.get(0);
            if (output == null || selected == null) {
                dispatchPending(this::cancelSelection);
                return;
            }
            // The cropped file path also replaces androidQToPath, so later consumers and cleanup
            // see the cropped file.
            String outputPath = output.getPath();
            selected.setCut(!TextUtils.isEmpty(outputPath));
            selected.setCutPath(outputPath);
            if (!TextUtils.isEmpty(outputPath)) {
                selected.setAndroidQToPath(outputPath);
            }
            selected.setCropImageWidth(data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0));
            selected.setCropImageHeight(data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0));
            selected.setCropOffsetX(data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, 0));
            selected.setCropOffsetY(data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, 0));
            selected.setCropResultAspectRatio(data.getFloatExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 0));
            selected.setEditorImage(data.getBooleanExtra("com.yalantis.ucrop.EditorImage", false));
            clearPendingResults();
            handlerResult(Collections.singletonList(selected));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = data != null ? UCrop.getError(data) : null;
            ToastUtils.s(this, cropError != null
                    && !TextUtils.isEmpty(cropError.getMessage())
                    ? cropError.getMessage() : getString(R.string.picture_error));
            dispatchPending(this::cancelSelection);
        } else if (cameraPending) {
            dispatchPending(this::cancelSelection);
        } else {
            // A cancelled crop after a gallery pick delivers the pending picks uncropped. With
            // none pending, the picker reopens.
            dispatchPending(this::launchGalleryPicker);
        }
    }

    @Override
    public final void onBackPressed() {
        cancelSelection();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The keys here must match the ones onCreate reads back.
        outState.putBoolean("waiting_external_result", waitingExternalResult);
        outState.putString("camera_file", cameraFile != null ? cameraFile.getAbsolutePath() : null);
        outState.putParcelable("camera_uri", cameraUri);
        outState.putBoolean("camera_pending", cameraPending);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Queued jobs are dropped and a running one is interrupted, so their runOnUiThread
        // callbacks may never post.
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Both lists are snapshotted and cleared first, so items are delivered at most once. Pending
     * picks were validated in onGalleryResult, so they are only copied again here and passed to
     * onResult. If any copy fails, the copies already made are deleted, an error is shown and
     * noMediaAction runs.
     */
    public final void dispatchPending(Runnable noMediaAction) {
        ArrayList<PickedMedia> media = new ArrayList<>(pendingMedia);
        pendingMedia.clear();
        selectedMedia.clear();
        if (media.isEmpty()) {
            noMediaAction.run();
            return;
        }
        try {
            executor.execute(() -> {
                ArrayList<LocalMedia> selected = new ArrayList<>();
                try {
                    for (PickedMedia pending : media) {
                        LocalMedia localMedia = createLocalMedia(pending, null);
                        // Single selection mode keeps only that one item.
                        if (config.selectionMode == 1) {
                            selected.clear();
                            selected.add(localMedia);
                            break;
                        }
                        selected.add(localMedia);
                    }
                    runOnUiThread(() -> {
                        waitingExternalResult = false;
                        onResult(selected);
                    });
                } catch (IOException | PickerException e) {
                    for (LocalMedia cached : selected) {
                        deleteQuietly(new File(cached.getAndroidQToPath()));
                    }
                    runOnUiThread(() -> {
                        ToastUtils.s(this, getString(R.string.picture_error));
                        noMediaAction.run();
                    });
                }
            });
        } catch (Exception e) {
            // execute throws after the executor has been shut down, and noMediaAction then runs
            // directly on the caller's thread.
            noMediaAction.run();
        }
    }

    public final void clearPendingResults() {
        pendingMedia.clear();
        selectedMedia.clear();
    }

    /**
     * Tolerates a null or already missing file. A failed delete is otherwise ignored.
     */
    public static void deleteQuietly(File file) {
        try {
            if (file != null && file.exists() && !file.delete()) {
                file.getAbsolutePath();
            }
        } catch (Exception ignore) {
            // Best-effort cleanup.
            file.getAbsolutePath();
        }
    }

    /**
     * Display name and byte size from the provider, defaulting to "" and -1 when unknown.
     */
    public static final class DisplayInfo {

        public final String displayName;

        public final long size;

        public DisplayInfo(String displayName, long size) {
            this.displayName = displayName;
            this.size = size;
        }
    }
}
