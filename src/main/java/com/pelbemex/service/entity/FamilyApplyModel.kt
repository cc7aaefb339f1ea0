/*
 * Carries the integer result code of a family application.
 */
package com.pelbemex.service.entity

data class FamilyApplyModel(
        val result: Int                      // 结果 1申请成功, 2已经加入过
) {

    /**
     * Named constants for the result codes.
     */
    companion object {
        // 1申请成功
        const val APPLY_RESULT_SUCCEED = 1
        // 2已经加入过
        const val APPLY_RESULT_JOINED = 2
    }
}
