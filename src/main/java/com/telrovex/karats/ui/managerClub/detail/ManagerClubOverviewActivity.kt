/*
 * Shows the overview screen of one managed club. initView injects the routed clubId, wires the
 * back button, two rows that open web pages and an income row, then observes getPersonClubInfo and
 * passes non-null data to loadData. loadData fills the text views and binds the card-name row,
 * whose dialog submits a new name and then reloads the club info through the dialog's view model.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubInfoBean
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityManagerClubOverviewBinding
import com.telrovex.karats.dialog.ClubCardNameEditDialog
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerClubOverviewActivity : BaseActivity<ManagerClubVM,ActivityManagerClubOverviewBinding>(){
    @JvmField
    @Autowired
    var clubId: String = ""

    override fun contentLayout(): Int = R.layout.activity_manager_club_overview

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before clubId is read by the income click and getPersonClubInfo
        // below, or they would see the default value.
        ARouter.getInstance().inject(this)
        binding.apply {
            included.apply {
                toolbarIvBack.setOnClick {
                    finish()
                }
                toolbarTitle.text = "房间概况"
            }
            conCredit.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/creditScore","信用分")
            }
            conLevel.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/clubLevel","房间星级")
            }
            conIncome.setOnClick {
                ArouterStart.startManagerDetailIncome(clubId)
            }
        }

        // Responses whose data is null are ignored, so the views keep their previous text.
        viewModel.getPersonClubInfo(clubId).observe(this){ my->
            my.data?.let {
                loadData(it)
            }

        }
    }

    override fun initData() {
    }

    fun loadData(clubInfoBean: ClubInfoBean){
        binding.apply {
            tvLevel.text = clubInfoBean.clubLevel

            // For example, a clubDivide of 30 is shown as "30%".
            tvRatio.text = clubInfoBean.clubDivide.toString()+"%"

            tvIncome.text = "¥"+clubInfoBean.clubIncome

            tvVipName.text = clubInfoBean.clubCardName

            // A nonzero clubPrettyDay such as 5 puts that count before clubId in the text; at zero
            // only clubId is shown.
            tvLiang.text = if(clubInfoBean.clubPrettyDay != 0){
                "剩余${clubInfoBean.clubPrettyDay}天后恢复${clubInfoBean.clubId}"
            }else{
                clubInfoBean.clubId
            }

            tvAnchorNum.text = "已签约${clubInfoBean.clubAnchor}人"

            tvCreditNum.text = "${clubInfoBean.clubScore}分"

            tvTime.text = clubInfoBean.clubCreate

            clCardName.setOnClick {
                // A clubCardNameEditable of 0 shows a toast instead; any other value opens the
                // edit dialog.
                if(clubInfoBean.clubCardNameEditable == 0){
                    toast("星级未达标，暂时无法编辑会员卡名")
                }else{
                    // Inside this callback `this` is the dialog, so its view model drives both the
                    // submit and the reload.
                    ClubCardNameEditDialog(clubInfoBean.clubCardName){name-> val dialog = this
                        (dialog.viewModel as ManagerClubVM).submitClubCardName(clubInfoBean.clubId,name).observe(this@ManagerClubOverviewActivity){
                            dialog.dismiss()
                            // Reload the club info so the new card name is shown
                            (dialog.viewModel as ManagerClubVM).getPersonClubInfo(clubId).observe(this@ManagerClubOverviewActivity){ my->
                                my.data?.let {
                                    // Calling loadData again rebinds this click listener with the
                                    // fresh bean, so a later edit starts from the new name.
                                    loadData(it)
                                }

                            }
                            dialog.toast("会员卡名自定义成功")
                        }
                    }.show(supportFragmentManager,"editClubName")
                }
            }
        }
    }

}
