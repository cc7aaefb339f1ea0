/*
 * Reuses RoomMusicTest's helpers to seat the owner and put a song file in the device's media
 * store. It grants storage reading through Robolectric, so no prompt appears, and uploads the song
 * through the scan page. It then selects everything in the edit page and deletes it. The deletion
 * is checked three ways: the toast, the music list no longer showing the title, and the local
 * music table holding no rows for her uid.
 */
package com.pelbemex.module.group.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.google.gson.JsonParser;
import com.pelbemex.base.db.AppDatabaseHolder;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A song added to the room's music list is deleted from it again. */
public class DeleteSongTest extends AppTestBase {
    @Test
    public void deleteSong() throws Exception {
        String alice = AppHost.server().signUp("512000353", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        // Clicks the first seat holder that is shown; the sheet this opens offers Take the mic.
        RoomMusicTest.tapFirstSeat(host);
        host.tap("Take the mic"); // the music button shows on a seat
        // The file is named with its extension, while the list below is checked for the bare
        // title.
        RoomMusicTest.addSong("Summer Song.mp3");
        // Granting through the shadow application skips the permission prompt that RoomMusicTest
        // answers with Allow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("roomBottomMusicIb");
        host.tap("bs_music_upload_btn");
        host.tap("ac_music_add_btn");
        // Check all followed by upload adds every scanned song to the room's list.
        host.tap("ac_music_scan_check_all_cb");
        host.tap("ac_music_scan_upload_ib");
        assertTrue(host.texts().contains("Summer Song"));

        // The top bar's right button opens the edit page for the list.
        host.tap("topbar_right_button");
        assertEquals(MusicEditActivity.class, host.activity().getClass());
        host.tap("ac_music_edit_check_all_cb");
        host.tap("ac_music_edit_delete_tv");
        assertTrue(host.report().contains("toast: Local music delete music success"));
        assertEquals(MusicActivity.class, host.activity().getClass());
        assertFalse(host.texts().contains("Summer Song"));
        // blockingFirst waits for the DAO observable's first emission; an empty list means no
        // music row remains for uid.
        assertTrue(AppDatabaseHolder.getInstance().asMusicDAO().observeById(uid).blockingFirst().isEmpty());
    }
}
