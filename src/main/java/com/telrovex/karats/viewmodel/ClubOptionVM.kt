/*
 * Wraps club, song and card requests to the shared sysService() client as LiveData for screens to
 * observe. Every method builds a cold flow that emits one server response and turns an
 * unsuccessful response into an IllegalStateException carrying its desc. The same pipeline then
 * hides the loading state, hands errors to handleMyExcep and converts the flow with asLiveData.
 * Each call returns a new LiveData, so the request runs once per call when that LiveData gets an
 * active observer. Club-scoped calls read the current club from AppMemory.clubInfoMutable at that
 * moment.
 */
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
import com.google.gson.Gson
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ClubOptionVM : CommonVM() {

    /**
     * The club id is blank for a personal club or when no club is loaded, and clubId otherwise;
     * for example, a non-personal club with a null clubId sends "".
     */
    fun getOnlineMemberList(currentPage: Int): LiveData<ResultMy<out ResultListItemBean<HomeRankBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .getOnlineMemberList(currentPage, AppMemory.clubInfoMutable.value?.let { if (it.isPersonClub()) "" else it.clubId.orEmpty() }.orEmpty()).apply {
                        // Throwing here sends server-side failures down the same catch path as
                        // network exceptions.
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * Holder for a list of local music items; no code in this class writes it, so its value comes
     * from callers.
     */
    val localMusicMutableList = MutableLiveData<List<MusicItemBean>>()

    fun uploadMusic(musicItemBean: MusicItemBean, cosKey: String, cosUrl: String): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .uploadSong(cosKey, cosUrl, musicItemBean.songName, musicItemBean.songMd5, "", "", musicItemBean.artist, musicItemBean.duration, if (cosKey.isEmpty()) 0 else 1).apply {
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
                    .memberUploadSong("", "", "1", "1", "500").apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()


    fun deleteMusic(songId: Long): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .deleteMemberSongs(arrayListOf(songId)).apply {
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
                    .shareSongs(arrayListOf(songId), if (isShare) 1 else 0).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * Holder for a list of uploaded music items; like localMusicMutableList, no code in this class
     * sets it.
     */
    val uploadMusicMutableList = MutableLiveData<List<MusicItemBean>>()


    /**
     * Inside the catch lambda below, it is the thrown Throwable, which shadows this MusicItemBean
     * parameter.
     */
    fun editMusic(it: MusicItemBean): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .editSong(it.songName, it.songMd5, it.artist, it.duration, it.songKey, it.songUrl, it.thumbnailKey, it.thumbnailUrl, it.share, 1).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

    /**
     * A null upload is sent as an empty string, so calling with no argument and with "" send the
     * same request.
     */
    fun getUploadMusicList(upload: String? = null): LiveData<ResultMy<out ResultListItemBean<MusicItemBean>>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .memberSongPool("", "", upload ?: "", "1", "500").apply {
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
                    .commonSongPool("1", "500").apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()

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

    fun sortMusic(songSort: List<MusicSortBean>): LiveData<ResultMy<out Any>> =
        flow {
            emit(
                NetworkUtils.sysService()
                    .sortSong(Gson().toJson(songSort).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).apply {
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
                    .showSongPool().apply {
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
                    .makeCard(AppMemory.clubInfoMutable.value?.clubId ?: "", cardId).apply {
                        if (!isSuccess()) throw IllegalStateException(desc.toString())
                    }
            )
        }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }
            .filterNotNull()
            .asLiveData()


}
