/*
 * Shows one badge category received through ARouter. A list holds the category's badges with
 * separator entries between them, and a panel shows details for the selected badge. initView
 * injects the extras, builds the list and loads the worn badge, or else the first badge, through
 * loadBeanInfo. loadBeanInfo also records currentBean. The action button sends BadgeVM's wear or
 * take-off request for currentBean, then flips its wear flag and redraws the panel when the reply
 * arrives.
 */
package com.telrovex.karats.ui.badge

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.account.UserInfoBean
import com.base.bean.badge.BadgeHomeItemBean
import com.base.bean.badge.BadgeSerialBean
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.badge.BadgeSerialItemAdapter
import com.telrovex.karats.databinding.ActivityBadgeDetailBinding
import com.telrovex.karats.viewmodel.BadgeVM

class BadgeDetailActivity : BaseActivity<BadgeVM, ActivityBadgeDetailBinding>() {

    /**
     * Only loadBeanInfo sets this. When medalsList is empty, the action button is hidden and the
     * share click is never installed, so neither can read it.
     */
    private lateinit var currentBean: BadgeSerialBean

    /**
     * Becomes true once any badge in the category has wear == 1. When it stays false, the first
     * badge is selected by default instead.
     */
    private var hasWear = false

    private val mAdapter: BadgeSerialItemAdapter by lazy {
        BadgeSerialItemAdapter().apply {
            // Clicking a separator still moves the selection mark onto it. The panel keeps showing
            // the previously loaded badge.
            setOnItemClickListener { a, v, position ->
                a.items.forEach { it.isSelect = false }
                a.items[position].isSelect = true
                a.notifyDataSetChanged()
                // separator entries carry no badge data
                val item = a.items[position]
                if (!item.isEmpty) {
                    loadBeanInfo(item)
                }
            }
        }
    }

    /**
     * These defaults stay in place until ARouter.inject in initView replaces them with the intent
     * extras.
     */
    @JvmField
    @Autowired(name = "bean")
    var bean: BadgeHomeItemBean = BadgeHomeItemBean()

    @JvmField
    @Autowired(name = "userInfo")
    var userInfo: UserInfoBean = UserInfoBean()

    override fun contentLayout(): Int {
        return R.layout.activity_badge_detail
    }

    /**
     * Takes one of three branches. forceWear == 1 only hides the button, so the icon alpha and
     * times from the previously loaded badge remain. acquired == 1 shows the full icon and the
     * times. The button is unselected with a take-off label when wear == 1, and selected with a
     * wear label otherwise. In every other case the icon is dimmed and the badge is marked as not
     * yet obtained.
     */
    private fun loadBeanInfo(bean: BadgeSerialBean) {
        currentBean = bean
        binding.tvName.text = bean.medalsName
        binding.tvInfo.text = bean.desc
        binding.ivIcon.loadImg(bean.medalsIcon.realImgUrl())

        if (bean.forceWear == 1) {
            binding.btnAction.visibility = View.GONE
        } else if (bean.acquired == 1) {
            binding.ivIcon.alpha = 1f
            binding.btnAction.visibility = View.VISIBLE
            if (bean.wear == 1) {
                binding.btnAction.isSelected = false
            } else {
                binding.btnAction.isSelected = true
            }
            binding.tvTime.text = bean.acquiredTime ?: ""
            binding.tvTimeHint.text = bean.dayLeft ?: ""
            if (bean.wear == 1) {
                binding.btnAction.text = "取消佩戴"
            } else {
                binding.btnAction.text = "立即佩戴"
            }
        } else {
            binding.tvTime.text = "暂未获得"
            binding.btnAction.visibility = View.GONE
            binding.ivIcon.alpha = .3f
        }

        // The share click is installed only here. Until a badge has been loaded, the share icon
        // does nothing.
        binding.ivShare.setOnClick {
            showShareDialog()
        }
    }

    private fun showShareDialog() {
        BadgeShareDialog(userInfo, currentBean).safetyShow(supportFragmentManager, "share_dialog")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before bean is read below. Without it, the empty default objects would be
        // used.
        ARouter.getInstance().inject(this)

        binding.include.toolbarIvBack.setOnClick { finish() }
        binding.tvTitle.text = bean.categoryName

        binding.rv.adapter = mAdapter

        // Three badges b0, b1 and b2 produce the list [b0, sep, b1, sep, b2]. Each separator is a
        // BadgeSerialBean(true).
        val list = arrayListOf<BadgeSerialBean>()
        // If several badges are worn, each one is loaded and marked as selected. The last of them
        // is what the panel ends up showing.
        bean.medalsList.forEachIndexed { index, temp ->
            if (temp.wear == 1) {
                hasWear = true
                loadBeanInfo(temp)
                temp.isSelect = true
            }
            list.add(temp)
            if (index < bean.medalsList.size - 1)
                list.add(BadgeSerialBean(true))
        }
        if (list.isEmpty()) {
            binding.btnAction.visibility = View.GONE
        } else if (!hasWear) {
            // list[0] is the same object as medalsList[0], so the selection mark and the panel
            // agree.
            list[0].isSelect = true
            loadBeanInfo(bean.medalsList[0])
        }
        mAdapter.submitList(list)

        binding.btnAction.setOnClick {
            doUpOrOff()
        }
    }

    /**
     * The request carries the badge id plus the category and domain from the intent bean. Local
     * state changes only when the returned LiveData emits.
     */
    private fun doUpOrOff() {
        if (currentBean.wear == 1) {
            viewModel.badgeTakeoff(currentBean.medalsId, bean.categoryId, bean.domainId).observe(this, {
                currentBean.wear = 0
                loadBeanInfo(currentBean)
            })
        } else {
            viewModel.badgeWear(currentBean.medalsId, bean.categoryId, bean.domainId).observe(this, {
                currentBean.wear = 1
                loadBeanInfo(currentBean)
            })
        }
    }

    /**
     * Nothing is fetched here. All content comes from the injected extras.
     */
    override fun initData() {

    }
}
