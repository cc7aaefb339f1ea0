/*
 * Checks that a room event win, pushed by the server while the user sits in a room, opens the web
 * dialog on that event's page. Bob's room is built through the server, Alice enters it through the
 * app, then the win is fired; the dialog report is read and webUrl searches the last window's view
 * tree for the loaded address.
 */
package com.pelbemex.module.group.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.login.web.WebViewDialogFragment;

import org.junit.Test;

/** A room event's win, heard in the room, opens the event's H5 page in the web dialog. */
public class RoomEventWinTest extends AppTestBase {
    /**
     * Depth-first search that returns the URL of the first WebView, in child order, whose URL is
     * non-null, or null when the tree holds none; a plain View fails the loop's instanceof test
     * and falls through to null.
     */
    private static String webUrl(View v) {
        if (v instanceof WebView) {
            return ((WebView) v).getUrl();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String url = webUrl(((ViewGroup) v).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    @Test
    public void eventWinOpensTheWebDialog() {
        String bob = AppHost.server().signUp("512000891", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost host = AppHost.launch(AppHost.server().signUp("512000892", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        AppHost.server().roomEventWin(gid, "eventwin", 300, 400);
        // Lets the app handle the pushed win before the report and windows are read.
        host.settle();
        assertTrue(host.report().contains("dialog: " + WebViewDialogFragment.class.getName()));
        assertTrue(webUrl(host.windows().get(host.windows().size() - 1)).endsWith("/h5/eventwin")); // the event's page
    }
}
