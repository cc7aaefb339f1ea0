package com.pelbemex.module.group.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.pelbemex.base.db.AppDatabaseHolder;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.R;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 35: a song added to the room's music list is deleted from it again. */
public class DeleteSongTest extends AppTestBase {
    @Test
    public void deleteSong() throws Exception {
        String alice = AppHost.server().signUp("512000353", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        tapFirstSeat(host);
        host.tap("Take the mic"); // the music button shows on a seat
        addSong("Summer Song.mp3");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("roomBottomMusicIb");
        host.tap("bs_music_upload_btn");
        host.tap("ac_music_add_btn");
        host.tap("ac_music_scan_check_all_cb");
        host.tap("ac_music_scan_upload_ib");
        assertTrue(host.texts().contains("Summer Song"));

        host.tap("topbar_right_button");
        assertEquals(MusicEditActivity.class, host.activity().getClass());
        host.tap("ac_music_edit_check_all_cb");
        host.tap("ac_music_edit_delete_tv");
        assertTrue(host.report().contains("toast: Local music delete music success"));
        assertEquals(MusicActivity.class, host.activity().getClass());
        assertFalse(host.texts().contains("Summer Song"));
        assertTrue(AppDatabaseHolder.getInstance().asMusicDAO().observeById(uid).blockingFirst().isEmpty());
    }

    private static void tapFirstSeat(AppHost host) {
        List<View> seats = new ArrayList<>();
        collect(host.activity().getWindow().getDecorView(), seats);
        seats.get(0).performClick();
        host.settle();
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == R.id.seatHolderVi) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A song in the device's music folder and media store, as a download leaves it. */
    private static void addSong(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.MediaColumns.SIZE, 64 * 1024);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[64 * 1024]);
        }
    }
}
