// Stand-in for the Rong Cloud IM SDK's ConnectOption: the token and time limit of a connect call.
package io.rong.imlib.model;

public class ConnectOption {
    private final String token;
    private final int timeLimit;

    public ConnectOption(String token, int timeLimit) {
        this.token = token;
        this.timeLimit = timeLimit;
    }

    public String getToken() { return token; }
}
