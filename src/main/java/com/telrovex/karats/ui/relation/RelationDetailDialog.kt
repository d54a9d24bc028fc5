/*
 * Shows the relationship statistics dialog. The caller stores a RelationDetailResBean through
 * setData. initView then copies the bean's day count and four counters into text views, tints the
 * day labels and title strip with the theme colour, and loads the statistics background, icon,
 * blocks and decoration images.
 */
package com.telrovex.karats.ui.relation

import android.graphics.Color
import com.base.base.BaseDialog
import com.base.bean.relation.RelationDetailResBean
import com.base.loadImg
import com.base.realImgUrl
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogRelationDeatailBinding
import com.telrovex.karats.viewmodel.RelationVM

class RelationDetailDialog : BaseDialog<RelationVM, DialogRelationDeatailBinding>() {
    /**
     * This is the default bean that initView reads. setData has to be called before the dialog is
     * shown, or initView reads this default instead.
     */
    private var mBean = RelationDetailResBean()
    fun setData(bean: RelationDetailResBean) {
        mBean = bean
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 7
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_relation_deatail
    }

    override fun initView() {
        binding.run {
            mBean.run {
                //天数
                tvDays.text = days
                tvNum1.text = chatNum
                tvNum2.text = gameNum
                tvNum3.text = likeNum
                tvNum4.text = sendGiftNum
                //关系
                val partnerMeta = partnerMeta
                tvShowName.text = partnerMeta.relationName
                //主题色
                val color = Color.parseColor(partnerMeta.themeColor)
                tvDays.setTextColor(color)
                tvDay.setTextColor(color)
                viewShowTitleBg.setBackgroundColor(color)
                ivBg.loadImg(partnerMeta.statisicsBackground.realImgUrl())
                ivSmallIcon.loadImg(partnerMeta.statisicsIcon.realImgUrl())
                //统计块
                ivBg1.loadImg(partnerMeta.statisicsBlock.realImgUrl())
                ivBg2.loadImg(partnerMeta.statisicsBlock.realImgUrl())
                ivBg3.loadImg(partnerMeta.statisicsBlock.realImgUrl())
                ivBg4.loadImg(partnerMeta.statisicsBlock.realImgUrl())
                //装饰边
                ivDecorate.loadImg(partnerMeta.statisicsLine.realImgUrl())
            }
        }
    }
}
