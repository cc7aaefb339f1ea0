package com.pelbemex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelbemex.base.global.ServiceConfig;
import com.pelbemex.base.utils.KvStore;
import com.pelbemex.module.mine.recharge.first.FirstRechargeDialogFragment;
import com.pelbemex.service.entity.net.ServiceItem;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPausedLooper;

import server.BackendServer;

/**
 * The host's part of a device, shared by the start command and the job tests: the backend stand-in on
 * loopback, the app's server setting pointing at it, the manifest's Application and launcher activity,
 * the activities that the app starts (and finishes), and user actions on the top window.
 */
public final class AppHost {
    private static final String PACKAGE = "com.pelbemex.app";
    private static final long STEP_MS = 10;
    private static BackendServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> opened = new ArrayList<>();
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private int toastsSeen;

    /** The backend stand-in, started once per JVM (per test class). */
    /** A call of a user's phone to the stand-in, with the user's token; returns the reply. */
    public static String post(String path, com.google.gson.JsonObject user, String json) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Token", user.get("accesstoken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        org.junit.Assert.assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** As {@link #post(String, com.google.gson.JsonObject, String)}, for a user given as the stand-in's sign-up reply. */
    public static String post(String path, String user, String json) throws IOException {
        return post(path, com.google.gson.JsonParser.parseString(user).getAsJsonObject(), json);
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Writes the server setting, creates the manifest's Application (the test class runs with a lazy
     * application) and starts the launcher activity with the launcher intent.
     */
    public static AppHost launch() {
        return launch(null);
    }

    /** The host of the last start, whose screen a failed test prints. */
    static AppHost last;

    /** The same start with a signed-in user cached (the user JSON that the app stores after sign-in). */
    public static AppHost launch(String cachedUser) {
        writeServerSetting(server().baseUrl());
        if (cachedUser != null) {
            KvStore.putString("user_cache", cachedUser);
        }
        AppHost host = new AppHost();
        last = host;
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> host.crashes.add(e));
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's storage, half of it free
        // Frames come with the clock, one per vsync as on a device, so that a view which asks for a layout
        // on every layout (the room screen's mic pool) redraws each frame instead of spinning the looper.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A dialog, sheet or popup window takes the size it asks for, at its gravity, as a device's window manager lays it out.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new FirstFrames());
        installProviders(app);
        addMedia(app);
        restoreInstrumentation();
        // As on a device, unbinding a service does not call the connection's onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        host.start(launcher, -1, null);
        host.settle();
        return host;
    }

