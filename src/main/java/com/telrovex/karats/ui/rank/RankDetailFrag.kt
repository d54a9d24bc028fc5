/*
 * Shows one leaderboard for a rank type and time range. initView applies the routed arguments,
 * picks the hint image and, for clubs, hides the podium and own-rank sections; then loadData
 * fetches the list from RankVM. Each result fills the adapter and, for non-club types, the top
 * three slots and the viewer's own row via loadMyInfo. The adapter's mRankType is set before each
 * submit, so item clicks open a club page or a profile.
 */
package com.telrovex.karats.ui.rank

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.rank.HomeRankBaseBean
import com.base.bean.rank.HomeRankBean
import com.base.enumRes.RankNameTypeEnum
import com.base.enumRes.RankTimeTypeEnum
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.RankListAdapter
import com.telrovex.karats.databinding.FragRankDetailBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.viewmodel.RankVM

class RankDetailFrag : BaseFragment<RankVM, FragRankDetailBinding>() {

    /**
     * Clicks read mRankType from the adapter, which loadData sets. A null item falls back to an
     * empty HomeRankBean, so a route call is still made.
     */
    private val mAdapter by lazy {
        RankListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = this.getItem(position) ?: HomeRankBean()
                if (mRankType == RankNameTypeEnum.CLUB) {
                    ArouterStart.startClub(bean.memberId, bean.nickname, bean.avatar)
                } else {
                    ArouterStart.startProfile(bean.memberId)
                }
            }
        }
    }

    /**
     * ARouter injection overwrites both fields from the fragment arguments; the defaults apply
     * only until initView runs.
     */
    @JvmField
    var rankType = RankNameTypeEnum.HONOR


    @JvmField
    var dateType = RankTimeTypeEnum.TODAY

    private var hintMsg = ""

    override fun contentLayout(): Int {
        return R.layout.frag_rank_detail
    }

    override fun initView() {
        // Injection must run first, since the when and if below and loadData all read rankType and
        // dateType.
        ARouter.getInstance().inject(this)
        binding.ivRefresh.setOnClick {
            // The button stays disabled for 10 seconds after each tap, which allows at most one
            // reload per 10 s.
            binding.ivRefresh.isEnabled = false
            binding.ivRefresh.postDelayed({
                binding.ivRefresh.isEnabled = true
            }, 10000)
            loadData()
        }
        binding.rv.adapter = mAdapter
        when (dateType) {
            RankTimeTypeEnum.YESTERDAY -> {
                binding.ivHint.loadImg(R.mipmap.ic_rank_yester_hint)
            }
            RankTimeTypeEnum.TODAY -> {
                binding.ivHint.loadImg(R.mipmap.ic_rank_today_hint)
            }
            RankTimeTypeEnum.WEEK -> {
                binding.ivHint.loadImg(R.mipmap.ic_rank_week_hint)
            }
            else -> {}
        }
        // Club lists show no podium, own row, hint or refresh button, matching loadData, which
        // skips those parts for clubs.
        if (rankType == RankNameTypeEnum.CLUB){
            binding.conTop.visibility = View.GONE
            binding.conBottom.visibility = View.GONE
            binding.ivHint.visibility = View.GONE
            binding.ivRefresh.visibility = View.GONE
        }
        loadData()
    }

    fun loadData() {
        // Both enum type values are sent offset by one; a type of 0 goes out as 1. A response
        // without data is ignored.
        viewModel.getRankList(rankType.type + 1, dateType.type + 1).observe(this) {
            val data = it.data ?: return@observe
            mAdapter.mRankType = rankType
            mAdapter.submitMyList(mActivity, binding.rv, data.rankList)
            if (rankType != RankNameTypeEnum.CLUB) {
                // getOrNull leaves a slot null when the list holds fewer than three entries.
                binding.rank1 = data.rankList.getOrNull(0)
                binding.rank2 = data.rankList.getOrNull(1)
                binding.rank3 = data.rankList.getOrNull(2)
                loadMyInfo(data)
            }
        }
    }

    private fun loadMyInfo(myBean: HomeRankBaseBean) {
        // The when covers every rank type and gives the score name shown in the gap labels.
        hintMsg = when (rankType) {
            RankNameTypeEnum.CLUB -> {
                "声望值 "
            }
            RankNameTypeEnum.POPULAR -> {
                "魅力值 "
            }
            RankNameTypeEnum.HONOR -> {
                "荣誉值 "
            }
        }
        
        // Nothing in the own row changes when the response has no myself entry.
        myBean.myself?.apply {
            avatarUrl.loadAvatarBg(binding.ivMyHeader)
            loadAvator(binding.ivMyAvatar, realImgUrl(avatar), sex)
            binding.tvMyName.text = nickname
            binding.ivMyDuke.loadImg(duke.duckResId())
            
            if (rank.isNullOrEmpty()) {
                // 未上榜
                binding.tvMyRank.text = "未上榜"
                binding.tvMyRank.textSize = 10F
                binding.tvMyRank.gravity = Gravity.CENTER

                // The gap is measured against the last listed entry, and unparsable scores count
                // as 0. With 50 or more entries it shows lastScore minus myScore, such as 1200 −
                // 900 = 300; with fewer it shows 1.
                if (myBean.rankList.isNotEmpty()) {
                    // 明确转换为 Int 类型
                    val lastRankScore = myBean.rankList[myBean.rankList.size - 1].value.toIntOrNull() ?: 0
                    val myScore = myBean.myself?.value?.toIntOrNull() ?: 0
                    val d = lastRankScore - myScore

                    binding.tvMyHonorValue.text = "距离上榜差 $hintMsg "
                    binding.tvMyHonor.text = if (myBean.rankList.size >= 50) {
                        d.toString()
                    } else {
                        "1"
                    }
                }
            } else {
                // 已上榜
                binding.tvMyRank.text = rank
                binding.tvMyRank.textSize = 18F
                binding.tvMyHonorValue.text = "距离上一名 $hintMsg "

                // Rank 1 has nobody above, so the gap labels are hidden. Other ranks set them
                // visible again, since an earlier reload may have hidden them.
                if (rank == "1") { // 第一名特殊处理
                    binding.tvMyHonorValue.visibility = View.GONE
                    binding.tvMyHonor.visibility = View.GONE
                } else if (myBean.rankList.isNotEmpty()) {
                    binding.tvMyHonorValue.visibility = View.VISIBLE
                    binding.tvMyHonor.visibility = View.VISIBLE

                    // 获取上一名的分数
                    val previousRankIndex = (rank!!.toIntOrNull() ?: 0) - 2
                    val previousScore = myBean.rankList.getOrNull(previousRankIndex)?.value?.toIntOrNull() ?: 0
                    val myScore = myBean.myself?.value?.toIntOrNull() ?: 0

                    val d = previousScore - myScore
                    binding.tvMyHonor.text = d.toString()
                }
            }
        }
    }

    override fun initData() {

    }
}
