/*
 * Wraps story, comment, topic and like requests to NetworkUtils.sysService() as LiveData for the
 * UI. Each method builds a cold flow that makes one suspending call, emits a ResultMy and is
 * converted with asLiveData, so the request starts only once the returned LiveData has an active
 * observer, and every call yields a fresh LiveData. Two error styles are used: most methods throw
 * when isSuccess() is false and let the catch stage end the flow, while getStoryDetail, sendStory
 * and addComment catch inside the flow and emit a result with code -1. Every chain calls
 * dismissLoading in onCompletion.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.square.AddCommentResBean
import com.base.bean.square.CommentListResBean
import com.base.bean.square.DolikeResBean
import com.base.bean.square.HotTopicResBean
import com.base.bean.square.StoryItemResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Uses showLoading, dismissLoading and handleMyExcep from CommonVM; only sendStory calls
 * showLoading itself.
 */
class SquareVM : CommonVM() {

    /**
     * 获取故事列表
     * @param currentPage 页码
     * @param type 	String #1 按时间 2 按人气
     * @param memberId 	String # 发起人id
     * @param keyword  String #查询关键字
     */
    fun getStory(
        keyword: String, type: String, currentPage: Int = 1, memberId: String = ""
    ): LiveData<ResultMy<ResultListItemBean<StoryItemResBean>>> =
        flow<ResultMy<ResultListItemBean<StoryItemResBean>>> {
            // The service takes memberId before currentPage, which is the reverse of this method's
            // parameter order; with the defaults, a call such as getStory("cat", "1") asks for
            // page 1 with an empty memberId.
            val result = NetworkUtils.sysService().getStoryList(keyword, type, memberId, currentPage)
            // A reply whose isSuccess() is false is turned into an exception so it takes the same
            // path as a network failure; unlike the other throwing methods here, getStory's catch
            // stage also passes the error to handleMyExcep and still gives the observer a value.
            if (!result.isSuccess()) {
                // The catch stage shows the reason and hands on a result without data. If desc
                // is null, the message is the text "null".
                throw IllegalStateException(result.desc.toString())
            }
            // Only successful replies reach this emit, so observers of getStory see either a
            // success or the code -1 result.
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading(); handleMyExcep(it); emit(ResultMy(-1, it.message, null)) }
            .filterNotNull()
            .asLiveData()

