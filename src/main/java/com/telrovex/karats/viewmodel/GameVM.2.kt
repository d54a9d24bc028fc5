/*
 * Wraps game, room and club network calls as LiveData for the UI. Each method builds a cold flow
 * that gets the service from NetworkUtils, calls one endpoint and emits its ResultMy, then turns
 * the flow into LiveData with asLiveData, so the request runs once an observer becomes active.
 * Most methods treat a result whose isSuccess is false as an error by throwing from check, so the
 * catch stage hands it to handleMyExcep and the observer receives nothing. Three methods instead
 * catch failures inside the flow and emit a ResultMy with code -1. Every chain calls
 * dismissLoading on completion, but only gameInvitation shows the loading state itself.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.club.JoinClubBean
import com.base.bean.game.GameListResBean
import com.base.bean.game.GamePlayerBean
import com.base.bean.game.GameResBean
import com.base.enumRes.GameGiveUpTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Inherits showLoading, dismissLoading and handleMyExcep from CommonVM, and every request chain
 * below relies on them.
 */
class GameVM : CommonVM() {

    /*
    * 游戏列表查询
    * */
    fun getGameHomeList(): LiveData<ResultMy<List<GameListResBean>>> {
        val f = flow<ResultMy<List<GameListResBean>>> {
            val service = NetworkUtils.sysService()
            val data = service.getGameHomeList()
            // When isSuccess is false, check throws an IllegalStateException whose message is
            // desc, and a null desc becomes the text "null" through the string template.
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            // onCompletion sits before catch, so it runs after a normal emit and after a thrown
            // failure alike, and the loading state is cleared in either case.
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        // Each call returns a new LiveData with its own flow, so calling the method twice sends
        // two requests.
        return f.asLiveData()
    }


    /*
    * 游戏在线好友
    * */
    fun getGameOnlineFri(gameType: String): LiveData<ResultMy<List<GamePlayerBean>>> {
        val f = flow<ResultMy<List<GamePlayerBean>>> {
            val service = NetworkUtils.sysService()
            val data = service.getGameOnlineFri(gameType)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
    * 游戏邀请
    * */
    fun gameInvitation(
        gameType: String, toPlayerId: String, prepareRoomId: String
    ): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            val service = NetworkUtils.sysService()
            val data = service.gameInvitation(gameType, toPlayerId, prepareRoomId)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onStart {
            // Only this request shows loading when collection starts, while the other methods here
            // only dismiss a loading state started elsewhere.
            showLoading()
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }

    /*
  * 游戏开始
  * */
    fun gameStart(
        gameType: String, roomId: String
    ): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            val service = NetworkUtils.sysService()
            val data = service.gameStart(gameType, roomId)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
* 游戏准备
* */
    fun gamePrepare(
        gameType: String, roomId: String
    ): LiveData<ResultMy<GameResBean>> {
        val f = flow<ResultMy<GameResBean>> {
            val service = NetworkUtils.sysService()
            val data = service.gamePrepare(gameType, roomId)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
* 游戏加入或退出
* */
    fun gameJoinOrExit(
        gameType: String, roomId: String, operationType: String, toPlayerId: String = ""
    ): LiveData<ResultMy<GameResBean>> {
        val f = flow<ResultMy<GameResBean>> {
            val service = NetworkUtils.sysService()
            // operationType and toPlayerId go to the service unchanged, and toPlayerId defaults to
            // an empty string when the caller leaves it out.
            val data = service.gameJoinOrExit(gameType, roomId, operationType, toPlayerId)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }

    /*
 * 创建游戏房间
 * */
    fun addGameRoom(
        gameType: String
    ): LiveData<ResultMy<GameResBean>> {
        val f = flow<ResultMy<GameResBean>> {
            // Unlike the check-based methods, this one emits a response whose isSuccess is false
            // as it is, so the observer must inspect the result itself.
            try {
                val service = NetworkUtils.sysService()
                val data = service.addGameRoom(gameType)
                emit(data)
            } catch (e: Throwable) {
                // Failures are handed to the caller as a result instead of being thrown
                emit(ResultMy(-1, e.message, null))
            }
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }

    /*
 * 下棋
 * */
    fun playChess(row: Int, col: Int, gameRoomId: String): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            val service = NetworkUtils.sysService()
            // row and col are sent as given, and no range check is done here.
            val data = service.playChess(row, col, gameRoomId)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }

    /*
 * 认输/履约
 * */
    fun cheeseGiveUp(prepareRoomId: String, type: GameGiveUpTypeEnum): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            val service = NetworkUtils.sysService()
            // The service receives the enum's type value, not the enum itself.
            val data = service.cheeseGiveUp(prepareRoomId, type.type)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
* 再来一局
* */
    fun chessOneMore(
        gameRoomId: String, isAgree: String
    ): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            val service = NetworkUtils.sysService()
            // isAgree is forwarded as a String, so the caller supplies the exact value the
            // endpoint expects.
            val data = service.chessOneMore(gameRoomId, isAgree)
            check(data.isSuccess) { "${data.desc}" }
            emit(data)
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
* 刷新消息
* */
    fun refreshMsg(gameType: String, prepareRoomId: String): LiveData<ResultMy<Any>> {
        val f = flow<ResultMy<Any>> {
            try {
                val service = NetworkUtils.sysService()
                val data = service.refreshMsg(gameType, prepareRoomId)
                emit(data)
            } catch (e: Throwable) {
                // The observer can tell this local failure apart only by the -1 passed as the
                // first argument, because the exception message may itself be null.
                emit(ResultMy(-1, e.message, null))
            }
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }


    /*
* 接受邀请加入房间
* */
    fun joinRoom(clubId: String, password: String = ""): LiveData<ResultMy<JoinClubBean>> {
        val f = flow<ResultMy<JoinClubBean>> {
            try {
                val service = NetworkUtils.sysService()
                // The club id goes to the joinClub endpoint, and the password is forwarded
                // unchanged, including its empty-string default.
                val data = service.joinClub(clubId, password)
                emit(data)
            } catch (e: Throwable) {
                emit(ResultMy(-1, e.message, null))
            }
        }.onCompletion {
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull()
        return f.asLiveData()
    }
}
