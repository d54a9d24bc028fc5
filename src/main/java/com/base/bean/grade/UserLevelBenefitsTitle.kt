package com.base.bean.grade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * function: 用户等级标题
 */
@Parcelize
data class UserLevelBenefitsTitle(
    val entitlementId:String ="",//当前权益模块id
    val entitlementName:String ="",//当前权益模块名称
    val entitlementIcon:String ="",//当前权益模块图标
    val checkedColor:String ="",//文字颜色
    val backgroundImage:String ="",//右侧背景图
):Parcelable
