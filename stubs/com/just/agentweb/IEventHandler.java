// Stand-in for AgentWeb's IEventHandler: back and key handling of the web page.
package com.just.agentweb;

import android.view.KeyEvent;

public interface IEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean back();
}
