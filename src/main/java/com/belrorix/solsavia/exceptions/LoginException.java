// Stand-in for the Snapchat login kit's login failure.
package com.belrorix.solsavia.exceptions;

public class LoginException extends Exception {
    public enum Code {
        UNKNOWN_ERROR(1), AUTHORIZATION_FAILURE(2);

        public final int code;

        Code(int code) {
            this.code = code;
        }
    }

    private final int statusCode;

    /**
     * The message is the constant's name and the status its number: AUTHORIZATION_FAILURE gives
     * the message "AUTHORIZATION_FAILURE" and status 2.
     */
    public LoginException(Code code) {
        super(code.name());
        this.statusCode = code.code;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
