/*
 * Shows a carousel of club cards, each with a make-card button. Pressing the button opens a
 * ClubAskDialog. On confirm, the card on the carousel's current page goes to the view model's
 * makeCard. When that result arrives, the shared club info gets the new card level, a toast
 * appears and this dialog closes. The adapter is created lazily, so setCardData can fill it before
 * initView attaches it to the banner.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import com.base.base.BaseDialog
import com.base.bean.club.ItemClubCardBean
import com.base.extend.toast
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubCardAdapter
import com.telrovex.karats.databinding.DialogClubCardBinding
import com.telrovex.karats.viewmodel.ClubOptionVM

class ClubCardDialog : BaseDialog<ClubOptionVM, DialogClubCardBinding>() {

    private val bannerAdapter: ClubCardAdapter by lazy {

        ClubCardAdapter().apply {
            val dialog = this@ClubCardDialog
            addOnItemChildClickListener(R.id.make_card) { baseQuickAdapter, view, i ->
                val askDialog = ClubAskDialog(false)
                askDialog.setData("办卡提示", "是否确认办卡？", {
                    askDialog.dismiss()
                }, {
                    // The card comes from the banner's current page at the moment of confirmation,
                    // not from the clicked position i.
                    val itemData = getItem(dialog.binding.clubCardBanner.currentPager)
                    itemData?.let { card ->
                        dialog.viewModel.makeCard(card.cardId).observe(dialog) {
                            val clubInfo = AppMemory.clubInfoMutable.value
                            clubInfo?.clubMemberInfo?.cardLevel = card.cardId
                            // The same object is assigned back so that observers of the shared
                            // value see the changed cardLevel.
                            AppMemory.clubInfoMutable.value = clubInfo
                            dialog.toast("办卡成功")
                            dialog.dismiss()
                        }
                    }
                    askDialog.dismiss()
                })
                dialog.mActivity.supportFragmentManager.let {
                    askDialog.show(it, "ClubAskDialogMakeCard")
                }
            }
        }
    }

    fun setCardData(datas: List<ItemClubCardBean>) {
        bannerAdapter.submitList(datas)
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 9
    }
    override fun contentLayout(): Int {
        return R.layout.dialog_club_card
    }

    override fun initView() {
        binding.clubCardBanner.setIndicator(IndicatorView(context).apply {
            setIndicatorColor(Color.parseColor("#90E2DFFD"))
            setIndicatorSelectorColor(Color.parseColor("#9080FE"))
            setIndicatorRadius(3f)
            setIndicatorSelectedRadius(3.5f)
        })
        // With auto-play off, only the user's swipes change the page that is read at confirm time.
        binding.clubCardBanner.setAutoPlay(false)
        binding.clubCardBanner.setAdapter(bannerAdapter)
    }

}
