package com.pelbemex.module.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.relations.RelationsActivity;

import java.util.List;

import org.junit.Test;

/** Job 87: block a user from his profile, find him in the settings' blocked list, and unblock him there. */
public class BlockedUsersTest extends AppTestBase {
    /** The top bar's last image button (the profile's "more"), which has no id name. */
    private static View rightButton(View v) {
        View last = v instanceof ImageButton ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rightButton(((ViewGroup) v).getChildAt(i));
                last = found != null ? found : last;
            }
        }
        return last;
    }

    @Test
    public void blockAndUnblock() {
        String alice = AppHost.server().signUp("512000870", "hash", "Alice");
        String bob = AppHost.server().signUp("512000871", "hash", "Bob");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().follow(bobUid, aliceUid);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fg_me_v3_fans_container");
        host.tap("Bob");
        rightButton(host.find("topBar")).performClick();
        host.settle();
        host.tap("Black add");
        assertEquals(List.of(bobUid), AppHost.server().blocked(aliceUid));
        host.back();
        host.back();

        host.tap("Mine setting");
        host.tap("Black");
        assertEquals(RelationsActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Bob"));
        host.tap("Black remove");
        assertEquals(List.of(), AppHost.server().blocked(aliceUid));
    }
}
