/*
 * Lists a club's templates and applies one when a template with status 0 is tapped. Two filter
 * buttons set isAll, and each one reloads the list. getData requests the templates and shows
 * either all of them or only those whose status is not -1. A successful use shows a toast and
 * calls getData again so the statuses refresh.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubTemplateResBean
import com.base.extend.toast
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubTemplateAdapter
import com.telrovex.karats.databinding.ActivityManagerClubTemplateBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 功能描述：房间模板
 */
class ManagerClubTemplateActivity : BaseActivity<ManagerClubVM, ActivityManagerClubTemplateBinding>() {

    @JvmField
    var clubId = ""

    /**
     * Only items with status 0 trigger a use request; taps on other items do nothing.
     */
    private val mAdapter by lazy {
        ClubTemplateAdapter().apply {
            this.setOnItemClickListener { adapter, _, position->
                val item = adapter.getItem(position)?: ClubTemplateResBean()
                if (item.status==0){
                    userTemplate(item.templateId)
                }
            }
        }
    }

    override fun contentLayout(): Int = R.layout.activity_manager_club_template

    override fun initView(savedInstanceState: Bundle?) {
        // Fills clubId before getData at the end of this method reads it.
        ARouter.getInstance().inject(this)
        binding.run {
            included.apply {
                toolbarIvBack.setOnClick {
                    finish()
                }
                toolbarTitle.text = "房间模板"
            }

            rv.adapter = mAdapter

            // The clicked view is marked unselected and the other one selected, then the list is
            // reloaded with the new filter.
            tvAvailble.setOnClick {
                tvAll.isSelected = true
                tvAvailble.isSelected = false
                isAll = false
                getData()
            }
            tvAll.setOnClick {
                tvAll.isSelected = false
                tvAvailble.isSelected = true
                isAll = true
                getData()
            }
        }
        getData()
    }

    private var isAll = false
    /**
     * Each call observes a freshly requested list. For statuses [0, 1, -1] the default view shows
     * two items and the "all" view shows three.
     */
    internal fun getData() {
        viewModel.getTemplateList(clubId).observe(this,
            Observer {
                it.data?.let { list->
                    if (isAll) mAdapter.submitMyList(mActivity, binding.rv, list)
                    else mAdapter.submitMyList(
                        mActivity,
                        binding.rv,
                        list.filter { it.status != -1 })
                }
            })
    }

    private fun userTemplate(templateId:String){
        // The toast and reload run on every emission, whatever the data.
        viewModel.useTemplate(clubId,templateId).observe(this, Observer {
            toast("更新房间模板成功~")
            getData()
        })
    }

    override fun initData() {
    }
}
