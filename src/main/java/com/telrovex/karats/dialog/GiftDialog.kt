/*
 * Shows a bottom-anchored dialog for sending gifts in a club: occupied mic seats are listed as
 * recipients, gift pages appear as tabs, and the chosen gift is sent with a chosen count.
 * Recipients are kept in two parallel lists, memberIds and seat indices, filled by seat clicks,
 * the select-all button or the preset single user. Gift pages report the picked gift back through
 * GiftSelectedListener, and long-press lock changes trigger a list reload. Network calls go
 * through ClubVM and are observed with this dialog as lifecycle owner. A custom-count input panel
 * swaps with the gift content, and the top area and cancel close that panel before closing the
 * dialog.
 */
package com.telrovex.karats.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.bean.club.ClubMicBean
import com.base.bean.club.GiftInfo
import com.base.bean.club.GiftPageTitleBean
import com.base.bean.club.MicUserInfo
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.extend.toast
import com.base.utils.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GiftUserAdapter
import com.telrovex.karats.databinding.DialogGiftBinding
import com.telrovex.karats.ui.club.GiftListFragment
import com.telrovex.karats.viewmodel.ClubVM
import me.jessyan.autosize.utils.AutoSizeUtils

class GiftDialog(private val selectNum: String, private val singleUser: UserInfoBean? = null) :
    BaseDialog<ClubVM, DialogGiftBinding>(),
    GiftSelectedListener {

    /**
     * Recipient memberIds, appended together with the matching seat index in selectedMic so that
     * position 0 of each refers to the same person; the transfer action reads both at index 0.
     */
    val selectedUser = arrayListOf<String>()
    /**
     * Seat indices of the selected recipients; -1 marks the preset user when that user is not on
     * any seat.
     */
    val selectedMic = arrayListOf<Int>()
    private var selectedGift: GiftInfo? = null

    private var currentGiftPageBean: GiftPageTitleBean? = null

    /**
     * Each click on an occupied seat toggles it: if its memberId is already listed (or the item is
     * flagged selected) both entries are removed by value, otherwise both are appended. Empty
     * seats are ignored, and the transfer button is enabled only while at least one recipient
     * remains.
     */
    private val micAdapter: GiftUserAdapter by lazy {
        GiftUserAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ClubMicBean
                if (item.micUserInfo != null) {
                    if (selectedUser.contains(item.micUserInfo?.memberId) || item.selected) {
                        selectedUser.remove(item.micUserInfo?.memberId)
                        selectedMic.remove(item.index)
                    } else {
                        selectedUser.add(item.micUserInfo!!.memberId)
                        selectedMic.add(item.index)
                    }
                }

                binding.tvGiftSend.isEnabled = selectedUser.size > 0
            }
        }
    }

    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Window attributes are set here, once the dialog window exists, so the panel spans the full
     * width and sits at the bottom with its content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun activityModel(): Boolean {
        return true
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun contentLayout(): Int = R.layout.dialog_gift

    override fun initView() {
        binding.giftUserRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.giftUserRv.adapter = micAdapter
        // Runs before any click handler can add recipients, so the preselection from
        // getMicUserData starts from empty lists.
        micAdapter.submitList(getMicUserData())
        // The label follows the member's card level 1 to 4; a missing club, missing member info or
        // any other level falls to the last label, e.g. level 2 gives the second label.
        binding.clubGetCard.text = when (AppMemory.clubInfoMutable.value?.clubMemberInfo?.cardLevel) {
            1 -> "普卡特权"
            2 -> "金卡特权"
            3 -> "钻卡特权"
            4 -> "黑卡特权"
            else -> "立即办卡"
        }

        if (AppMemory.clubInfoMutable.value?.clubCategoryParentId == 10) {
            binding.clubGetCard.visibility = View.GONE
        }

        binding.sendGiftNum.text = selectNum

        // Select-all adds only seats not yet listed, so pressing it twice creates no duplicates,
        // marks every occupied seat selected and resubmits the list to redraw it.
        binding.allUser.setOnClickListener {
            micAdapter.items.forEach {
                if (it.micUserInfo != null) {
                    if (!selectedUser.contains(it.micUserInfo?.memberId)) {
                        selectedUser.add(it.micUserInfo!!.memberId)
                        selectedMic.add(it.index)
                    }
                    it.selected = true
                }
            }
            micAdapter.submitList(micAdapter.items)
        }

        // 赠送礼物
        binding.sendGift.setOnClickListener {

            // Checks run in order: a gift must be chosen, then a recipient, then self-sending is
            // tested; only when all pass is the gift sent.
            val currentPanelType = currentGiftPageBean?.panelType

            if (selectedGift == null) {
                toast("请选择礼物")
            } else if (selectedUser.isEmpty()) {
                toast("请选择收礼人")
            } else {
                // When the sender is among the recipients, the send goes ahead only if the gift
                // has type 2 or the page has panelId 3. Example: panelType 3, gift type 1, panelId
                // 5 shows the first message; panelType 1 with the same gift shows the second.
                if (selectedUser.contains(AccountUtils.getMemberId())) {
                    val result = currentPanelType != null && currentPanelType == 3
                    val cur = currentGiftPageBean?.panelId
                    val selectBean = selectedGift?.type == 2
                            || cur != null && cur == 3
                    if (result && !selectBean) {
                        // 背包金币礼物无法送给自己
                        toast("背包金币礼物无法送给自己~")
                        return@setOnClickListener
                    }
                    if (!selectBean) {
                        toast("金币礼物无法送给自己~")
                        return@setOnClickListener
                    }
                }

                if (currentPanelType != null && currentPanelType == 3) {
                    // 背包礼物列表
                    val giftList = viewModel.getGiftList(AppMemory.clubInfoMutable.value?.clubId ?: "")
                    giftList.observe(this) {
                        LogUtils.d("获取礼物列表成功~")
                    }
                }
                val isPackage = currentPanelType != null && currentPanelType == 3
                // The count is parsed from the displayed number, and the final argument is 3 for
                // panel type 3 and 1 for every other page. The dialog is dismissed right after the
                // observer is registered, without waiting for the result.
                val send = viewModel.sendGift(
                    selectedUser,
                    selectedGift!!.giftId,
                    selectedGift!!.type,
                    binding.sendGiftNum.text.toString().toInt(),
                    selectedMic,
                    if (isPackage) 3 else 1
                )
                send.observe(this) {
                    LogUtils.d("发送礼物成功~")
                }
                dismiss()
            }
        }
        /**
         *  点击办卡
         */
        binding.clubGetCard.setOnClickListener {
            // The card dialog is opened on the activity's fragment manager once the list request
            // answers, and the gift dialog is then dismissed; card data is passed only when the
            // response carries it.
            val result = viewModel.getClubCardList()
            result.observe(this@GiftDialog) {
                val cardDialog = ClubCardDialog()
                it.data?.let { data -> cardDialog.setCardData(data) }
                cardDialog.show(mActivity.supportFragmentManager, "ClubCardDialog")
                dismiss()
            }
        }
        binding.giftBottomXiabi.setOnClickListener {
            dismiss()
            ArouterStart.startRecharge()
        }
        binding.giftBottomDiamond.setOnClickListener {
            dismiss()
            ArouterStart.startRecharge()
        }
        // 礼物数量
        binding.giftNumLayout.setOnClickListener {
            initGiftNumber()
        }
        // 转赠礼物
        binding.tvGiftSend.setOnClickListener {
            // Transfers everything in the backpack to the first listed recipient and seat after
            // confirmation in a separate dialog; this dialog closes as soon as the confirmation is
            // shown.
            if (selectedUser.contains(AccountUtils.getMemberId())) {
                toast("无法给自己送礼~")
                return@setOnClickListener
            }
            if (selectedUser.size != 1 && selectedMic.size != 1) {
                toast("仅可选择一位赠送对象")
                return@setOnClickListener
            }
            val dialog = ClubAskDialog()
            dialog.setData("确认赠送", "是否将背包内所有礼物送出？", {
                dialog.dismiss()
            }) {
                viewModel.sendAllGift(AppMemory.clubInfoMutable.value?.clubId ?: "", selectedUser[0], selectedMic[0])
                    .observe(dialog) {
                    }
                dialog.dismiss()
            }
            dialog.show(parentFragmentManager, "ClubAskDialog")
            dismiss()
        }
        /**
         * 自定义礼物数量
         */
        initCustomNum()

        // Acts as a back step: while the custom-count panel is open it is closed and the gift
        // content restored, otherwise the whole dialog is dismissed.
        binding.spTop.setOnClickListener {
            if (binding.inputRl.visibility == View.VISIBLE) {
                binding.inputEdit.hideKeyboard()
                binding.inputRl.visibility = View.GONE
                binding.clGiftContent.visibility = View.VISIBLE
            } else {
                dismiss()
            }
        }

        // Balances are updated only on a successful response; failures leave the previous text.
        viewModel.getAssets().observe(this) {
            if (it?.isSuccess == true) {
                binding.coinNumber.text = it.data?.coin
                binding.tvYinNum.text = it.data?.diamond
            }
        }

        // On success the page tabs are built from the first list received, and the same list is
        // published to giftListLiveData for later updates.
        viewModel.getGiftList(AppMemory.clubInfoMutable.value?.clubId ?: "").observe(this) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    initTab(data)
                    viewModel.giftListLiveData.value = data
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requests the soft keyboard to be visible when the window gets focus, for the
        // custom-count field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun initCustomNum() {
        // A non-empty trimmed entry becomes the send count and closes the input panel; the field
        // is cleared either way, so a blank submit leaves the panel open.
        binding.submitTv.setOnClickListener {
            val content = binding.inputEdit.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.sendGiftNum.text = content
                binding.inputEdit.hideKeyboard()
                binding.clGiftContent.visibility = View.VISIBLE
                binding.inputRl.visibility = View.GONE
            }
            binding.inputEdit.setText("")
        }

        binding.inputEdit.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val sourceText = source.toString()
                val destText = dest.toString()
                val resultValue: Int
                try {
                    val newVal = destText.substring(0, dstart) + sourceText.substring(start, end) + destText.substring(dend)
                    // Reads the text as it will be after the edit, wherever the cursor is. Only
                    // results in 1..9999 are accepted: with "999" present, typing
                    // "9" gives 9999 and passes, while a following "0" would give 99990 and is
                    // dropped. Non-digits, and values too large for Int, throw and are rejected.
                    resultValue = Integer.parseInt(newVal)
                    // 判断输入范围
                    if (resultValue in 1..9999) {
                        // Returning null keeps the typed text as is, while returning an empty
                        // string replaces it with nothing, which discards the keystroke.
                        return null
                    }
                } catch (e: NumberFormatException) {
                    return ""
                }
                return ""
            }
        })
    }

    /**
     * Builds the recipient list from occupied seats only and resets every seat's selected flag. If
     * singleUser sits on a seat, that seat is preselected; if not, a synthetic entry for the user
     * is placed first with seat index -1. Either way the transfer button is enabled when
     * singleUser is given.
     */
    private fun getMicUserData(): List<ClubMicBean> {
        var needSelf = if (singleUser != null) {
            ClubMicBean("", 0, -1, 0, true, false, MicUserInfo(singleUser.avatar, "", "", singleUser.memberId, singleUser.nickname, 0, 0, "", 0), 0, 0)
        } else {
            null
        }
        val data = mutableListOf<ClubMicBean>()
        AppMemory.clubMicList.values.forEach {
            var selected = false
            if (it.micUserInfo != null) {
                // Clearing needSelf after the first match stops the synthetic entry from being
                // added later.
                if (needSelf != null && needSelf!!.micUserInfo?.memberId == it.micUserInfo!!.memberId) {
                    selectedMic.add(it.index)
                    selectedUser.add(it.micUserInfo!!.memberId)
                    needSelf = null
                    selected = true
                    binding.tvGiftSend.isEnabled = true
                }
                data.add(it)
            }
            it.selected = selected
        }
        if (needSelf != null) {
            selectedMic.add(-1)
            selectedUser.add(needSelf!!.micUserInfo?.memberId ?: "")
            data.add(0, needSelf!!)
            binding.tvGiftSend.isEnabled = true
        }

        return data
    }

    private var numPopup: GiftNumberPopuWindow? = null

    /**
     * 点击数量 show popuwindow
     */
    private fun initGiftNumber() {
        // Any popup still open is closed first, so only one number popup exists at a time.
        numPopup?.dismiss()
        numPopup = GiftNumberPopuWindow(requireContext()).apply {
            showAsDropDown(
                binding.allUser, 0, AutoSizeUtils.dp2px(context, -10F), Gravity.BOTTOM)
        }

        // The first handler applies a preset count; the second opens the custom-count panel, hides
        // the gift content and brings up the keyboard.
        numPopup?.onItemClickListener({
            binding.sendGiftNum.text = it.toString()
            numPopup?.dismiss()
        }) {
            numPopup?.dismiss()
            binding.inputRl.visibility = View.VISIBLE
            binding.clGiftContent.visibility = View.GONE
            binding.inputEdit.showKeyboard()
            binding.inputEdit.requestFocus()
        }
    }

    private fun initTab(giftData: List<GiftPageTitleBean>) {
        // Pages are built only once; later list reloads reach the pages through giftListLiveData
        // instead, and the tab count stays that of the first list.
        if (binding.giftVp2.adapter != null) return
        binding.giftVp2.isUserInputEnabled = true

        binding.giftVp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return giftData.size
            }

            override fun createFragment(position: Int): Fragment {
                // 根据position创建Fragment
                val fragment = GiftListFragment()
                val data = giftData
                // Each page gets its own panel bean and this dialog as listener, so selections and
                // long presses come back here.
                fragment.arguments = Bundle().apply {
                    putParcelable("giftList", data[position])
                    putBoolean("fType", false)
                }
                fragment.setGiftSelectedListener(this@GiftDialog)
                return fragment
            }
        }

        binding.giftTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.gift_tab_tv)?.setTextColor(
                    Color.parseColor("#A3A4C5"))
            }

            // Tracks the current page for the send checks. The transfer and card buttons switch
            // only when easySendGifts is above zero: panel type 3 shows transfer and hides the
            // card button, other pages hide transfer and show the card button unless the club's
            // parent category is 10.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.gift_tab_tv)?.setTextColor(
                        Color.parseColor("#9080FE"))

                currentGiftPageBean = giftData[tab.position]
                if (AccountUtils.getUserBlackWhite().easySendGifts > 0) {
                    if (currentGiftPageBean?.panelType == 3) {
                        binding.tvGiftSend.visibility = View.VISIBLE
                        binding.clubGetCard.visibility = View.GONE
                    } else {
                        AppMemory.clubInfoMutable.value?.let {
                            if (it.clubCategoryParentId != 10) {
                                binding.clubGetCard.visibility = View.VISIBLE
                            }
                        }
                        binding.tvGiftSend.visibility = View.GONE
                    }
                }
            }
        })

        // Tabs use a custom view so the selection listener can recolor the label; each label
        // starts in the unselected color.
        TabLayoutMediator(binding.giftTab, binding.giftVp2, true, true) { tab, position ->
            // 配置Tab的显示文本或图标
            val tabView =
                LayoutInflater.from(context).inflate(R.layout.layout_gift_tab, binding.giftTab, false)
            val textView = tabView.findViewById<TextView>(R.id.gift_tab_tv)
            textView.text = giftData[position].panelName + " "
            textView.textSize = 15F
            textView.setTextColor(Color.parseColor("#A3A4C5"))

            tab.customView = tabView
        }.attach()
    }

    /**
     * Back or outside cancel first closes the custom-count panel; only a second cancel reaches the
     * base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (binding.inputRl.visibility == View.VISIBLE) {
            binding.inputRl.visibility = View.GONE
            binding.clGiftContent.visibility = View.VISIBLE
        } else {
            super.onCancel(dialog)
        }
    }

    override fun onGiftLongClick(data: GiftInfo) {
        // Flips the lock flag: "1" becomes "2", and any other value becomes "1".
        val isLocker = if (data.isLocked == "1") {
            "2"
        } else {
            "1"
        }
        viewModel.giftLock(data.giftId.toString(), isLocker).observe(this) {
            if (it.isSuccess) {
                // The list is reloaded after both success and failure, posted to the root view so
                // it runs after the current callback.
                binding.root.post {
                    refreshGift()
                }
            } else {
                toast("操作失败：" + it.code + " " + it.desc)
                binding.root.post {
                    refreshGift()
                }
            }
        }
    }

    /**
     * Reloads the gift list and publishes it to giftListLiveData only; the tabs are not rebuilt
     * because of the guard in initTab.
     */
    override fun refreshGift() {
        viewModel.getGiftList(AppMemory.clubInfoMutable.value?.clubId ?: "")
            .observe(this) {
                if (it.isSuccess && it.data != null) {
                    viewModel.giftListLiveData.value = it.data
                }
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the selected flag on the chosen gift object before the dialog closes.
        selectedGift?.selected = false
        super.onDismiss(dialog)
    }

    /**
     * Stores the gift picked on any page; the send action reads it and requires it to be set.
     */
    override fun onGiftSelected(data: GiftInfo) {
        this.selectedGift = data
    }
}
