/*
 * Shows a paged list of either followed users or fans, chosen by type, which ARouter injects in
 * initView before the adapter is first built. loadData either resets or advances pageInfo,
 * requests the matching list from ChatVM, then replaces or appends the adapter items. After a
 * short delay it turns the trailing load-more footer on or off. Tapping a row opens that member's
 * profile, and tapping its action button either unfollows after a confirmation or follows
 * directly. A follow also sends a custom relationship message over Tencent IM, and both actions
 * then reload from the first page.
 */
package com.telrovex.karats.ui.chat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.FriendRelationTypeEnum
import com.base.global.ConstantsMy
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.base.bean.club.ClubMsgBean
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.FocusFansAdapter
import com.telrovex.karats.databinding.FragFocusFansBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ChatVM

class FocusFansListFrag : BaseFragment<ChatVM, FragFocusFansBinding>() {
    /**
     * Replaced by the server's pageInfo after each response, so the next nextPage() continues from
     * the page the server reported.
     */
    private var pageInfo = PageInfo()

    /**
     * FOLLOW is used only if injection has not run; the adapter reads this value once, so
     * injection must come first.
     */
    @JvmField
    @Autowired
    var type: FriendRelationTypeEnum = FriendRelationTypeEnum.FOLLOW

    /**
     *  加载更多hlper
     */
    private val loadMoreHelper by lazy {
        // onLoad fires when the footer is in NotLoading state and comes into view, and it fetches
        // the next page; a failed-load retry does nothing.
        QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
            override fun onFailRetry() {
            }
            override fun onLoad() {
                loadData(true)
            }
        })
            .build()
    }

    /**
     * adapter
     */
    private val mAdapter by lazy {
		// relationTypeEnum is copied once when this lazy adapter is built, so later changes to
		// type do not reach it.
		FocusFansAdapter().apply {
            relationTypeEnum = type
			setOnItemClickListener { adapter, view, position ->
                var bean = adapter.getItem(position) ?: FollowAndFansItemBean()
                ArouterStart.startProfile(bean.memberId)
            }
            addOnItemChildClickListener(R.id.btnAction){adapter,view,position->
                itemClick(adapter.getItem(position)?: FollowAndFansItemBean())
            }
		}
    }

    override fun contentLayout(): Int {
        return R.layout.frag_focus_fans
    }

    private fun itemClick(bean: FollowAndFansItemBean){
        // Asks for confirmation before unfollowing when relationship is above 1 or the list is the
        // follow list. For example, a fan with relationship 1 in the fans list is followed back
        // without a dialog.
        if (bean.relationship > 1 || type == FriendRelationTypeEnum.FOLLOW){
            val dialog = AskDialog()
            dialog.setData("取消关注","您确定取消关注TA吗？",object :On2ItemClick{
                override fun onFirstClick(msg: String) {
                    dialog.dismiss()
                }

                override fun onSecondClick(msg: String) {
                    dialog.dismiss()
                    doUnfollow(bean.memberId)
                }
            })
            dialog.safetyShow(parentFragmentManager,"ask_dialog")
        }else{
            doFollow(bean.memberId)
        }
    }

    private fun doFollow(memberId:String){
        viewModel.followUser(memberId).observe(this) {
            // The JSON of this ClubMsgBean becomes a custom one-to-one message to memberId, with
            // the relationship constant and the follow response data as its content.
            val clubMsg = ClubMsgBean("", ConstantsMy.CHAT_USER_RELATIONSHIP, it.data, "")
            V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(clubMsg).toByteArray()),
                memberId,
                "",
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(t: V2TIMMessage?) {
                    }
                })
            // Reloads from the first page as soon as the follow response arrives, without waiting
            // for the IM send callback.
            loadData()
        }
    }
    private fun doUnfollow(memberId: String){
        viewModel.unfollow(memberId).observe(this){
            loadData()
        }
    }

    override fun initView() {
        // Must run before the adapter is touched below, because mAdapter captures type when it is
        // first built.
        ARouter.getInstance().inject(this)
        val mBinding = binding
        // Reading loadMoreHelper.adapter builds both the helper and mAdapter, and wraps the list
        // with the load-more footer.
        mBinding.rv.adapter = loadMoreHelper.adapter
		loadData()
        binding.refresh.loadColor()
		binding.refresh.setOnRefreshListener {
			loadData()
		}
    }

    override fun initData() {
    }
    /**
     * A refresh sets the footer to None before resetting, so no load-more can fire while the first
     * page is loading.
     */
    private fun loadData(isLoadMore:Boolean = false) {
        if (isLoadMore){
            pageInfo.nextPage()
        }else{
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        if (type == FriendRelationTypeEnum.FOLLOW){
            viewModel.getFollowList(pageInfo).observe(this){ it ->
                it.data?.let {bean->
                    pageInfo = bean.pageInfo
                    binding.refresh.isRefreshing = false
                    // The first page replaces the whole list, and later pages are appended.
                    if (pageInfo.isFirstPage){
                        mAdapter.submitMyList(mActivity,binding.rv,bean.data)
                    }else{
                        mAdapter.addAll(bean.data)
                    }
                    // After 500 ms the footer is enabled only while more pages remain and this
                    // page had items. For example, page 2 of 5 with items gives NotLoading(false),
                    // while page 5 of 5 or an empty page gives None.
                    binding.rv.postDelayed({
                        if (pageInfo.page < pageInfo.totalPage && bean.data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    },500)
                }
            }
        }else{
            // Fans list, handled the same way as the follow branch above.
            viewModel.getFansList(pageInfo).observe(this){ it ->
                it.data?.let {bean->
                    pageInfo = bean.pageInfo
                    binding.refresh.isRefreshing = false
                    if (pageInfo.isFirstPage){
                        mAdapter.submitMyList(mActivity,binding.rv,bean.data)
                    }else{
                        mAdapter.addAll(bean.data)
                    }
                    binding.rv.postDelayed({
                        if (pageInfo.page < pageInfo.totalPage && bean.data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    },500)
                }
            }
        }
    }
}
