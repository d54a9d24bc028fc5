/*
 * Shows the emoji keys from the emoji_key string array in a list and posts each tapped key to the
 * EVENT_KEY_LOCAL_EMOJI_RES LiveEventBus channel. The delete button posts a fixed string on that
 * same channel. initView runs ARouter injection first, so isDark is set before the delete button's
 * background is chosen.
 */
package com.telrovex.karats.ui.emotion

import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.extend.getColorRes
import com.base.loadImg
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.EmojiBannerAdapter
import com.telrovex.karats.asAssetBitmap
import com.telrovex.karats.databinding.FragLocalEmojiBinding
import com.telrovex.karats.viewmodel.CommonVM

class LocalEmojiFrag :
    BaseFragment<CommonVM, FragLocalEmojiBinding>() {

    // Filled from the arguments by LocalEmojiFrag$$ARouter$$Autowired
    @JvmField
    var isDark: Boolean = false

    override fun contentLayout(): Int {
        return R.layout.frag_local_emoji
    }

    private val mAdapter: EmojiBannerAdapter by lazy {
        EmojiBannerAdapter().apply {
            // A null item is posted as an empty string.
            setOnItemClickListener { _, _, i ->
                LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES")
                    .post(getItem(i) ?: "")
            }
        }
    }

    override fun initView() {
        // This must come before the isDark check below, or the field would still hold its false
        // default.
        ARouter.getInstance().inject(this)

        binding.rv.adapter = mAdapter
        binding.ivDelete.setOnClick {
            LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES")
                .post("删除")
        }
        binding.ivDelete.loadImg("[删除]".asAssetBitmap(mActivity))
        if (isDark) {
            binding.ivDelete.setBackgroundColor(getColorRes(R.color.club_def_clor))

        }

        // The array is copied into a list because submitList takes a List.
        val list = ArrayList<String>()
        val stringArray = resources.getStringArray(R.array.emoji_key)
        for (s in stringArray) {
            list.add(s)
        }


        mAdapter.submitList(list)
    }


    override fun initData() {

    }
}
