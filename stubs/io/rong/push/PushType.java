// Stand-in for the Rong Cloud IM SDK's PushType: which push channel delivered a push.
package io.rong.push;

public enum PushType {
    RONG, GOOGLE
}