    /** The manifest's content providers, created as a device creates them for the app's process. */
    private static void installProviders(Application app) {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            for (android.content.pm.ProviderInfo p : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone's media: two plain pictures (a blue portrait, an orange landscape), a silent song of MPEG
     * frames and a short video (the app's placeholder movie), in the device's media store, unless it holds pictures already.
     */
    private static void addMedia(Application app) {
        android.content.ContentResolver resolver = app.getContentResolver();
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor c = resolver.query(images, null, android.provider.MediaStore.MediaColumns.MIME_TYPE + " LIKE 'image/%'", null, null)) {
            if (c != null && c.getCount() > 0) {
                return;
            }
        }
        int[][] pictures = {{0xFF3F7FBF, 480, 640}, {0xFFE08A2E, 640, 480}};
        for (int i = 0; i < pictures.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(pictures[i][1], pictures[i][2], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(pictures[i][0]);
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg); // a photo of some kilobytes, as a camera leaves it
            addMedia(resolver, images, "IMG_000" + (i + 1) + ".jpg", "image/jpeg", jpeg.toByteArray());
        }
        byte[] song = new byte[128 * 417]; // 128 silent frames of MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono: 3.3 s
        for (int at = 0; at < song.length; at += 417) {
            song[at] = (byte) 0xFF;
            song[at + 1] = (byte) 0xFB;
            song[at + 2] = (byte) 0x90;
            song[at + 3] = (byte) 0xC0;
        }
        addMedia(resolver, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Quiet Tune.mp3", "audio/mpeg", song);
        try (java.io.InputStream in = app.getAssets().open("magicBox/magic_box_level_1.mp4")) {
            // A phone's video is not under the 1 KB below which PictureSelector takes a file for broken: the movie
            // is followed by a free box of 1 KB (the MP4's padding, which readers skip).
            byte[] movie = in.readAllBytes(), content = java.util.Arrays.copyOf(movie, movie.length + 1024);
            java.nio.ByteBuffer.wrap(content, movie.length, 8).putInt(1024).put("free".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            android.net.Uri video = addMedia(resolver, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "VID_0001.mp4", "video/mp4", content);
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.Video.VideoColumns.DURATION, 1000); // the movie's config: 25 frames at 25 fps, 1500 x 750
            values.put(android.provider.MediaStore.Video.VideoColumns.WIDTH, 1500);
            values.put(android.provider.MediaStore.Video.VideoColumns.HEIGHT, 750);
            resolver.update(video, values, null, null);
            org.robolectric.shadows.util.DataSource file = org.robolectric.shadows.util.DataSource.toDataSource(app, video); // the device's retriever reads the same
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1500");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "750");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static android.net.Uri addMedia(android.content.ContentResolver resolver, android.net.Uri table, String name, String type, byte[] content) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, type);
        values.put(android.provider.MediaStore.MediaColumns.SIZE, content.length);
        android.net.Uri uri = resolver.insert(table, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return uri;
    }

    /** The app's own server setting (ServiceConfig's stored service item), written where the app will read it. */
    private static void writeServerSetting(String baseUrl) {
        File filesDir = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").toFile(), "files");
        MMKV.initialize(new ContextWrapper(null) {
            @Override
            public File getFilesDir() {
                return filesDir;
            }
        });
        KvStore.mmkv = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, null);
        ServiceConfig.getInstance().addService(new ServiceItem("stand-in server", baseUrl, null, null, 2));
    }

    /**
     * The app swaps the ActivityThread's Instrumentation for its own by reflection; the host's one
     * (which starts, tracks and finishes activities here) is put back, as the platform's would stay
     * in charge on a device.
     */
    private static void restoreInstrumentation() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field f = threadClass.getDeclaredField("mInstrumentation");
            f.setAccessible(true);
            f.set(thread, androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the activity stack ----

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Each activity of that class that the app started, in the order the host brought them up, those finished since included. */
    public List<Activity> opened(Class<? extends Activity> cls) {
        return opened.stream().filter(cls::isInstance).toList();
    }

    private void start(Intent intent, int requestCode, Activity caller) {
        Class<? extends Activity> cls = activityClass(intent);
        if (cls == null) {
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        stack.get(i).newIntent(intent);
                        return;
                    }
                    stack.get(i).get().finish();
                    break;
                }
            }
        }
        Activity top = activity();
        if (top != null && !top.isFinishing()) {
            controllerOf(top).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        opened.add(controller.get());
        controller.create().start().postCreate(null).resume();
        controller.visible().topActivityResumed(true);
    }

    /**
     * Draws each activity's first frame as it is first resumed: one that the host starts, and one that the
     * app recreates (a language change), which the platform then shows and focuses.
     */
    private static final class FirstFrames implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostResumed(Activity activity) {
            if (activity.getWindow().getDecorView().getViewRootImpl() == null) {
                firstFrame(activity);
            }
        }

        @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    /**
     * Adds the resumed activity's window and draws its first frame before the main looper runs again,
     * as a device draws it on the next vsync, before a reply that the activity asked for comes back.
     */
    private static void firstFrame(Activity activity) {
        shadowOf(Looper.getMainLooper()).runPaused(() -> {
            activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            org.robolectric.util.ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "makeVisible");
            Object root = activity.getWindow().getDecorView().getParent(); // the window's ViewRootImpl
            if (root != null) {
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "doTraversal");
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            Intent resolved = new Intent(intent);
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(resolved, 0);
            if (info == null || info.activityInfo == null) {
                return null; // an intent for another app (browser, store, share sheet)
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == a) {
                return c;
            }
        }
        throw new IllegalStateException("not on the stack: " + a);
    }

    /** Brings up the activities that the app started and takes down those that it finished. */
    private boolean manageActivities() {
        boolean changed = false;
        ShadowInstrumentation instrumentation = shadowOf(ShadowInstrumentation.getInstrumentation());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = nextStarted(instrumentation)) != null; ) {
            started.add(0, next);
        }
        Activity caller = activity();
        for (ShadowActivity.IntentForResult s : started) {
            if (System.getenv("HOST_DEBUG") != null) {
                System.err.println("host: start " + s.intent);
            }
            if (android.provider.MediaStore.ACTION_PICK_IMAGES.equals(s.intent.getAction())) {
                pickMedia(caller, s.intent);
            } else {
                start(s.intent, s.requestCode, caller);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            if (System.getenv("HOST_DEBUG") != null) {
                System.err.println("host: finished " + a.getClass().getName());
            }
            stack.remove(i);
            if (!a.isDestroyed()) {
                c.pause().stop().destroy();
            }
            changed = true;
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                Activity b = below.get();
                if (!b.isFinishing()) {
                    ShadowActivity shadow = shadowOf(a);
                    deliverResult(b, a.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    below.restart().resume();
                }
            }
        }
        return changed;
    }

    private static ShadowActivity.IntentForResult nextStarted(ShadowInstrumentation instrumentation) {
        try {
            Method forResult = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            Method plain = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivity");
            forResult.setAccessible(true);
            plain.setAccessible(true);
            ShadowActivity.IntentForResult next = (ShadowActivity.IntentForResult) forResult.invoke(instrumentation);
            if (next != null) {
                plain.invoke(instrumentation);
            }
            return next;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's photo picker: the user picks the newest item of the type asked (pictures unless the app
     * names another) in the device's media store, the first that the picker shows; none to pick cancels.
     */
    private static void pickMedia(Activity caller, Intent request) {
        String type = request.getType() == null ? "image/*" : request.getType();
        android.net.Uri images = type.startsWith("video/") ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        android.net.Uri picked = null;
        try (android.database.Cursor c = caller.getContentResolver().query(images, new String[] {android.provider.BaseColumns._ID},
                android.provider.MediaStore.MediaColumns.MIME_TYPE + " LIKE ?", new String[] {type.replace('*', '%')}, android.provider.BaseColumns._ID + " DESC")) {
            if (c != null && c.moveToFirst()) {
                picked = android.content.ContentUris.withAppendedId(images, c.getLong(0));
            }
        }
        if (picked == null) {
            deliverResult(caller, request, Activity.RESULT_CANCELED, null);
            return;
        }
        Intent data = new Intent();
        if (!request.hasExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX)) {
            data.setData(picked);
        } else {
            data.setClipData(new android.content.ClipData("media", new String[] {"image/*"}, new android.content.ClipData.Item(picked)));
        }
        deliverResult(caller, request, Activity.RESULT_OK, data);
    }

    private static void deliverResult(Activity caller, Intent request, int resultCode, Intent data) {
        try {
            shadowOf(caller).receiveResult(request, resultCode, data);
        } catch (RuntimeException e) {
            // no result was asked for this intent
        }
    }

    // ---- the system's permission prompt ----

    /**
     * The top activity's request for permissions that waits for the user's answer in the system's prompt;
     * a request for permissions that are all granted already gets its answer without a prompt, as the system gives it.
     */
    private ShadowActivity.PermissionsRequest pendingRequest() {
        Activity a = activity();
        ShadowActivity.PermissionsRequest r = a == null ? null : shadowOf(a).getLastRequestedPermission();
        if (r == null || answered.contains(r)) {
            return null;
        }
        for (String p : r.requestedPermissions) {
            if (a.checkSelfPermission(p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return r;
            }
        }
        answer(a, r, true);
        return null;
    }

    /**
     * The user's answer in the prompt, as the system delivers it: Allow grants each permission asked, Deny
     * refuses them (the system then tells the app to explain why it asks); then the activity gets the result,
     * through the same call that the system's prompt returns it by, which also lets the activity ask again.
     */
    private void answer(Activity a, ShadowActivity.PermissionsRequest r, boolean allow) {
        answered.add(r);
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = r.requestedPermissions[i];
            if (allow) {
                shadowOf(a.getApplication()).grantPermissions(p);
            } else if (a.checkSelfPermission(p) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
            }
            results[i] = a.checkSelfPermission(p);
        }
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, r.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    // ---- the clock ----

    /**
     * Runs the main looper as a device would, the clock moving with real time, until the app is quiet:
     * nothing due on the main looper and no background thread at work.
     */
    public void settle() {
        run(0);
    }

    /** Lets the given time pass on the app's clock, then settles. */
    public void waitMs(long ms) {
        run(ms);
        settle();
    }

    /** Lets the app's clock run, a tenth of a second at a time, until the condition holds or maxMs have passed. */
    public void waitUntil(long maxMs, java.util.function.BooleanSupplier done) {
        for (long waited = 0; waited < maxMs && !done.getAsBoolean(); waited += 100) {
            waitMs(100);
        }
    }

    /** Waits until the IM is connected: it connects two seconds of real time (a Timer) after the main screen, which comes after the launch image. */
    public void waitForImConnected() {
        waitUntil(10000, () -> io.rong.imlib.RongIMClient.getInstance().getCurrentConnectionStatus() == io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    private void run(long atLeastMs) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        long deadline = System.currentTimeMillis() + Math.max(20_000, atLeastMs * 4);
        int quiet = 0;
        int held = 0;
        int animating = 0;
        boolean working = false;
        long stepEnd = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !main.isIdle();
            try {
                // a step takes STEP_MS of real time, the host's own work in it included
                stepEnd = Math.max(stepEnd + STEP_MS, System.currentTimeMillis());
                Thread.sleep(Math.max(0, stepEnd - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // While a background thread works (a request, a download), the app's clock waits for it, up to
            // 3 s of real time, so that a slow machine does not see timeouts that a device would not.
            if (working && held < 300) {
                held++;
                main.idle();
            } else {
                held = working ? held : 0;
                main.idleFor(java.time.Duration.ofMillis(STEP_MS));
            }
            working = BusyThreads.any();
            startViewAnimations();
            busy |= manageActivities() | keepRequestedSizes() | working;
            pendingRequest(); // a request for permissions that the app holds already is answered at once
            // An animation that runs (a sheet sliding away, a fade) keeps the app busy for up to 2 s of
            // its clock; a view that only lays out again each frame does not.
            if (animating < 200 && animationPending()) {
                animating++;
                busy = true;
            }
            rethrowCrash();
            quiet = busy ? 0 : quiet + 1;
            if (quiet >= 20 && SystemClock.uptimeMillis() - start >= atLeastMs) {
                return;
            }
        }
    }

    /**
     * Draws a frame of each window that holds a view animation still waiting for its first frame (a dialog
     * sliding in), as a device's next frame does: the animation starts at this frame's time, and a screenshot
     * draws its view where the time since then has moved it.
     */
    private static void startViewAnimations() {
        for (Object root : windowRoots()) {
            View v = (View) root;
            if (v.getWidth() > 0 && v.getHeight() > 0 && waitsForFrame(v)) {
                setFrameTime(v);
                v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The frames that keepRequestedSizes() has laid a window out again from, one try each. */
    private static final java.util.Map<Object, android.graphics.Rect> RESIZED = new java.util.WeakHashMap<>();

    /**
     * Lays out again, at the size that it asks for, each window that a change of the screen's bars (an activity
     * hiding the status bar after a dialog showed) has stretched to the whole screen, as a device's window
     * manager keeps a window at its requested size and gravity.
     */
    private static boolean keepRequestedSizes() {
        boolean changed = false;
        for (Object root : windowRoots()) {
            View v = (View) root;
            Object viewRoot = v.getParent();
            android.graphics.Rect frame = viewRoot == null ? null : (android.graphics.Rect) fieldOrNull(viewRoot, "mWinFrame");
            if (frame != null && v.getWidth() > 0 && (frame.width() != v.getWidth() || frame.height() != v.getHeight())
                    && !frame.equals(RESIZED.put(viewRoot, new android.graphics.Rect(frame)))) {
                org.robolectric.util.ReflectionHelpers.setField(viewRoot, "mForceNextWindowRelayout", true);
                v.requestLayout();
                changed = true;
            }
        }
        return changed;
    }

    /** The view animations that have been given a frame (one that its view does not reach waits for no other). */
    private static final Set<Animation> FRAMED = Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private static boolean waitsForFrame(View v) {
        Animation a = v.getAnimation();
        if (a != null && !a.isInitialized() && FRAMED.add(a)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (waitsForFrame(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Gives a window's views the time of the frame that is drawn now, by which each view animation places its view. */
    private static void setFrameTime(View root) {
        Object attachInfo = fieldOrNull(root, "mAttachInfo");
        if (attachInfo != null) {
            org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", AnimationUtils.currentAnimationTimeMillis());
        }
    }

    /** The root views of every window that the app has added. */
    private static List<?> windowRoots() {
        try {
            return new ArrayList<>((List<?>) field(windowManagerGlobal(), "mViews"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window manager's registry of the windows that the app has added: their root views and layout params. */
    private static Object windowManagerGlobal() throws ReflectiveOperationException {
        return Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    }

    /** Whether the main thread's choreographer holds animation callbacks for a coming frame. */
    private static boolean animationPending() {
        Object queues = fieldOrNull(android.view.Choreographer.getInstance(), "mCallbackQueues");
        if (!(queues instanceof Object[])) {
            return false;
        }
        for (int type = 1; type <= 2; type++) { // CALLBACK_ANIMATION, CALLBACK_INSETS_ANIMATION
            if (fieldOrNull(((Object[]) queues)[type], "mHead") != null) {
                return true;
            }
        }
        return false;
    }

    private void rethrowCrash() {
        if (!crashes.isEmpty()) {
            Throwable t = crashes.remove(0);
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    // ---- windows ----

    /** The root views of the top activity's windows, bottom first: the activity, then its dialogs and popups. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = activity();
        if (a == null) {
            return roots;
        }
        View decor = a.getWindow().getDecorView();
        Set<Object> tokens = new HashSet<>();
        tokens.add(a.getWindow().getAttributes().token);
        tokens.add(decor.getWindowToken());
        try {
            Object global = windowManagerGlobal();
            List<?> views = (List<?>) field(global, "mViews");
            List<?> params = (List<?>) field(global, "mParams");
            for (int i = 0; i < views.size(); i++) {
                View v = (View) views.get(i);
                Object token = ((WindowManager.LayoutParams) params.get(i)).token;
                if (v != decor && token != null && tokens.contains(token) && v.getVisibility() == View.VISIBLE) {
                    roots.add(v);
                    tokens.add(v.getWindowToken());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        roots.add(0, decor); // an activity's main window lies under the windows of its token
        return roots;
    }

    public View topWindow() {
        List<View> roots = windows();
        return roots.isEmpty() ? null : roots.get(roots.size() - 1);
    }

    /** What a root view shows: the dialog fragment, dialog or popup window behind it. */
    public String windowName(View root) {
        try {
            Object owner = field(root, "this$0"); // a popup's decor
            return owner.getClass().getName();
        } catch (ReflectiveOperationException e) {
            // a window's decor
        }
        android.view.Window window = (android.view.Window) fieldOrNull(root, "mWindow");
        if (window == null) {
            return root.getClass().getName(); // a view added to the window manager by itself
        }
        Object callback = window.getCallback();
        while (callback instanceof androidx.appcompat.view.WindowCallbackWrapper) {
            callback = ((androidx.appcompat.view.WindowCallbackWrapper) callback).getWrapped();
        }
        if (callback instanceof Dialog) {
            DialogFragment f = dialogFragmentOf((Dialog) callback);
            return (f != null ? f : callback).getClass().getName();
        }
        return String.valueOf(callback != null ? callback.getClass().getName() : root.getClass().getName());
    }

    private DialogFragment dialogFragmentOf(Dialog d) {
        Activity a = activity();
        return a instanceof FragmentActivity ? dialogFragmentOf(((FragmentActivity) a).getSupportFragmentManager(), d) : null;
    }

    private static DialogFragment dialogFragmentOf(FragmentManager fm, Dialog d) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == d) {
                return (DialogFragment) f;
            }
            DialogFragment inner = dialogFragmentOf(f.getChildFragmentManager(), d);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown texts of the top window, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        View top = topWindow();
        if (top != null) {
            collectTexts(top, out);
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown() || v.getAlpha() == 0f || outsideWindow(v)) { // a view faded out wholly is not seen
            return;
        }
        CharSequence t = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof com.qmuiteam.qmui.qqface.QMUIQQFaceView ? ((com.qmuiteam.qmui.qqface.QMUIQQFaceView) v).getText() : null; // a top bar's title
        if (t != null && t.toString().trim().length() > 0) {
            out.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    /** A view laid out wholly beside its window's left or right edge (a pager's page beside the shown one). */
    private static boolean outsideWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        return width > 0 && (at[0] >= width || at[0] + v.getWidth() < 0);
    }

    /** The report printed after each action: the activity, its dialogs, new toasts and the top window's texts. */
    public List<String> report() {
        List<String> lines = new ArrayList<>();
        Activity a = activity();
        lines.add("activity: " + (a == null ? "none" : a.getClass().getName()));
        List<View> roots = windows();
        for (int i = 1; i < roots.size(); i++) {
            lines.add("dialog: " + windowName(roots.get(i)));
        }
        ShadowActivity.PermissionsRequest request = pendingRequest();
        if (request != null) {
            lines.add("dialog: permission prompt " + String.join(" ", request.requestedPermissions));
        }
        List<String> toasts = shownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            lines.add("toast: " + toasts.get(i));
        }
        toastsSeen = toasts.size();
        for (String t : texts()) {
            lines.add("text: " + t);
        }
        if (System.getenv("HOST_DEBUG") != null && topWindow() != null) {
            dump(topWindow(), "");
        }
        return lines;
    }

    private static List<String> shownToasts() {
        List<String> out = new ArrayList<>();
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            List<String> texts = new ArrayList<>();
            if (t.getView() != null) {
                collectTextsAll(t.getView(), texts);
            }
            Object first = fieldOrNull(shadowOf(t), "firstView"); // the text view that a right-to-left toast shows a picture of
            if (texts.isEmpty() && first != null) {
                collectTextsAll((View) first, texts);
            }
            out.add(texts.isEmpty() ? String.valueOf(fieldOrNull(shadowOf(t), "text")) : String.join(" ", texts));
        }
        return out;
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.err.println("host: view " + indent + v.getClass().getSimpleName() + id + text + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " gone" : " invisible"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void collectTextsAll(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTextsAll(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    // ---- user actions ----

    /** Taps the shown view of the top window with this id name, else the one showing this text. */
    public void tap(String target) {
        ShadowActivity.PermissionsRequest request = pendingRequest();
        if (request != null && (target.equals("Allow") || target.equals("Deny"))) { // the system's prompt, over the app's windows
            answer(activity(), request, target.equals("Allow"));
            settle();
            return;
        }
        View v = findEnabled(target);
        String phrase = target.replaceFirst("#[1-9]\\d*$", "");
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) { // a tap on a linked phrase of a text
            android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
            int at = text.toString().indexOf(phrase);
            android.text.style.ClickableSpan[] spans = at < 0 ? new android.text.style.ClickableSpan[0]
                    : text.getSpans(at, at + phrase.length(), android.text.style.ClickableSpan.class);
            if (spans.length > 0 && !phrase.equals(text.toString().trim())) {
                spans[0].onClick(v);
                settle();
                return;
            }
        }
        View clickable = v;
        while (clickable != null && !clickable.isClickable()) {
            if (clickable.getParent() instanceof android.widget.AdapterView) { // a row of a list (a dialog's items)
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) clickable.getParent();
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : v).performClick();
        settle();
    }

    /**
     * A long press on that view: the view under the finger that takes touches (clickable or long-clickable)
     * gets the long click, and if nothing takes it, the click as the finger lifts.
     */
    public void hold(String target) {
        View v = findEnabled(target);
        while (v.getParent() instanceof View && !v.isClickable() && !v.isLongClickable()) {
            v = (View) v.getParent();
        }
        if (!v.performLongClick() && v.isClickable()) {
            v.performClick();
        }
        settle();
    }

    /** The view that find() names, if a finger can act on it: it and the views that hold it are enabled. */
    private View findEnabled(String target) {
        View v = find(target);
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (!((View) p).isEnabled()) {
                throw new NotShown(target + " is disabled");
            }
        }
        return v;
    }

    /** Types text into the shown edit field of the top window with this id name. */
    public void type(String target, String text) {
        View v = find(target);
        if (!(v instanceof EditText)) { // a field of a composite input view
            List<View> inside = new ArrayList<>();
            collectShown(v, inside);
            v = inside.stream().filter(x -> x instanceof EditText).findFirst().orElse(v);
        }
        if (!(v instanceof EditText)) {
            throw new NotShown("not an edit field: " + target);
        }
        v.requestFocus();
        EditText field = (EditText) v;
        field.setText("");
        boolean action = text.endsWith("\n"); // then the keyboard's action key (search, send, done) is pressed
        for (char c : (action ? text.substring(0, text.length() - 1) : text).toCharArray()) { // key by key, as a keyboard types
            field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), String.valueOf(c));
        }
        if (action) {
            settle(); // the app's handlers posted by the typing run first, as they would while a user reaches the key
            int ime = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
            field.onEditorAction(ime == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : ime);
        }
        settle();
    }

    /** The back key, to the top window. */
    public void back() {
        View top = topWindow();
        if (top == null) {
            return;
        }
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Closes the first-recharge offer that the main screen and a room open for a user who has not recharged, with
     * the back key, once it shows: it comes after the offer's data loads, up to 5 s of the app's clock.
     */
    public void closeFirstRechargeOffer() {
        java.util.function.BooleanSupplier shown = () -> windows().stream().anyMatch(root -> windowName(root).equals(FirstRechargeDialogFragment.class.getName()));
        waitUntil(5000, shown);
        if (shown.getAsBoolean()) { // else the back key would leave the screen under the offer
            back();
        }
    }

    /** The shown view of the top window with this id name, else the one whose text is (or, failing that, holds) this text. */
    public View find(String target) {
        View top = topWindow();
        if (top == null) {
            throw new IllegalStateException("no window is shown");
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i > 0; i--) {
            // A window that is not touch-modal (a floating window) lets a finger reach the windows under it.
            android.view.ViewGroup.LayoutParams lp = roots.get(i).getLayoutParams();
            if (!(lp instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                break;
            }
            try {
                return findIn(roots.get(i), target);
            } catch (NotShown e) {
                top = roots.get(i - 1);
            }
        }
        return findIn(top, target);
    }

    /** Whether find() names a shown view now. */
    public boolean shows(String target) {
        try {
            find(target);
            return true;
        } catch (NotShown e) {
            return false;
        }
    }

    /** NAME#N names the n-th (from 1, in drawing order) of the shown views that NAME names. */
    private View findIn(View top, String target) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.*)#([1-9]\\d*)").matcher(target);
        String name = m.matches() ? m.group(1) : target;
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        List<View> all = new ArrayList<>();
        collectShown(top, all);
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        List<View> holding = new ArrayList<>();
        for (View v : all) {
            if (v.getId() != View.NO_ID && name.equals(idName(v))) {
                byId.add(v);
            }
            if (v instanceof TextView && name.equals(((TextView) v).getText().toString().trim())) {
                byText.add(v);
            } else if (v instanceof TextView && ((TextView) v).getText().toString().contains(name)) {
                holding.add(v);
            }
        }
        for (List<View> found : List.of(byId, byText, holding)) {
            if (!found.isEmpty()) {
                if (found.size() < n) {
                    throw new NotShown(found.size() + " shown views with id or text " + name + ", not " + n);
                }
                return found.get(n - 1);
            }
        }
        throw new NotShown("no shown view with id or text: " + name);
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void collectShown(View v, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectShown(g.getChildAt(i), out);
            }
        }
    }

    /** Where a view lies on the screen. */
    public static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The colour at the middle of a view as drawn. */
    public static int centre(View view) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Whether any dialog shown since the app started showed this text. */
    public static boolean dialogShown(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            shown.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /** Whether a picture carries a word: some of its pixels are the word's dark ink on the light fill. */
    public static boolean worded(android.graphics.drawable.Drawable picture) {
        if (picture == null || !(picture.getCurrent() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) picture.getCurrent()).getBitmap();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (android.graphics.Color.red(pixel) + android.graphics.Color.green(pixel) + android.graphics.Color.blue(pixel) < 0x180) return true;
            }
        }
        return false;
    }

    /** Draws the top activity with its dialogs and popups to target/screens/NAME.png and returns the file. */
    public File shot(String name) {
        List<View> roots = windows();
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        android.util.DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
        View base = roots.isEmpty() ? null : roots.get(0); // none once the app has closed its last activity: the home screen, blank
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base == null ? screen.widthPixels : base.getWidth()),
                Math.max(1, base == null ? screen.heightPixels : base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            root.jumpDrawablesToCurrentState(); // a state's short change (a box being ticked) is over by the time a user looks
        }
        // drawn twice: a view animation that ends at this frame's time is drawn at its end by the second frame,
        // as a device's frames leave it
        for (int frame = 0; frame < 2; frame++) {
            canvas.drawColor(Color.WHITE);
            for (View root : roots) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                setFrameTime(root);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
        }
        ShadowActivity.PermissionsRequest request = pendingRequest();
        if (request != null) { // the system's prompt, at the bottom of the screen
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            float dp = screen.density;
            int top = bitmap.getHeight() - (int) ((request.requestedPermissions.length * 24 + 72) * dp);
            canvas.drawColor(0x99000000);
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, top, bitmap.getWidth(), bitmap.getHeight(), paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(16 * dp);
            float y = top + 28 * dp;
            for (String p : request.requestedPermissions) {
                canvas.drawText("Allow " + p.substring(p.lastIndexOf('.') + 1) + "?", 16 * dp, y, paint);
                y += 24 * dp;
            }
            paint.setColor(0xFF1A73E8);
            canvas.drawText("Allow", 16 * dp, y + 16 * dp, paint);
            canvas.drawText("Deny", bitmap.getWidth() / 2f, y + 16 * dp, paint);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** A user action that names no shown view, or one that a finger cannot act on: the user's slip, not the app's. */
    public static final class NotShown extends RuntimeException {
        NotShown(String message) {
            super(message);
        }
    }

    private static Object fieldOrNull(Object o, String name) {
        try {
            return field(o, name);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