    /**
     * 点赞故事
     * @param memberDynamicId 	Long #动态id
     * @param memberRedHeartId String #点赞状态:1赞2取消赞
     */
    fun doLike(memberDynamicId: String, memberRedHeartId: String): LiveData<ResultMy<DolikeResBean>> =
        flow<ResultMy<DolikeResBean>> {
            val result = NetworkUtils.sysService().doLike(memberDynamicId, memberRedHeartId)
            // A failed reply is thrown, and the catch stage below only dismisses loading and emits
            // nothing, so the LiveData gets no value when liking fails.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 获取故事详情
     */
    fun getStoryDetail(storyId: String): LiveData<ResultMy<StoryItemResBean>> =
        flow<ResultMy<StoryItemResBean>> {
            // Errors from the request are caught here, inside the flow, so the catch stage further
            // down never sees them and the observer receives a code -1 result instead of nothing.
            try {
                // The detail is emitted whatever its isSuccess() says, so callers have to check
                // the code themselves.
                emit(NetworkUtils.sysService().getStoryDetail(storyId))
            } catch (e: Throwable) {
                // 出错时以 -1 回传错误信息
                emit(ResultMy(-1, e.message, null))
            }
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 获取评论列表
     * @param memberDynamicId 	Long # 动态id
     * @param layer Integer 1评论2回复
     */
    fun getCommentList(
        memberDynamicId: String,
        layer: String,
        layerCommentId: String
    ): LiveData<ResultMy<List<CommentListResBean>>> =
        flow<ResultMy<List<CommentListResBean>>> {
            val result = NetworkUtils.sysService().getCommentList(memberDynamicId, layer, layerCommentId)
            // Same shape as doLike: a reply that fails isSuccess() ends the flow, and the catch
            // stage emits nothing.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 获取话题列表
     */
    fun getHotTopic(): LiveData<ResultMy<List<HotTopicResBean>>> =
        flow<ResultMy<List<HotTopicResBean>>> {
            val result = NetworkUtils.sysService().getHotTopic()
            // getHotTopic and getRecomTopic differ only in the service call; both emit the list
            // only when isSuccess() holds.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 获取推荐话题
     */
    fun getRecomTopic(): LiveData<ResultMy<List<HotTopicResBean>>> =
        flow<ResultMy<List<HotTopicResBean>>> {
            val result = NetworkUtils.sysService().getRecomTopic()
            // A failed reply leaves the returned LiveData without a value.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 发布故事
     * @param location String #发布位置:Mel,Per
     * @param type String? #1文字 2语音 3图片
     * @param dynamicText String? #故事文字
     * @param dynamicImgList List<String>? #图片
     * @param status String? #1公开 2私密
     * @param voiceUrl String? #语音
     * @param voiceDuration Int? #语音时长
     * @param topicId List<String>? 话题id
     */
    fun sendStory(
        location: String,
        type: String?,
        dynamicText: String?,
        dynamicImgList: List<String>?,
        status: String?,
        voiceUrl: String?,
        voiceDuration: Int?,
        topicId: List<String>?
    ): LiveData<ResultMy<Any>> =
        flow<ResultMy<Any>> {
            // This is the only method that calls showLoading, in onStart before the request, so a
            // loading state is shown while the story is posted and is cleared in onCompletion.
            try {
                // Null text fields are sent as empty strings, while dynamicImgList, voiceDuration
                // and topicId pass through unchanged; for a text-only story with type "1", a null
                // voiceUrl becomes "" and a null voiceDuration stays null.
                emit(
                    NetworkUtils.sysService().sendStory(
                        location,
                        type ?: "",
                        dynamicText ?: "",
                        dynamicImgList,
                        status ?: "",
                        voiceUrl ?: "",
                        voiceDuration,
                        topicId
                    )
                )
            } catch (e: Throwable) {
                // The exception's message becomes desc of the -1 result; a Throwable without a
                // message gives a null desc.
                emit(ResultMy(-1, e.message, null))
            }
        }
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 新增评论
     * @param memberDynamicId	Long 动态Id
     * @param memberId	Long #发起人id
     * @param comment	String 评论内容
     * @param layer	Int 1评论2回复
     * @param layerCommentId	Long #一层评论id
     * @param commentParentId	Long #上级评论id
     * @param memberCommentParentId	Long #@评论id
     * @param commentType	1文本 2图片-废弃
     * @param imgList String 图片
     */
    fun addComment(
        memberDynamicId: String,
        memberId: String,
        comment: String,
        layer: String,
        layerCommentId: String,
        commentParentId: String,
        memberCommentParentId: String,
        commentType: String = "1",
        imgList: String = "",
    ): LiveData<ResultMy<AddCommentResBean>> =
        flow<ResultMy<AddCommentResBean>> {
            try {
                // Arguments are passed by name so the long run of String ids cannot be shifted out
                // of order; commentType defaults to "1" and imgList to "".
                emit(
                    NetworkUtils.sysService().addComment(
                        memberDynamicId = memberDynamicId,
                        memberId = memberId,
                        comment = comment,
                        layer = layer,
                        layerCommentId = layerCommentId,
                        commentParentId = commentParentId,
                        memberCommentParentId = memberCommentParentId,
                        commentType = commentType,
                        imgList = imgList,
                    )
                )
            } catch (e: Throwable) {
                // As in sendStory, a failure reaches the observer as code -1 rather than ending
                // the flow.
                emit(ResultMy(-1, e.message, null))
            }
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 删除我的评论
     */
    fun deleteMyComment(commentId: String): LiveData<ResultMy<Any>> =
        flow<ResultMy<Any>> {
            val result = NetworkUtils.sysService().deleteMyComment(commentId)
            // A failed deletion ends the flow without a value, so the observer hears only about a
            // successful one.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 删除我的故事
     */
    fun doDeleteMyStory(storyId: String): LiveData<ResultMy<Any>> =
        flow<ResultMy<Any>> {
            val result = NetworkUtils.sysService().doDeleteMyStory(storyId)
            // As with comment deletion, only a successful reply is emitted to the observer.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()

    /**
     * 屏蔽/屏蔽恢复 故事
     * @param memberDynamicId Long #动态id
     * @param optType Int #0屏蔽，1屏蔽恢复
     */
    fun optDynamic(memberDynamicId: String, optType: Int): LiveData<ResultMy<Any>> =
        flow<ResultMy<Any>> {
            // optType is sent as an Int, unlike the String ids used by the other calls in this
            // class.
            val result = NetworkUtils.sysService().optDynamic(memberDynamicId, optType)
            // As with the other throwing methods, only a successful hide or restore is emitted.
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
            .onCompletion { dismissLoading() }
            .catch { dismissLoading() }
            .filterNotNull()
            .asLiveData()
}
