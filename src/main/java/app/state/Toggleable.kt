/*
 * Single-method contract that reports whether the implementing object is enabled.
 */
package app.state

/**
 * 提供启用状态查询能力。
 */
public interface Toggleable {
    public fun isEnabled(): Boolean
}
