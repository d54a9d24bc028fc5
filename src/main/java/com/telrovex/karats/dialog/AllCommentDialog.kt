/*
 * Shows one top-level comment with its replies and lets the user reply with text or an emotion
 * image, delete their own replies, or report other people's. setData must run before the dialog is
 * shown, because initView reads the lateinit topBean and the ids used by the list query. Three
 * reply-target fields start out pointing at the top comment, are switched by tapping a reply, and
 * are reset after each successful send. The emoji panel is a tabbed ViewPager2 built from the
 * fetched emotion types. Local emoji arrive over LiveEventBus and are inserted at the cursor only
 * while AppMemory.isAllCommentFocus is set.
 */
package com.telrovex.karats.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.bean.square.CommentListResBean
import com.base.calculateEmotionSize
import com.base.enumRes.EmotionTypeEnum
import com.base.enumRes.ReportTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.extend.toast
import com.base.getImageSize
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showTime
import com.base.submitMyList
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.AllCommentListAdapter
import com.telrovex.karats.databinding.DialogAllCommentBinding
import com.telrovex.karats.emojiText
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SquareVM

class AllCommentDialog : BaseDialog<SquareVM, DialogAllCommentBinding>() {

    override fun contentLayout(): Int {
        return R.layout.dialog_all_comment
    }

