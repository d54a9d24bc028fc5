/*
 * Describes one mic seat and turns its Int type code into a MicTypeEnum.
 */
package com.base.bean.club

import com.base.enumRes.MicTypeEnum

data class ClubMicBean(
    var cardiacVal: String,//金币心动值
    var disableMic: Int,//是否上锁
    var index: Int = -1,//麦位顺序
    var lock: Int = 0,//麦位锁定 1锁 0不锁
    var selected: Boolean = false,//选择标识
    var openMic: Boolean = false,//是否空麦位
    var micUserInfo: MicUserInfo?,//用户信息
    var type: Int, //下麦限制
    var templateId: Int,
    var silverCardiacVal: String = "0" // 银币心动值
) {
    /**
     * Returns the first entry whose type matches, so an unknown code such as -1 falls back to
     * MIC_REGULAR.
     */
    fun getMicType(): MicTypeEnum {
        for (mte in MicTypeEnum.entries) {
            if (mte.type == type) {
                return mte
            }
        }
        return MicTypeEnum.MIC_REGULAR
    }

    /**
     * Runs the search again on every read, and JvmName keeps its JVM getter from clashing with
     * getMicType.
     */
    val micType: MicTypeEnum
        @JvmName("micTypeValue") get() = getMicType()

}
