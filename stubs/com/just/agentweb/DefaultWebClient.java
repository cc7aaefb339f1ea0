// Stand-in for AgentWeb's DefaultWebClient: here only its choice of how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
