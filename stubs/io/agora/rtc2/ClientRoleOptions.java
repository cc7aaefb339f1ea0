// Stand-in for the Agora RTC SDK's ClientRoleOptions.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel = 2;
}
