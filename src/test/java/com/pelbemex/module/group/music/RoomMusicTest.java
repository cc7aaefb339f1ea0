/*
 * Walks the owner from a seat to the music sheet, answers the storage prompt with Allow, and
 * uploads the scanned song. It then plays the song and checks the player, the seat's state on the
 * server, the RTC engine's mixing position and duration, and the time text, and finally stops it.
 * The static helpers are shared with DeleteSongTest. addSong writes an audio file into the media
 * store, tapFirstSeat finds seats by walking the view tree, and seat reads the first seat from the
 * server's room state.
 */
package com.pelbemex.module.group.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.R;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.utils.MusicPlayer;
import com.pelbemex.module.group.utils.RtcBridge;

import io.agora.rtc2.RtcEngine;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The owner on a seat lets the app read the device's music, adds its song, plays it into the room and stops it. */
public class RoomMusicTest extends AppTestBase {
    @Test
    public void scanListPlayAndStop() throws Exception {
        String alice = AppHost.server().signUp("512000351", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        tapFirstSeat(host);
        host.tap("Take the mic");
        host.tap("roomBottomMusicIb");
        host.tap("bs_music_upload_btn");
        assertEquals(MusicActivity.class, host.activity().getClass());
        host.tap("ac_music_add_btn");
        // The prompt is read from the host's report before it is answered, and the scan page opens
        // only after Allow.
        assertTrue(host.report().contains("dialog: permission prompt android.permission.READ_EXTERNAL_STORAGE"));
        host.tap("Allow");
        assertEquals(ScanMusicActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Quiet Tune"));
        host.tap("ac_music_scan_check_all_cb");
        host.tap("ac_music_scan_upload_ib");
        assertEquals(MusicActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Quiet Tune"));

        // Back leaves the music page for the room, where the music button now opens the player
        // sheet instead of the upload entry.
        host.back();
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.tap("roomBottomMusicIb");
        for (String control : List.of("bs_music_music_small_ib", "bs_music_music_close_ib", "bs_music_music_change_type_ib", "bs_music_music_pre_ib", "bs_music_music_state_ib", "bs_music_music_next_ib")) {
            assertTrue(control, AppHost.worded(((ImageView) host.find(control)).getDrawable())); // the sheet's controls show their words
        }
        // The play icon is kept so its top-left pixel can be compared with the icon shown after
        // the tap.
        Drawable play = ((ImageView) host.find("bs_music_music_state_ib")).getDrawable();
        host.tap("bs_music_music_state_ib");
        assertTrue(MusicPlayer.getInstance().isPlayingMusic());
        // Only pixel (0, 0) is compared. Both casts throw ClassCastException if the button's
        // drawable is not a BitmapDrawable.
        assertNotEquals(((BitmapDrawable) play).getBitmap().getPixel(0, 0), ((BitmapDrawable) ((ImageView) host.find("bs_music_music_state_ib")).getDrawable()).getBitmap().getPixel(0, 0)); // Pause in its own colour
        assertTrue(host.texts().contains("Quiet Tune"));
        // The server's first seat reports 1 while music plays and 0 again after the stop below.
        assertEquals(1, seat(gid).get("isPlayingMusic").getAsInt());
        // The 300 ms wait lets the mixing position move past 0 before it is read.
        host.waitMs(300);
        assertTrue(((RtcEngine) RtcBridge.INSTANCE.getRtcEngine()).getAudioMixingCurrentPosition() > 0);
        assertEquals(3344, ((RtcEngine) RtcBridge.INSTANCE.getRtcEngine()).getAudioMixingDuration()); // 128 frames of 1152 samples at 44.1 kHz
        // Polls for up to 1000 ms until the length text appears. The assertion after it fails the
        // test if the text never shows.
        host.waitUntil(1000, () -> host.texts().contains("00:00:03"));
        assertTrue(host.texts().contains("00:00:03")); // the song's length beside the time played

        host.tap("bs_music_music_state_ib");
        assertFalse(MusicPlayer.getInstance().isPlayingMusic());
        assertEquals(0, seat(gid).get("isPlayingMusic").getAsInt());
    }

    /** A song in the device's music folder and media store, as a download leaves it (DeleteSongTest's). */
    static void addSong(String name) throws Exception {
        // SIZE matches the 64 * 1024 zero bytes written below, and RELATIVE_PATH files the song
        // under the Music directory.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.MediaColumns.SIZE, 64 * 1024);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // insert returns the new row's uri, which openOutputStream then writes through.
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream, so the file content is complete when the method
        // returns.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[64 * 1024]);
        }
    }

    static void tapFirstSeat(AppHost host) {
        // collect adds seats in depth-first order, so index 0 is the first seat holder in layout
        // order. get(0) throws when no seat is shown.
        List<View> seats = new ArrayList<>();
        collect(host.activity().getWindow().getDecorView(), seats);
        seats.get(0).performClick();
        // performClick skips touch dispatch; settle lets the UI it triggers finish before the
        // caller taps again.
        host.settle();
    }

    private static void collect(View v, List<View> out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!v.isShown()) return;
        if (v.getId() == R.id.seatHolderVi) out.add(v);
        // A seat holder that is itself a ViewGroup is still searched for nested holders.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static JsonObject seat(long gid) {
        // The room state is fetched and parsed anew on each call, so every assertion sees the
        // server's current values.
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        return state.getAsJsonArray("seats").get(0).getAsJsonObject();
    }
}
