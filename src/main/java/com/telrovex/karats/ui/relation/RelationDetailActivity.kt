/*
 * Shows the relationship detail page for a pair of users. hostId and userId come in through the
 * route, and the view model fetches the relation detail for them. loadData then fills the day
 * count, both avatars, the relation name, the background and the theme colour from the result.
 * Tapping the statistics icon opens RelationDetailDialog with the same bean.
 */
package com.telrovex.karats.ui.relation

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.relation.RelationDetailResBean
import com.base.extend.getColorRes
import com.base.loadAvator
import com.base.loadImgWithFade
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityRelationDetailBinding
import com.telrovex.karats.viewmodel.RelationVM

class RelationDetailActivity : BaseActivity<RelationVM, ActivityRelationDetailBinding>() {
    @Autowired(name = "userId")
    @JvmField
    var userId = ""

    @Autowired(name = "hostId")
    @JvmField
    var hostId = ""
    override fun contentLayout(): Int {
        return R.layout.activity_relation_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This fills hostId and userId from the intent extras, so it must come before the
        // relationDetail call below, which reads both fields.
        ARouter.getInstance().inject(this)

        binding.run {
            include.toolbarIvBack.setOnClick { finish() }
            include.toolbarTitle.text = "亲密空间"
            include.toolbarIvBack.setColorFilter(getColorRes(R.color.white))
            include.toolbarTitle.setTextColor(getColorRes(R.color.white))
        }
        //获取亲密关系详情
        viewModel.relationDetail(hostId, userId)
            .observe(this) {
                // A response without data ends this callback, and the page keeps whatever its
                // layout shows by default.
                val data = it.data ?: return@observe
                loadData(data)
            }
    }

    private fun loadData(bean: RelationDetailResBean) {
        //加载数据
        binding.run {
            tvDays.text = bean.days
            ivLeft.loadAvator(bean.hostUser.avatar.realImgUrl(), "")
            ivRight.loadAvator(bean.partnerUser.avatar.realImgUrl(), "")
            //1.关系名称与背景
            val partnerMeta = bean.partnerMeta
            tvShowName.text = partnerMeta.relationName
            ivBg.loadImgWithFade(partnerMeta.backgroundImage.realImgUrl(), durationSeconds = 1)
            //2.主题色
            val color = Color.parseColor(partnerMeta.themeColor)
            tvDays.setTextColor(color)
            tvDay.setTextColor(color)
            viewShowTitleBg.setBackgroundColor(color)
            ivAvatarMid.setColorFilter(color)
            //点击 统计数据
            ivShiguang.setOnClick {
                // A new dialog is built on each tap and gets the bean before it is shown under the
                // tag "detail_dialog".
                RelationDetailDialog().apply {
                    setData(bean)
                }.safetyShow(supportFragmentManager, "detail_dialog")
            }
        }
    }

    override fun initData() {
    }
}
