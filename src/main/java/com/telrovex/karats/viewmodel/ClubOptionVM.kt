package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.HomeRankBean
import com.base.bean.club.MusicItemBean
import com.base.bean.club.MusicShowShare
import com.base.bean.club.MusicSortBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Each request method returns a new LiveData, so every call makes a fresh request. The flow starts
 * only once that LiveData has an active observer.
 */
class ClubOptionVM : CommonVM() {

    /**
     * The pattern here repeats in every request below. A response whose isSuccess() is false is
     * thrown as an exception, so observers only ever receive successful results. Failures go to
     * handleMyExcep instead. onCompletion sits before catch, so dismissLoading runs on both
     * success and failure.
     */
    fun getOnlineMemberList(currentPage: Int): LiveData<ResultMy<out ResultListItemBean<HomeRankBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .getOnlineMemberList(currentPage).apply {
                        // If desc is null, the exception message becomes the text "null" rather
                        // than a null message.
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    val localMusicMutableList = MutableLiveData<List<MusicItemBean>>()

    /**
     * Only this method and deleteMusic call showLoading themselves. onStart fires when collection
     * begins, which happens when the LiveData is first observed, not when this method is called.
     */
    fun uploadMusic(musicItemBean: MusicItemBean, cosKey: String, cosUrl: String): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .uploadMusic(cosKey, cosUrl, musicItemBean).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    fun memberUploadSong(): LiveData<ResultMy<out ResultListItemBean<MusicItemBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .memberUploadSong().apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()


    /**
     * The loading indicator shown in onStart is dismissed by onCompletion, even when the request
     * throws.
     */
    fun deleteMusic(songId: Long): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .deleteMusic(songId).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    fun shareMusic(songId: Long, isShare: Boolean): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .shareMusic(songId, isShare).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    val uploadMusicMutableList = MutableLiveData<List<MusicItemBean>>()


    fun editMusic(it: MusicItemBean): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .editMusic(it).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * The default of null is passed through to the service call as null.
     */
    fun getUploadMusicList(upload: String? = null): LiveData<ResultMy<out ResultListItemBean<MusicItemBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .getUploadMusicList(upload).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()
    fun getMyMusicList(): LiveData<ResultMy<out ResultListItemBean<MusicItemBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .getMyMusicList().apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * A single id is wrapped in a one-element list, and the flag is sent as 1 for collect and 0
     * for uncollect. For example, collectMusic(7, false) sends ([7], 0).
     */
    fun collectMusic(songId: Long, isCollect: Boolean): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .collectSongs(arrayListOf(songId), if (isCollect) 1 else 0).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * The list is passed through unchanged, so any ordering it carries comes from the caller.
     */
    fun sortMusic(songSort: List<MusicSortBean>): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .sortMusic(songSort).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    fun isShowShare(): LiveData<ResultMy<out MusicShowShare>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .isShowShare().apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    fun makeCard(cardId: Int): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .makeCard(cardId).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()


}
