package kotlinx.coroutines

/**
 * 以 [parent] 为父任务创建 [x2_2]。
 */
public fun a(parent: z1_2): z_2 {
    // Same construction as b(), which passes null instead of a parent.
    return x2_2(parent)
}


/**
 * 创建没有父任务的 [x2_2]。
 */
public fun b(): z_2 {
    return x2_2(null)
}
