/*
 * A bottom-sheet multi-select picker for either games or talents, filled from the system config.
 * The caller must call setData before the dialog is shown, because initView reads title and
 * resList once when the view is built. Tapping a row flips its isSelect flag, redraws the list and
 * re-checks whether the submit button is enabled. Submitting posts resList on the
 * EVENT_KEY_GAME_TALENY_RES LiveEventBus channel and then dismisses.
 */
package com.telrovex.karats.dialog

import android.view.ViewGroup
import com.base.base.BaseDialog
import com.base.bean.club.ChooseTvBean
import com.base.enumRes.GameOrTalentEnum
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChooseTvAdapter
import com.telrovex.karats.databinding.DialogOnlineGameBinding
import com.telrovex.karats.viewmodel.CommonVM

class OnlineGameDialog : BaseDialog<CommonVM, DialogOnlineGameBinding>() {
    private var resList = mutableListOf<ChooseTvBean>()
    private val mAdapter by lazy {
        ChooseTvAdapter().apply {
            // The !! on the old flag throws if position i has no item; otherwise the flag is
            // inverted in place and the whole list is redrawn.
            setOnItemClickListener { _, _, i ->
                getItem(i)?.isSelect = !getItem(i)?.isSelect!!
                notifyDataSetChanged()
                checkStatus()
            }
        }
    }
    private var title=""

    override fun contentLayout(): Int {
        return R.layout.dialog_online_game
    }

    override fun initView() {
        binding.apply {
            tvTitle.text = title
            rv.adapter = mAdapter
            mAdapter.submitList(resList)
            btnSubmit.setOnClick {
                LiveEventBus.get<List<ChooseTvBean>>("EVENT_KEY_GAME_TALENY_RES").post(resList)
                dismiss()
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun checkStatus() {
        // Submit is enabled only while at least one item is selected; an empty list leaves it
        // disabled.
        var status = mAdapter.items.any { it.isSelect }
        binding.btnSubmit.isEnabled = status
    }

    /**
     * Each call appends to resList without clearing it, and every entry starts with the isSelect
     * value from its config entry.
     */
    fun setData(type: GameOrTalentEnum) {
        if (type == GameOrTalentEnum.GAME) {
            title = "常玩游戏"
            ConfigUtils.getSysConfig().apply {
                this.games.forEach {
                    resList.add(ChooseTvBean(it.id, it.game, it.isSelect))
                }
            }
        } else {
            title = "才艺类型"
            ConfigUtils.getSysConfig().apply {
                this.talents.forEach {
                    resList.add(ChooseTvBean(it.id, it.talent, it.isSelect))
                }
            }
        }
    }
}
