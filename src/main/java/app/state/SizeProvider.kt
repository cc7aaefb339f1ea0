/*
 * Single-method contract that returns an integer size from an implementer.
 */
package app.state

/**
 * 提供大小查询能力。
 */
public interface SizeProvider {
    public fun getSize(): Int
}
