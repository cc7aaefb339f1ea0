// Stand-in for the Snapchat login kit's user data failure.
package com.belrorix.solsavia.exceptions;

public class UserDataException extends Exception {
    public enum Code {
        UNKNOWN_ERROR(1), INTERNAL_SERVER_ERROR(2), QUERY_VALIDATION_ERROR(3), UNAUTHORIZED_ACCESS_ERROR(4);

        public final int code;
        /** Details of the last failure of this kind. */
        public String extras;

        Code(int code) {
            this.code = code;
        }
    }

    private final int statusCode;

    public UserDataException(Code code) {
        super(code.extras == null ? code.name() : code.name() + " " + code.extras);
        this.statusCode = code.code;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
