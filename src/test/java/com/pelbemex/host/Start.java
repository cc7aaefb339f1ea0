/*
 * Drives the app from standard input inside a JUnit run. main runs the run test through JUnitCore,
 * prints each failure's trace and exits with the result. run launches the app, prints its report,
 * then reads lines until input ends, passing the first word to an AppHost action and printing the
 * report after each. When input ends it takes a last screenshot and stops the server.
 */
package com.pelbemex.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: launches the app and acts on the user's actions from standard input, one a line
 * (tap ID-OR-TEXT, hold ID-OR-TEXT, type ID TEXT, back, wait MS, shot NAME), printing what the screen shows after each.
 */
public class Start extends AppTestBase {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure f : result.getFailures()) {
            System.out.println("error: " + f.getTrace());
        }
        System.out.flush();
        // The exit status carries the result: 0 when run passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        AppHost host = AppHost.launch();
        print(host.report());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits into at most three words, so the text after an id may hold spaces.
            String[] words = line.trim().split(" ", 3);
            // Everything after the action word, e.g. "tap Send now" gives "Send now"; a one-word
            // line gives an empty string.
            String arg = words.length > 1 ? line.trim().substring(words[0].length() + 1) : "";
            try {
                switch (words[0]) {
                    case "tap": host.tap(arg); break;
                    case "hold": host.hold(arg); break;
                    // A trailing backslash-n becomes a real newline: "type edit_btn hi\n" types hi
                    // and a newline.
                    case "type": host.type(words[1], words.length > 2 ? words[2].replaceAll("\\\\n$", "\n") : ""); break;
                    case "back": host.back(); break;
                    case "wait": host.waitMs(Long.parseLong(arg)); break;
                    // Screenshot, blank and unknown lines continue past the report, so they print
                    // none.
                    case "shot": System.out.println("screenshot: " + host.shot(arg).getPath()); continue;
                    case "": continue;
                    default: System.out.println("unknown action: " + line); continue;
                }
            } catch (AppHost.NotShown e) {
                System.out.println("not done: " + e.getMessage());
            }
            print(host.report());
        }
        System.out.println("screenshot: " + host.shot("last").getPath());
        AppHost.stopServer();
    }

    private static void print(List<String> lines) {
        lines.forEach(System.out::println);
        System.out.flush();
    }
}
