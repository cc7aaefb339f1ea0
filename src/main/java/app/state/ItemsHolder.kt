/*
 * Contract exposing an item list, an active flag and a reset.
 */
package app.state

/**
 * 持有数据列表状态。
 */
public interface ItemsHolder {
    public fun getItems(): List<*>
    public fun isActive(): Boolean
    public fun reset()
}
