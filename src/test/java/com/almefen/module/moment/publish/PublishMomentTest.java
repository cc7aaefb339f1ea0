package com.almefen.module.moment.publish;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.pelbemex.app.MainActivity;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Publishing a moment with a photo from the device's pictures and a friend mentioned, then one with the phone's video; the feed shows each at once. */
public class PublishMomentTest extends AppTestBase {
    @Test
    public void publishWithPhotoAndMention() throws Exception {
        String alice = AppHost.server().signUp("512560001", "hash", "Alice");
        long aliceUid = uid(alice);
        String bob = AppHost.server().signUp("512560002", "hash", "Bob");
        long bobUid = uid(bob);
        post("/app/friend/invite", bob, "{\"uid\":" + aliceUid + "}");
        post("/app/friend/invite", alice, "{\"uid\":" + bobUid + "}"); // Bob and Alice are friends
        AppHost.server().credit(bobUid, 99);
        post("/app/gift/send", bob, "{\"toUid\":" + aliceUid + ",\"giftid\":3,\"giftNum\":1}"); // Bob gives Alice a Crown (99 coins)
        JsonObject signedIn = JsonParser.parseString(post("/app/user/info/my", alice, "{}")).getAsJsonObject().getAsJsonObject("res");
        assertEquals(9, signedIn.get("charmLv").getAsInt()); // at least level 5 sends pictures
        AppHost host = AppHost.launch(signedIn.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        int pictureSize = addPicture("beach.png");
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        host.tap("fg_moment_btn_publish");
        assertEquals(PublishMomentActivity.class, host.activity().getClass());
        host.type("etContent", "Hello world ");
        host.tap("ivPic");
        host.tap("Picture choose from gallery"); // the device's picker hands back the picture
        assertEquals(2, ((PublishMomentActivity) host.activity()).getPicAdapter().getData().size()); // the picture and the add slot
        host.tap("ivAit");
        host.tap("Bob");
        host.tap("Confirm (1)"); // the confirm button counts the picks
        assertTrue(host.texts().contains("Hello world @Bob"));
        host.tap("tvSend");
        assertEquals(MainActivity.class, host.activity().getClass());

        JsonObject moment = JsonParser.parseString(post("/app/moment/list/my", alice, "{}")).getAsJsonObject()
                .getAsJsonObject("res").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Hello world [uid=" + bobUid + "]", moment.get("content").getAsString());
        assertEquals(bobUid, moment.getAsJsonArray("atUser").get(0).getAsJsonObject().get("uid").getAsLong());
        String url = moment.getAsJsonArray("image").get(0).getAsJsonObject().get("url").getAsString();
        try (InputStream in = new URL(url).openStream()) { // the stand-in serves the uploaded picture
            assertEquals(pictureSize, in.readAllBytes().length);
        }
        host.back(); // the first-recharge offer's page, shown again on the return
        host.tap("Moment#1"); // the moment page, beside the events page
        assertTrue(host.texts().contains("Hello world @Bob")); // the feed shows her moment at once, with no sign-in again

        host.tap("fg_moment_btn_publish");
        host.type("etContent", "Magic box");
        host.tap("ivVideo");
        host.tap("Picture choose from gallery"); // the device's picker hands back the phone's video
        host.tap("tvSend");
        assertEquals(MainActivity.class, host.activity().getClass());
        JsonObject video = JsonParser.parseString(post("/app/moment/list/my", alice, "{}")).getAsJsonObject()
                .getAsJsonObject("res").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("image").get(0).getAsJsonObject();
        assertEquals("video/mp4", video.get("mimeType").getAsString());
        assertEquals(1500, video.get("width").getAsInt());
        try (InputStream in = new URL(video.get("url").getAsString()).openStream();
             InputStream movie = RuntimeEnvironment.getApplication().getAssets().open("magicBox/magic_box_level_1.mp4")) {
            byte[] placeholder = movie.readAllBytes();
            assertArrayEquals(placeholder, java.util.Arrays.copyOf(in.readAllBytes(), placeholder.length)); // the stand-in serves the uploaded movie
        }
        host.back(); // the first-recharge offer's page
        assertTrue(host.texts().contains("Magic box")); // the feed shows the video moment at once
        host.tap("ivPic1"); // its video, the newest moment's
        assertEquals(com.pelbemex.module.group.video.preview.VideoPreviewActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> !"00:00".equals(((android.widget.TextView) host.find("current")).getText().toString()));
        assertFalse("00:00".equals(((android.widget.TextView) host.find("current")).getText().toString())); // it plays
    }

    /** A picture in the device's media store, as the camera or a download leaves it there. */
    private static int addPicture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        java.util.Random noise = new java.util.Random(56);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | noise.nextInt(0xFFFFFF)); // a photo's worth of detail
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.SIZE, png.size());
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            png.writeTo(out);
        }
        return png.size();
    }

    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }
}
