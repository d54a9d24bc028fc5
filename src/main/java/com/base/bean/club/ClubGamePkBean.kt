/*
 * Holds one club game PK's two scores and its start and end times in seconds, and derives display
 * text and state from them. pkPareStatus compares sysTime with the start and end times to set
 * status, activityTime and countdownTime, and isOpen reads that status.
 */
package com.base.bean.club

import com.base.enumRes.PkStatusEnum
import java.io.Serializable

/**
 *俱乐部 游戏 pk 对抗
 * @property pkId String
 * @property teamA Long
 * @property teamB Long
 * @property status PkStatusEnum?
 * @property startTime Long
 * @property endTime Long
 * @property sysTime Long
 * @property formatTeamA String
 * @property formatTeamB String
 * @constructor
 */
data class ClubGamePkBean(
        var activityTime: Int,
        var countdownTime: Int,
        var pkId: String,
        var teamA: Long = 0,
        var teamB: Long = 0,
        var startTime: Long,
        var endTime: Long,
        var status: PkStatusEnum? = PkStatusEnum.PK_STATUS_FINISH
) : Serializable {

    //当前系统时间（未设置时取本地时间，单位秒）
    var sysTime: Long = 0
        get() = if (field == 0L) System.currentTimeMillis() / 1000 else field


    /**
     * 显示A
     */
    fun getFormatTeamA(): String {
        // Scores of 10000 or more show in units of 10000 with one decimal, so 12345 becomes
        // "1.2w"; the format uses the default locale.
        return if (teamA < 1_0000) {
            teamA.toString()
        } else {
            "${String.format("%.1fw", teamA.toDouble() / 1_0000)}"
        }
    }

    fun getFormatTeamB(): String {
        return if (teamB < 1_0000) {
            teamB.toString()
        } else {
            "${String.format("%.1fw", teamB.toDouble() / 1_0000)}"
        }
    }


    /**
     * 刷新状态
     */
    fun pkPareStatus() {

        // A PK already stopped or finished is moved straight to finished, so a STOP set by one
        // call becomes FINISH on the next call.
        if (status == PkStatusEnum.PK_STATUS_FINISH || status == PkStatusEnum.PK_STATUS_STOP) {
            status = PkStatusEnum.PK_STATUS_FINISH
            return
        }

        val currentTime = sysTime
        val y = endTime - currentTime
        // With start 100, end 400 and now 40, activityTime is 300, countdownTime is 60 and the
        // status is READY.
        if (currentTime < startTime) { //准备中
            activityTime = (endTime - startTime).toInt()
            countdownTime = (startTime - currentTime).toInt()
            status = PkStatusEnum.PK_STATUS_READY
            return
        } else if (y > 0) {    //进行中
            activityTime = y.toInt()
            countdownTime = 0
            status = PkStatusEnum.PK_STATUS_START
            return
        } else if (y > -30) {   //结束
            activityTime = Math.abs(y.toInt())
            countdownTime = 0
            status = PkStatusEnum.PK_STATUS_STOP
        } else {                //已经完成
            status = PkStatusEnum.PK_STATUS_FINISH
            return
        }
    }

    /**
     * pk 开局
     * @return Boolean
     */
    fun isOpen()= status != PkStatusEnum.PK_STATUS_FINISH

    /**
     * 获取 pk 进度
     */
    fun progress(): Int {
        // Equal scores, including both zero, give 50, which avoids dividing by zero. Otherwise
        // A=30 and B=10 give 75.
        return if (teamA == teamB) {
            50
        } else {
            (teamA.toFloat() / (teamA + teamB) * 100).toInt()
        }
    }

}
