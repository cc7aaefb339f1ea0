// Stand-in for the Rong Cloud IM SDK's HistoryMessageOption: where and how many history messages to fetch.
package io.rong.imlib.model;

public class HistoryMessageOption {
    private long dataTime;
    private int count;
    private boolean descending = true;

    public HistoryMessageOption(long dataTime, int count, boolean descending) {
        this.dataTime = dataTime;
        this.count = count;
        this.descending = descending;
    }

    public long getDataTime() { return dataTime; }
    public int getCount() { return count; }
    public boolean isDescending() { return descending; }
}
