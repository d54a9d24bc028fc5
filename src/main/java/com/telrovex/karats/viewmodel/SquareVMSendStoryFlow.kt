package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装发布故事网络请求（suspend function）
 *
 * 功能说明：
 * ✅ 失败时构建错误结果
 * ✅ 是否发送到 collect 中，由调用方通过参数 isNeedCallback 控制
 *
 * 参数支持（键值对形式）：
 * - isNeedCallback: Boolean - 是否需要回调（true: emit 到 collect，即使失败也 emit；false: 失败时 throw exception）
 * - location: String - 位置
 * - type: String - 类型
 * - dynamicText: String - 动态文本
 * - dynamicImgList: List<String> - 图片列表
 * - status: String - 状态
 * - voiceUrl: String? - 语音URL（可选）
 * - voiceDuration: Int? - 语音时长（可选）
 * - topicId: List<Int> - 话题ID列表
 */
suspend fun FlowCollector<ResultMy<*>>.emitSendStory(
    isNeedCallback: Boolean,
    location: String,
    type: String,
    dynamicText: String,
    dynamicImgList: List<String>,
    status: String,
    voiceUrl: String?,
    voiceDuration: Int?,
    topicId: List<Int>,
) {
    // Catches Throwable, so the IllegalStateException thrown below for a failed result lands here
    // too and is rethrown when isNeedCallback is false.
    try {
        // 执行网络请求：调用接口获取数据
        val result = NetworkUtils.sysService().sendStory(
            location,
            type,
            dynamicText,
            dynamicImgList,
            status,
            voiceUrl ?: "",
            voiceDuration,
            topicId.map { it.toString() }
        )

        // 需要回调时，无论成功还是失败，都 emit 结果到 flow
        if (isNeedCallback) {
            // Emitted even when isSuccess is false, so collectors must check isSuccess themselves.
            emit(result)
        } else {
            // 如果不需要回调，只有成功时才 emit
            if (result.isSuccess) {
                emit(result)
            } else {
                // 失败时在 flow 内部抛出 exception（通过 catch 捕获）
                throw IllegalStateException(result.desc.toString())
            }
        }
    } catch (e: Throwable) {
        // 失败时构建错误结果并 emit
        if (isNeedCallback) {
            // Any exception becomes a result with code -1, the exception message and null data, so
            // nothing propagates to the caller.
            emit(ResultMy(-1, e.message, null))
        } else {
            // 如果不需要回调，直接抛出异常
            throw e
        }
    }
}
