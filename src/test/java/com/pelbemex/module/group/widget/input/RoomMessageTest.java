package com.pelbemex.module.group.widget.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.base.widget.ICplateView;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.chat.im.message.msg_cgc.CGCEmojiMessage;
import com.pelbemex.module.chat.im.message.msg_cgc.CGCImageMessage;
import com.pelbemex.module.chat.im.message.msg_cgc.CGCTextMessage;
import com.pelbemex.module.group.R;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.service.entity.im.msg_cgc.CGCImage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The owner sends a text in her room (the chat list shows it), then an emoji from her mic seat and a picture from her gallery; another user in the room receives each; her own text and picture show once, from her sends. */
public class RoomMessageTest extends AppTestBase {
    @Test
    public void sendATextInTheRoom() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000271", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000272", "hash", "Bob")).getAsJsonObject();
        AppHost.server().createRoom(alice.get("uid").getAsLong(), "Alice room", "");
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        List<Message> atBob = new ArrayList<>();
        bobsPhone.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                atBob.add(message);
                return true;
            }
        });
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        assertTrue(!host.texts().contains("Hello room"));
        for (String control : List.of("roomBottomChatTv", "roomBottomChatIb", "roomBottomVoiceIb", "roomShareIb", "roomQuitIb", "roomRankPrefixIv", "groupGameView", "lucky_bag_enter_svga")) {
            assertTrue(control, worded(((ImageView) host.find(control)).getDrawable())); // the room's bars show each control's word
        }
        assertTrue(worded(((ImageView) ((ViewGroup) host.find("roomBottomMessageEL")).getChildAt(0)).getDrawable()));
        assertTrue(worded(host.find("roomBottomGiftSiv").getBackground()));

        host.tap("roomBottomChatIb");
        for (String control : List.of("pp_input_broadcast_ib", "pp_input_image_ib", "pp_input_text_ib")) {
            assertTrue(control, worded(((ImageView) host.find(control)).getDrawable())); // the chat input's buttons show their words
        }
        assertTrue(worded(host.find("pp_input_close").getBackground()));
        assertTrue(AppHost.onScreen(host.find("pp_input_text_ib")).right < host.activity().getWindow().getDecorView().getWidth()); // Send clears the screen's edge
        int emptySend = fill(((ImageView) host.find("pp_input_text_ib")).getDrawable());
        host.type("ed_input", "Hello room");
        assertNotEquals(emptySend, fill(((ImageView) host.find("pp_input_text_ib")).getDrawable())); // Send takes its colour once there is a text
        host.tap("pp_input_text_ib");
        host.waitUntil(10000, () -> host.texts().contains("Hello room")); // the room's chat takes in new rows every 400 ms
        assertEquals(1, java.util.Collections.frequency(host.texts(), "Hello room")); // her own row, from her send
        assertTrue(host.texts().contains("Alice"));
        TextView badge = badge(host.activity().findViewById(R.id.item_chat_identity_layout_cil));
        assertTrue(badge.getLineHeight() <= badge.getHeight()); // the sender's level badge draws its digit whole
        assertEquals(1, atBob.size());
        assertEquals("CGC:Text", atBob.get(0).getObjectName());
        assertEquals("Hello room", ((CGCTextMessage) atBob.get(0).getContent()).getContent());

        host.tap("seatHolderVi"); // on a mic seat she sends an emoji
        host.tap("Take the mic");
        for (String control : List.of("roomBottomVoiceLocalIb", "roomBottomEmojiIb")) {
            assertTrue(control, worded(((ImageView) host.find(control)).getDrawable()));
        }
        host.tap("roomBottomEmojiIb");
        assertTrue(host.texts().containsAll(List.of("Smile", "Laugh", "Cry")));
        host.waitMs(1000);
        host.tap("Smile");
        Message emoji = atBob.get(atBob.size() - 1);
        assertEquals("CGC:Expression", emoji.getObjectName());
        assertTrue(((CGCEmojiMessage) emoji.getContent()).getEmojiUrl().endsWith("/smile.png"));
        host.back();

        addPicture(); // then a picture from the phone's gallery
        host.tap("roomBottomChatIb");
        host.tap("pp_input_image_ib");
        host.tap("Agree");
        host.tap("Picture choose from gallery");
        // her picture's row, once, from her send (in the room's chat, under the tip that stays open)
        host.waitUntil(5000, () -> host.activity().findViewById(R.id.gc_item_image_iv) != null);
        android.view.View row = host.activity().findViewById(R.id.gc_item_image_iv);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) row.getParent()).getAdapter()).getData();
        assertEquals(1, rows.stream().filter(r -> r instanceof CGCImage).count());
        Message image = atBob.get(atBob.size() - 1);
        assertEquals("CGC:Image", image.getObjectName());
        assertTrue(((CGCImageMessage) image.getContent()).getImageUrl().startsWith(AppHost.server().baseUrl()));
    }

    private static boolean worded(Drawable picture) {
        return AppHost.worded(picture);
    }

    /** The fill colour of a worded picture, at its corner. */
    private static int fill(Drawable picture) {
        return ((BitmapDrawable) picture.getCurrent()).getBitmap().getPixel(0, 0);
    }

    /** The first level badge under a chat row's sender name. */
    private static TextView badge(View view) {
        if (view instanceof ICplateView) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView badge = badge(((ViewGroup) view).getChildAt(i));
            if (badge != null) return badge;
        }
        return null;
    }

    /** A picture in the phone's media store, as the camera leaves it there. */
    private static void addPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        Random noise = new Random(27);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) bitmap.setPixel(x, y, 0xFF000000 | noise.nextInt(0xFFFFFF));
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "room.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
