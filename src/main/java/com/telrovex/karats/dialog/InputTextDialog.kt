/*
 * A bottom-anchored text input dialog with a transparent background and an emoji and emotion panel
 * for club chat. Typed text reaches the caller through OnTextSendListener, either from the submit
 * button or from the keyboard's Done action. Emotion picks arrive over LiveEventBus and are sent
 * as a mic emoji or posted as a group IM message. Local emoji strings are inserted into the edit
 * field or delete from it. isEmojiShow is flipped only in switchEmojiOrKey, which keeps the panel,
 * the keyboard and the emoji button's selected state in step. Emotion tabs are built once the view
 * model returns the type list.
 */
package com.telrovex.karats.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.enumRes.EmotionTypeEnum
import com.base.extend.getDrawableRes
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.global.ConstantsMy
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.SoftKeyBoardListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogInputTextBinding
import com.telrovex.karats.viewmodel.ClubVM

/**
 * type 0, the default, opens with focus and the keyboard; null or any other value opens with the
 * emoji panel instead.
 */
open class InputTextDialog(val type: Int? = 0) : BaseDialog<ClubVM, DialogInputTextBinding>() {
    private var mOnTextSendListener: OnTextSendListener? = null
    /**
     * True while the emoji panel is visible and the keyboard has been hidden.
     */
    private var isEmojiShow = false
    private var mLastDiff = 0

    fun setOnTextSendListener(onTextSendListener: OnTextSendListener?) {
        mOnTextSendListener = onTextSendListener
    }

    /**
     * Unlike the submit button, the Done action sends the text even when it is empty.
     */
    private fun initEditorAction() {
        binding.inputEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val content: String = binding.inputEdit.text.toString()
                mOnTextSendListener!!.onTextSend(content)
                binding.inputEdit.setText("")
                dismiss()
                true
            } else {
                false
            }
        }
    }

    fun interface OnTextSendListener {
        fun onTextSend(msg: String)
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun getDimAmount(): Float {
        return 0f  //设置dialog背景透明
    }

    override fun showSizePercent(): Int {
        return -2
    }

    override fun activityModel(): Boolean {
        return true
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_input_text
    }

    override fun initView() {
        binding.submitTv.setOnClickListener {
            val content: String = binding.inputEdit.text.toString()
            // The text is read before dismissing, and the field is cleared even when nothing was
            // sent.
            dismiss()
            if (!TextUtils.isEmpty(content)) {
                mOnTextSendListener?.onTextSend(content)
            }
            binding.inputEdit.setText("")
        }
        binding.ivEmoji.setOnClick {
            switchEmojiOrKey()
        }
        initEditorAction()
        setCancelable(true)
        if (type == null || type != 0) {
            switchEmojiOrKey()
        } else {
            binding.inputEdit.requestFocus()
            showKeyboard(binding.inputEdit)
        }
        initEmotion()

        // Events are ignored unless the host activity is in the RESUMED state.
        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION").observe(this) { bean ->
            if (mActivity!!.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }

            // A MIC emotion is sent only if the current user holds a mic slot; otherwise nothing
            // is sent and the dialog stays open.
            if (bean.type == EmotionTypeEnum.MIC.type) {
                val mine = viewModel.findMicByUserId(AccountUtils.getMemberId())
                if (mine != null) {
                    viewModel.sendMicEmoji(bean.systemEmojiId, mine.index).observe(this) {
                    }
                    dismiss()
                }
            } else {
                (AppMemory.clubInfoMutable!!.value)?.let { club ->
                    val msgContent = ClubMsgBean(club.clubId, ConstantsMy.CHAT_USER_EMOJI, bean)
                    LiveEventBus.get<Any>("CONSTANTS_MSG_SEND_IM_GROUP")
                        .post((2 to Gson().toJson(msgContent)))
                }
                dismiss()
            }
        }

        //监听小键盘
        SoftKeyBoardListener.setListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            // If the keyboard appears while the panel is open, switching hides the panel and
            // clears isEmojiShow.
            override fun keyBoardShow(height: Int) {
                if (isEmojiShow) {
                    switchEmojiOrKey()
                }
            }

            override fun keyBoardHide(height: Int) {
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        mLastDiff = 0
    }

    /**
     * Example: with isEmojiShow false, the panel becomes visible, the keyboard hides, the flag
     * becomes true and the emoji button shows as selected.
     */
    private fun switchEmojiOrKey() {
        if (isEmojiShow) {
            binding.emojiBanner.visibility = View.GONE
            showKeyboard(binding.inputEdit)
        } else {
            binding.emojiBanner.visibility = View.VISIBLE
            hideKeyboard(binding.inputEdit)
        }
        isEmojiShow = !isEmojiShow
        binding.ivEmoji.isSelected = isEmojiShow
    }

    private fun initEmotion() = binding.run {
        // 不在麦上取 "1"，在麦上取 "2"
        val isManager =
            if (viewModel.findMicByUserId(AccountUtils.getMemberId()) == null) "1" else "2"
        // Tabs are built only when the response carries data.
        viewModel.getEmotionType(isManager).observe(this@InputTextDialog) {
            it?.data?.let { data ->
                loadEmotionTab(data)
            }
        }
        LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES").observe(this@InputTextDialog) {
            if (mActivity!!.lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@observe
            }
            // Any string containing "删除" acts as a backspace through a KEYCODE_DEL key-down event.
            // Any other string is inserted at the cursor.
            if (it!!.contains("删除")) {
                binding.inputEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                val index = binding.inputEdit.selectionStart
                val editable = binding.inputEdit.text
                editable!!.insert(index, it)
            }
        }
    }

    private fun loadEmotionTab(data: List<EmotionTypeResBean>) = binding.run {
        // There is one page per entry in data. Page 0 is always the local emoji fragment. Page n
        // takes its type from EmotionTypeEnum.getType((n+1).toString()), so position 2 looks up
        // "3"; the type comes from the position, not from data.
        vp2Emotion.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                val type = EmotionTypeEnum.getType((position + 1).toString())
                return if (position == 0) ArouterStart.getLocalEmojiFrag(true)
                else ArouterStart.getEmotionListFrag(type, true)
            }

            override fun getItemCount(): Int {
                return data.size
            }
        }
        tabEmotion.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected flag on the icon drives the selector background set in the mediator
            // below.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // autoRefresh is false and smoothScroll is true; each tab gets a custom view inflated from
        // tab_emotion_title.
        TabLayoutMediator(tabEmotion, vp2Emotion, false, true) { tab, position ->
            val tabView = LayoutInflater.from(mActivity).inflate(
                R.layout.tab_emotion_title,
                tabEmotion,
                false
            )
            val ivIcon = tabView.findViewById<ShapeableImageView>(R.id.ivIcon)
            ivIcon.setBackgroundDrawable(
                this@InputTextDialog.getDrawableRes(
                    R.drawable.selector_emotion_tab_bg_dark
                )
            )
            // The icon comes from data[position], so tab count and page count both equal
            // data.size.
            ivIcon.loadImg(data[position].icon.realImgUrl())
            tab.customView = tabView
        }.attach()
    }

}
