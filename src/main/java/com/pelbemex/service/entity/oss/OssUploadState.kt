package com.pelbemex.service.entity.oss

/**
 * What an upload is for; OssUploadBean keeps it with the file.
 */
enum class OssUploadState {
    STATE_MOMENT,
}