    private lateinit var topBean: CommentListResBean
    /**
     * Tapping a reply makes it the target of the next send: its layerCommentId, its id as the
     * parent and its memberCommentId are copied into the reply fields, and the hint names its
     * author. The long-click handler returns true so the press counts as handled.
     */
    private val mAdapter by lazy {
        AllCommentListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    layerCommentId = it.layerCommentId
                    commentParentId = it.id
                    memberCommentParentId = it.memberCommentId
                    binding.etComment.apply {
                        hint = "回复 @${it.nickname}"
                        requestFocus()
                    }
                }
            }
            setOnItemLongClickListener { adapter, view, position ->
                getItem(position)?.let {
                    showLongItem(it.showDeleteButton, it.id)
                }
                true
            }
        }
    }

    /**
     * Opens a one-action menu. Items whose showDeleteButton is true get "删除" (delete), which
     * removes the comment. All others get "举报" (report), which opens the report page with the
     * SQUARE type and the comment id.
     */
    private fun showLongItem(isDelete: Boolean, id: String) {
        val dialog = FunItemDialog()
        if (isDelete) {
            dialog.setData("删除", object : On1ItemClick {
                override fun onItemClick(content: String) {
                    doDeleteComment(id)
                }
            })
        } else {
            dialog.setData("举报", object : On1ItemClick {
                override fun onItemClick(content: String) {
                    ArouterStart.startReport(ReportTypeEnum.SQUARE, id)
                }
            })
        }
        dialog.safetyShow(parentFragmentManager, "long_dialog")
    }

    private var mDynamicId = ""
    private var mLayerId = ""
    /**
     * Stores the dynamic id and layer id that every getCommentList call queries. topBean feeds the
     * header and is the default reply target.
     */
    fun setData(bean: CommentListResBean) {
        mDynamicId = bean.memberDynamicId
        mLayerId = bean.layerCommentId
        topBean = bean
    }

    /**
     * layer stays "2" and goes to both the list query and addComment. The "0" defaults never reach
     * a request, because loadInfo calls initAddCommentParams during initView.
     */
    private var layer = "2"
    private var layerCommentId = ""
    private var commentParentId = "0"
    private var memberCommentParentId = "0"
    override fun initView() {
        binding.rv.adapter = mAdapter
        // Send is enabled only when the trimmed text is non-empty, so input of only spaces leaves
        // it disabled.
        binding.etComment.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.tvSend.isEnabled = binding.etComment.text.toString().trim().length > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.tvSend.setOnClick {
            addComment()
        }

        initEmotion()

        binding.ivEmoji.setOnClick {
            switchEmojiOrKey()
        }
        loadInfo()
        getCommentList()
        // Emotion picks are ignored unless the host activity is RESUMED. Otherwise they post an
        // image comment with empty text and type "2" to the current reply target.
        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION")
            .observe(this) {
                if (mActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@observe
                }
                binding.etComment.hideKeyboard()
                viewModel.addComment(
                    topBean.memberDynamicId,
                    topBean.memberCommentParentId,
                    "",
                    layer,
                    layerCommentId,
                    commentParentId,
                    memberCommentParentId,
                    "2",
                    it.imgUrl
                )
                    .observe(this) {
                        if (it.isSuccess) {
                            toast("评论成功~")
                            initAddCommentParams()
                            getCommentList()
                        } else {
                            toast(it.desc)
                        }
                    }
            }
    }
    /**
     * Send is disabled until the response arrives to block repeat posts. On success, the re-enable
     * on the next line is undone right away: initAddCommentParams clears the text, and
     * afterTextChanged then disables the button again.
     */
    private fun addComment() {
        binding.tvSend.isEnabled = false
        val s = binding.etComment.text.toString().trim()
        binding.etComment.hideKeyboard()
        viewModel.addComment(
            topBean.memberDynamicId,
            topBean.memberCommentParentId,
            s,
            layer,
            layerCommentId,
            commentParentId,
            memberCommentParentId
        ).observe(this) {
            binding.tvSend.isEnabled = true
            if (it.isSuccess) {
                toast("评论成功~")
                initAddCommentParams()
                getCommentList()
            } else {
                toast(it.desc)
            }
        }
    }

    /**
     * Reloads the reply list once the delete request answers.
     */
    private fun doDeleteComment(s: String) {
        viewModel.deleteMyComment(s).observe(this) {
            toast("删除成功~")
            getCommentList()
        }
    }


    /**
     * Fills the header from topBean. The comment text is hidden when its rendered, trimmed text is
     * empty, as for an image-only comment.
     */
    private fun loadInfo() {
        binding.tvName.text = topBean.nickname
        binding.ivIcon.loadImg(topBean.avatar.realImgUrl())
        binding.tvTime.text = topBean.createTime.showTime()
        binding.tvComment.emojiText(topBean.comment)
        binding.tvComment.visibility = if (binding.tvComment.text.toString().trim().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val imgList = topBean.imgList
        // The image's size is fetched first so calculateEmotionSize can size the view before
        // loading it with a placeholder.
        if (!imgList.isNullOrEmpty()) {
            binding.ivEmotion.visibility = View.VISIBLE
            topBean.imgList?.let {
                mActivity.getImageSize(it.realImgUrl()) { w, h ->
                    binding.ivEmotion.apply {
                        calculateEmotionSize(w, h)
                        loadImg(topBean.imgList.realImgUrl(), R.drawable.bg_placeholder_pic_default)
                    }
                }
            }
        }
        // Sets the reply target to the top comment before any send can happen.
        initAddCommentParams()
    }

    /**
     * Queries replies by dynamic id, layer "2" and the top comment's layer id. A response with
     * null data leaves the list as it was.
     */
    internal fun getCommentList() {
        viewModel.getCommentList(mDynamicId, layer, mLayerId).observe(this) {
            it.data?.let {
                mAdapter.submitMyList(mActivity, binding.rv, it)
            }
        }
    }

    /**
     * Points replies back at the top comment, clears the input and places the cursor at the end,
     * which is 0 after the clear.
     */
    internal fun initAddCommentParams() {
        layerCommentId = topBean.layerCommentId
        commentParentId = topBean.id
        memberCommentParentId = topBean.memberCommentId
        binding.etComment.apply {
            hint = "回复 @${topBean.nickname}"
            setText("")
            setSelection(text.length)
        }
        hideKeyboard()
    }

    private fun initEmotion() {
        viewModel.getEmotionType("1").observe(this) {
            it.data?.let { loadEmotionTab(it) }
        }
        // AppMemory.isAllCommentFocus becomes true only in switchEmojiOrKey, so local emoji are
        // ignored until the emoji button has been tapped. Any string containing "删除" (delete) acts
        // as a backspace.
        LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES").observe(this) {
            if (!AppMemory.isAllCommentFocus) return@observe
            if (it.contains("删除")) {
                // Simulate a backspace press to remove the character before the cursor
                binding.etComment.apply {
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
            } else {
                // The emoji is inserted at the cursor rather than appended, so text after the
                // cursor is kept.
                val index = binding.etComment.selectionStart
                binding.etComment.text?.insert(index, it)
            }
        }
    }

    /**
     * One page per emotion type. Page 0 is the local emoji grid. Every other page gets a type from
     * position + 1: for example, position 2 maps to "3".
     */
    private fun loadEmotionTab(data: List<EmotionTypeResBean>) {
        binding.vp2Emotion.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return data.size
                }

                override fun createFragment(position: Int): Fragment {
                    val type = EmotionTypeEnum.getType((position + 1).toString())
                    return if (position == 0)
                        ArouterStart.getLocalEmojiFrag()
                    else
                        ArouterStart.getEmotionListFrag(type)
                }
            }
        // Sets the tab icon's selected state so it can reflect which page is showing.
        binding.tabEmotion.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ShapeableImageView>(R.id.ivIcon)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The mediator is built with autoRefresh false and smoothScroll true. Each tab gets a
        // custom view whose icon is loaded from the matching type's icon url.
        TabLayoutMediator(binding.tabEmotion, binding.vp2Emotion, false, true)
        { tab, i ->
            tab.customView =
                LayoutInflater.from(mActivity).inflate(R.layout.tab_emotion_title, binding.tabEmotion, false)
                    .apply {
                        val ivIcon = findViewById<ShapeableImageView>(R.id.ivIcon)
                        ivIcon.loadImg(data[i].icon.realImgUrl())
                    }
        }.attach()
    }

    /**
     * Flips between the emoji panel and the soft keyboard: showing one hides the other. The emoji
     * button's selected state follows isEmojiShow.
     */
    private var isEmojiShow = false
    private fun switchEmojiOrKey() {
        AppMemory.isAllCommentFocus = true
        if (isEmojiShow) {
            binding.emojiBanner.visibility = View.GONE
            binding.etComment.showKeyboard()
        } else {
            binding.emojiBanner.visibility = View.VISIBLE
            binding.etComment.hideKeyboard()
        }
        isEmojiShow = !isEmojiShow
        binding.ivEmoji.isSelected = isEmojiShow
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return 8
    }
}
