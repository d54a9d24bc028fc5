/*
 * Shows a background image for relationship creation. The image path comes in as the
 * "backgroundImage" route argument and is copied into the field by the injector, then resolved
 * through realImgUrl and faded in over one second.
 */
package com.telrovex.karats.ui.relation

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.loadImgWithFade
import com.base.realImgUrl
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragRelationCreateBgBinding
import com.telrovex.karats.viewmodel.RelationVM

class RelationCreateBgFrag : BaseFragment<RelationVM, FragRelationCreateBgBinding>() {
    @JvmField
    @Autowired(name = "backgroundImage")
    var backgroundImage: String = ""

    override fun contentLayout(): Int {
        return R.layout.frag_relation_create_bg
    }

    override fun initView() {
        // This has to run before the image load below; otherwise backgroundImage still holds its
        // empty default.
        ARouter.getInstance().inject(this)
        //加载背景图
        binding.ivRelaBg.loadImgWithFade(backgroundImage.realImgUrl(), durationSeconds = 1)
    }

    override fun initData() {

    }
}
