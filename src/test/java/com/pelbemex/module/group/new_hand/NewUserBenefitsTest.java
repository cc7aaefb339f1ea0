/*
 * Marks Alice as checked in today by posting straight to the server's check-in endpoint with her
 * token before the app launches. It then checks that the home tab's entry carries tag 2 and that
 * tapping it opens a QMUI bottom sheet. post builds the URL from the server's base URL and sends
 * an empty JSON object. It fails the test on any status other than 200.
 */
package com.pelbemex.module.group.new_hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A new user, checked in today, gets the home tab's benefits entry; a tap opens the new-user benefits sheet. */
public class NewUserBenefitsTest extends AppTestBase {
    @Test
    public void benefitsEntryOpensSheet() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000671", "hash", "Alice")).getAsJsonObject();
        // Posting before launch means the app already sees the check-in when it first loads.
        post("/app/checkin", alice); // checked in today from her phone
        // launch takes the user as JSON text, so the parsed object is turned back into a string.
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        // settle lets the home tab finish loading before the entry is looked up.
        host.settle();
        View entry = host.find("taskEnterSvga");
        assertEquals(2, entry.getTag()); // the new-user benefits entry
        host.tap("taskEnterSvga");
        assertTrue(host.report().contains("dialog: com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet"));
    }

    private static void post(String path, JsonObject user) throws Exception {
        // substring(1) drops the leading slash, so "/app/checkin" becomes baseUrl + "app/checkin".
        // This relies on baseUrl ending with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token is the accesstoken field of the sign-up response.
        c.setRequestProperty("X-Token", user.get("accesstoken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status. It is checked first because an
        // error status makes getInputStream throw.
        assertEquals(200, c.getResponseCode());
        // Closing the input stream lets the connection be released.
        c.getInputStream().close();
    }
}
