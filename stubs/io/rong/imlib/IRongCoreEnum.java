// Stand-in for the Rong Cloud IM SDK's IRongCoreEnum: error codes and chat room destroy reasons.
package io.rong.imlib;

public interface IRongCoreEnum {
    /**
     * This stub defines only nine of the SDK's many codes, so valueOf turns any other code into
     * UNKNOWN.
     */
    enum CoreErrorCode {
        UNKNOWN(-1, "unknown"),
        SUCCESS(0, "success"),
        IPC_DISCONNECT(-2, "ipc disconnected"),
        RC_MSG_SEND_FAIL(20000, "message send failed"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist"),
        APP_NOT_CONNECT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33004, "message does not exist");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public int getCode() { return code; }

        public String getMessage() { return msg; }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }

    enum ChatRoomDestroyType {
        MANUAL, AUTO
    }
}
