package com.pelbemex.module.mine.edit

/**
 * 空操作函数
 * 用于占位或默认回调，不执行任何操作
 */
internal val EmptyAction = { }
