// Stand-in for the Rong Cloud IM SDK's NativeObject: a message as the transport layer holds it (raw content bytes).
package io.rong.imlib;

public class NativeObject {
    public static class Message {
        private byte[] content;
        private String objectName;

        public byte[] getContent() { return content; }
        public void setContent(byte[] content) { this.content = content; }
        public String getObjectName() { return objectName; }
        public void setObjectName(String objectName) { this.objectName = objectName; }
    }
}
