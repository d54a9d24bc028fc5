/*
 * Shows a single square story and its comments. The story is loaded by the routed id, and the
 * header shows the author, the text with clickable mentions, the topic, the location, a voice clip
 * and an image grid. Four reply fields (layer and three parent ids) decide whether the next post
 * is a top-level comment or a reply: comment taps fill them and initEdittextInfo resets them. Text
 * comments go through addComment, and emoji images arrive through an event-bus key and are posted
 * with a different type. Each successful post reloads the comments and refetches the story, and
 * like and refresh results are posted on the story-like event key.
 */
package com.telrovex.karats.ui.square

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.arouter.startLocation
import com.base.arouter.startTagDetail
import com.base.base.BaseActivity
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.bean.square.AiteUserBean
import com.base.bean.square.CommentListResBean
import com.base.bean.square.StoryItemResBean
import com.base.enumRes.ReportTypeEnum
import com.base.enumRes.SystemManagerEnum
import com.base.extend.hideKeyboard
import com.base.extend.showKeyboard
import com.base.extend.toast
import com.base.layoutFinish
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showMyLevel
import com.base.showTime
import com.base.utils.SoftKeyBoardListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.DetailCommentAdapter
import com.telrovex.karats.adapter.SquareNineIvAdapter
import com.telrovex.karats.databinding.ActivityStoryDetailBinding
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.dialog.AllCommentDialog
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.dialog.FunItemDialog
import com.telrovex.karats.duckResId
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SquareVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Matcher
import java.util.regex.Pattern

@SuppressLint("SetTextI18n")
class StoryDetailActivity : BaseActivity<SquareVM, ActivityStoryDetailBinding>() {

    /**
     * Set only when the detail request returns data. addComment, doLike, the image-comment handler
     * and the report menu all read it, so touching it before that throws Kotlin's
     * uninitialized-property exception.
     */
    lateinit var detailBean: StoryItemResBean

    /**
     * Tracks whether the emoji panel is the current input mode. switchEmojiOrKey flips it and
     * mirrors it into the emoji button's selected state.
     */
    private var isEmojiShow = false

    override fun contentLayout() = R.layout.activity_story_detail

    /**
     * Image-grid adapter, created once and reused each time loadDetail runs.
     */
    private val mAdapter by lazy {
        SquareNineIvAdapter()
    }

    /**
     * Long-press menu for one comment. With isDelete, the single option deletes the comment with
     * this id through doDeleteComment; otherwise it opens the report screen for the id under the
     * square report type. Callers pass the comment's showDeleteButton flag.
     */
    private fun showLongItem(isDelete: Boolean, id: String) {
        val dialog = FunItemDialog()
        if (isDelete) dialog.setData("删除", object : On1ItemClick {
            override fun onItemClick(content: String) {
                doDeleteComment(id)
            }
        })
        else dialog.setData("举报", object : On1ItemClick {
            override fun onItemClick(content: String) {
                ArouterStart.startReport(ReportTypeEnum.SQUARE, id)
            }
        })

        dialog.safetyShow(supportFragmentManager,"long_dialog")
    }

    /**
     * Opens the full-comment dialog for one comment bean.
     */
    private fun showAllComment(bean:CommentListResBean) {
        val dialog = AllCommentDialog()
        dialog.setData(bean)
        dialog.safetyShow(supportFragmentManager,"all_comment_dialog")
    }

    /**
     * The "more" popup currently shown, kept so that showReportDialog and its buttons can dismiss
     * it before doing anything else.
     */
    private var morePopupWindow: PopupWindow? = null
    /**
     * Comment list adapter with all its click wiring. Tapping a row or one of its two child blocks
     * switches the input into reply mode: it fills the four reply fields and focuses the box with
     * the keyboard. Long presses open showLongItem for the matching comment.
     */
    private val commentAdapter by lazy {
        DetailCommentAdapter().apply {
            //点击评论
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position)
                bean?.run {
                    val etComment = binding.etComment
                    // Any reply is sent as layer "2". layerCommentId keeps the thread root, while
                    // commentParentId and memberCommentParentId point at the comment being
                    // answered.
                    this@StoryDetailActivity.layer = "2"
                    // Inside run, the unqualified names on the right read the tapped bean's own
                    // fields, so these lines copy them into the activity.
                    this@StoryDetailActivity.layerCommentId = layerCommentId
                    this@StoryDetailActivity.commentParentId = id
                    this@StoryDetailActivity.memberCommentParentId = memberCommentId
                    etComment.hint = "回复 @$nickname"
                    etComment.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            //长按评论
            setOnItemLongClickListener { adapter, view, position ->
                adapter.getItem(position)?.run {
                    //是我自己的
                    this@StoryDetailActivity.showLongItem(showDeleteButton,id)
                }
                // Returning true consumes the long press, so a normal click does not follow it.
                true
            }
            //长按第一级评论
            addOnItemChildLongClickListener(R.id.conLevel1)
            { baseQuickAdapter, view, position ->
                baseQuickAdapter.getItem(position)?.run {
                    // The conLevel1 block shows the first child reply, so index 0 selects it; the
                    // !! requires that entry to be present and non-null.
                    val bean = dynamicCommentVoChildrenList[0]!!
                    this@StoryDetailActivity.showLongItem(bean.showDeleteButton,bean.id)
                }
                true
            }
            //长按第二评论
            addOnItemChildLongClickListener(R.id.conLevel2)
            { baseQuickAdapter, view, position ->
                baseQuickAdapter.getItem(position)?.run {
                    // Same as above for the conLevel2 block, which shows the second child reply at
                    // index 1.
                    val bean = dynamicCommentVoChildrenList[1]!!
                    this@StoryDetailActivity.showLongItem(bean.showDeleteButton,bean.id)
                }
                true
            }
            //点击第一级回复
            addOnItemChildClickListener(R.id.conLevel1)
            { adapter, view, position ->
                val bean = adapter.getItem(position)
                // Targets the first nested child rather than the row's own comment, but still
                // takes the thread root from the row's layerCommentId.
                bean?.run {
                    val etComment = binding.etComment
                    this@StoryDetailActivity.layer = "2"
                    this@StoryDetailActivity.layerCommentId = layerCommentId
                    //用1级id
                    this@StoryDetailActivity.commentParentId = dynamicCommentVoChildrenList[0]!!.id
                    this@StoryDetailActivity.memberCommentParentId = dynamicCommentVoChildrenList[0]!!.memberCommentId
                    etComment.hint = "回复 @${dynamicCommentVoChildrenList[0]?.nickname}"
                    etComment.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            addOnItemChildClickListener(R.id.conLevel2)
            { adapter, view, position ->
                val bean = adapter.getItem(position)
                // Same as the conLevel1 case, but targets the second nested child.
                bean?.run {
                    val etComment = binding.etComment
                    this@StoryDetailActivity.layer = "2"
                    this@StoryDetailActivity.layerCommentId = layerCommentId
                    //用2级id
                    this@StoryDetailActivity.commentParentId = dynamicCommentVoChildrenList[1]!!.id
                    this@StoryDetailActivity.memberCommentParentId = dynamicCommentVoChildrenList[1]!!.memberCommentId
                    etComment.hint = "回复 @${dynamicCommentVoChildrenList[1]?.nickname}"
                    etComment.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        showKeyboard(this)
                    }
                }
            }
            //点击全文
            addOnItemChildClickListener(R.id.tvMore)
            { adapter, view, position ->
                val bean = adapter.getItem(position)
                bean?.run {
                    this@StoryDetailActivity.showAllComment(this)
                }
            } //点击名字
            addOnItemChildClickListener(R.id.tvName)
            { adapter, view, position ->
                val bean = adapter.getItem(position)
                bean?.run {
                    // Both name and avatar taps open the commenter's profile by memberCommentId.
                    ArouterStart.startProfile(memberCommentId)
                }
            } //点击头像
            addOnItemChildClickListener(R.id.ivIcon)
            { adapter, view, position ->
                val bean = adapter.getItem(position)
                bean?.run {
                    ArouterStart.startProfile(memberCommentId)
                }
            }
        }
    }

    /**
     * Story id, filled by ARouter.inject at the start of initView; it keeps the empty default if
     * the route carried none.
     */
    @Autowired
    @JvmField
    var dynamicId: String = ""

    /**
     * 评论层级
     */
    private var layer: String = "1"

    /**
     * 评论父级ID
     */
    private var layerCommentId = ""

    /**
     * 评论ID
     */
    private var commentParentId = "0"

    /**
     * 评论父级
     */
    private var memberCommentParentId = "0"

    /**
     * Injection must come first so that dynamicId is set before the detail and comment requests
     * below use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.rvComment.adapter = commentAdapter


        binding.tvSend.setOnClick {
            addComment()
        }

        // Tapping the top area discards any reply target and returns to plain commenting.
        binding.conTop.setOnClick {
            initEdittextInfo()
        }
        binding.ivMore.setOnClick {
            showReportDialog()
        }

        initEmotion()
        binding.ivEmoji.setOnClick {
            switchEmojiOrKey()
        }
        // Returning false lets the delete key still reach the field, so the reset is added on top
        // of normal deletion. The reset fires only when the trimmed text is already empty, for
        // example a delete press on an empty reply box.
        binding.etComment.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_DEL
            ) {
                if (binding.etComment.text.toString().trim().isEmpty()) {
                    //输入框为空时按删除键，恢复为评论动态
                    initEdittextInfo()
                }
            }
            return@setOnKeyListener false
        }
        viewModel.getStoryDetail(
            dynamicId
        ).observe(this) {
            // On failure the message is shown and finish is requested, but the data block below
            // still runs if the response carried data.
            if (!it.isSuccess) {
                toast(it.desc)
                finish()
            }
            it.data?.run {
                detailBean = this
                loadDetail(this)
            }
        }

        // Opening the soft keyboard hides the emoji panel, so the two are not shown together.
        SoftKeyBoardListener.setListener(mActivity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                binding.emojiBanner.isVisible = false
            }

            override fun keyBoardHide(height: Int) {
            }
        })

        getCommentList()

        // Image emoji sends arrive on the event bus. The RESUMED check means only the resumed
        // instance of this screen acts on them.
        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION").observe(this) {
            if (mActivity.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            val bean = it
            val etComment = binding.etComment
            hideKeyboard(etComment)
            binding.emojiBanner.visibility = View.GONE
            // Posts an image comment: empty text, the current reply fields, type "2" and the
            // emoji's image URL. An emoji can therefore answer a specific comment too.
            viewModel.addComment(
                detailBean.memberDynamicId!!,
                detailBean.memberId!!,
                "",
                layer,
                layerCommentId,
                commentParentId,
                memberCommentParentId,
                "2",
                bean.imgUrl
            ).observe(this) {
                // As with text comments, success resets the reply state, reloads the comments and
                // refetches the story with isRefresh, so the story is posted on the like key.
                if (it.isSuccess) {
                    initEdittextInfo()
                    toast("评论成功~")
                    getCommentList()
                    viewModel.getStoryDetail(
                        dynamicId
                    ).observe(this) {
                        it.data?.let { data -> loadDetail(data, true) }
                    }
                } else {
                    toast(it.desc)
                }
            }
        }
    }

    /**
     * Stops audio when the screen leaves the foreground. doStartPlay then sees isPlaying false and
     * resets the player before its next use.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer.stop()
    }

    private fun initEmotion() {
        // Loads the emoji categories for type "1" and builds the tabbed pager from them.
        viewModel.getEmotionType("1").observe(this) {
            it.data?.run {
                loadEmotionTab(this)
            }
        }

        // Local emoji picks arrive as strings. A value containing the same text as the delete
        // option is replayed as a delete key press; anything else is inserted at the cursor. The
        // event is ignored while AppMemory.isAllCommentFocus is set, and switchEmojiOrKey clears
        // that flag.
        LiveEventBus.get<String>("EVENT_KEY_LOCAL_EMOJI_RES").observe(this) {
            if (AppMemory.isAllCommentFocus) return@observe
            if (it.contains("删除")) {
                // Dispatching the key through the view also reaches the key listener set in
                // initView, so this delete on an empty box resets reply mode too.
                binding.etComment.dispatchKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            } else {
                val index = binding.etComment.selectionStart
                val editable = binding.etComment.text
                editable?.insert(index, it)
            }
        }
    }

    /**
     * One pager page per category, each an EmotionFragment for that category's type; the matching
     * tab shows the category icon.
     */
    private fun loadEmotionTab(data: List<EmotionTypeResBean>) {
        binding.vp2Emotion.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = data.size

            override fun createFragment(position: Int): Fragment =
                EmotionFragment.newInstance(data[position].type)
        }

        // Selection state is pushed onto the custom tab view so that its own drawables can reflect
        // it.
        binding.tabEmotion.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // autoRefresh is false, so tabs are built from this data and not rebuilt on adapter
        // changes; smoothScroll is true for tab taps.
        TabLayoutMediator(binding.tabEmotion, binding.vp2Emotion, false, true) { tab, position ->
            val inflate = LayoutInflater.from(mActivity)
                .inflate(R.layout.tab_emotion_title, binding.tabEmotion, false)
            val ivIcon = inflate.findViewById<ShapeableImageView>(R.id.ivIcon)
            ivIcon.loadImg(data[position].icon.realImgUrl())
            tab.customView = inflate
        }.attach()
    }

    /**
     * Acts on the current isEmojiShow before flipping it. For example, false shows the panel,
     * hides the keyboard and sets the flag to true; the next call reverses this.
     */
    private fun switchEmojiOrKey() {
        AppMemory.isAllCommentFocus = false
        if (isEmojiShow) {
            binding.emojiBanner.isVisible = false
            showKeyboard(binding.etComment)
        } else {
            binding.emojiBanner.isVisible = true
            hideKeyboard(this)
        }
        isEmojiShow = !isEmojiShow
        binding.ivEmoji.isSelected = isEmojiShow
    }

    /**
     * Requests page "1" of comments with an empty third argument and replaces the adapter's list
     * with the result. It is called again after every post or delete.
     */
    internal fun getCommentList() {
        viewModel.getCommentList(dynamicId, "1", "").observe(this) {
            it.data?.run {
                commentAdapter.submitList(this)
            }
        }
    }

    /**
     * Send stays disabled until the response arrives, so a second post cannot start while one is
     * in flight. The trimmed text is sent with whatever reply fields are current.
     */
    private fun addComment() {
        binding.tvSend.isEnabled = false
        val comment = binding.etComment.text.toString().trim()
        val etComment = binding.etComment
        hideKeyboard(etComment)
        viewModel.addComment(
            detailBean.memberDynamicId!!,
            detailBean.memberId!!,
            comment,
            layer,
            layerCommentId,
            commentParentId,
            memberCommentParentId
        ).observe(this) {
            // Re-enabled whatever the outcome; the text watcher in loadDetail also toggles it.
            binding.tvSend.isEnabled = true
            if (it.isSuccess) {
                initEdittextInfo()
                toast("评论成功~")
                binding.etComment.run {
                    setText("")
                    setSelection(text.length)
                }
                getCommentList()
                // Refetching with isRefresh true makes loadDetail post the story on the like event
                // key.
                viewModel.getStoryDetail(
                    dynamicId
                ).observe(this) {
                    it.data?.let { data -> loadDetail(data, true) }
                }
            } else {
                toast(it.desc)
            }
        }
    }

    /**
     * Deletes by comment id and refreshes the list once the call returns.
     */
    private fun doDeleteComment(id: String){
        viewModel.deleteMyComment(
            id
        ).observe(this) {
            toast("删除成功~")
            getCommentList()
        }
    }

    /**
     * Back to top-level mode. These defaults ("1", "", "0", "0") are what addComment sends for a
     * plain comment on the story.
     */
    internal fun initEdittextInfo() {
        hideKeyboard(this)
        binding.etComment.hint = "发条评论吧"
        binding.etComment.run {
            setText("")
            setSelection(text.length)
        }
        layer = "1"
        layerCommentId = ""
        commentParentId = "0"
        memberCommentParentId = "0"
    }

    /**
     * Binds a story to the header and its controls. It runs on the first load and after each
     * successful post, so handlers and the text watcher are set again on every call.
     */
    internal fun loadDetail(item: StoryItemResBean, isRefresh: Boolean = false) {
        binding.include.run {
            toolbarIvBack.setOnClick { finish() }
        }
        binding.include.run { toolbarTitle.text = "详情" }
        binding.bean = item
        /**
         * 星级
         */
        binding.ivUserGrade.loadImg(item.duke.duckResId())

        /**
         * 头像
         */
        binding.ivIcon.loadAvator(item.avatar.realImgUrl(), item.sex.toString())
        binding.tvContent.isVisible = item.dynamicText.isNotEmpty()
        /**
         * 男女
         */
        binding.ivGender.loadImg(item.getSexDraw)

        binding.tvShowTime.text = item.createTime.showTime()

        binding.tvTopic.isVisible = item.topicText.isNotEmpty()

        // Topic text may hold several values joined by "|". Only the first is shown and later
        // passed to the tag screen; for example, "a|b" shows "a".
        val list = item.topicText.split("|")
        binding.tvTopic.text = list[0]

        binding.ivLike.isSelected = item.getIsRedHeartRes
        binding.tvLevel.showMyLevel(item.level, false)
        // The voice row appears only when both duration and URL are present; tapping it toggles
        // playback.
        if (item.voiceDuration.isNotEmpty() && item.voiceUrl.isNotEmpty()) {
            binding.conVoice.isVisible = true
            binding.tvVoiceTime.text = "${item.voiceDuration}''"
            binding.conVoice.setOnClick {
                doStartPlay(
                    item.voiceUrl.realImgUrl(),
                    item.voiceDuration
                )
            }
        }

        // The location row is shown only when the story has a location, and tapping it opens the
        // location screen with the shown text.
        if (item.location.isNotEmpty()) {
            binding.tvLocation.isVisible = true
            binding.tvLocation.text = item.location
        }

        binding.ivLike.setOnClick {
            doLike()
        }
        binding.tvLocation.setOnClick {
            ArouterStart.startLocation(binding.tvLocation.text.toString())
        }

        binding.tvTopic.setOnClick { ArouterStart.startTagDetail(binding.tvTopic.text.toString()) }


        //监听文字改变
        binding.etComment.addTextChangedListener(afterTextChanged = {
            binding.tvSend.isEnabled = !it.isNullOrBlank()
        })
        // Mentions are parsed from the raw text into resBean, so the list is cleared first to drop
        // the previous parse.
        if (item.dynamicText.isEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            resBean.clear()
            val dynamicText = item.dynamicText.getShowRes()
            val spanString = SpannableString(dynamicText)
            var startIndex = 0
            // Each parsed mention gets a clickable span that opens that member's profile without
            // underline. Mentions are matched in text order.
            resBean.forEach { aiteUserBean ->
                val innerClickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ArouterStart.startProfile(aiteUserBean.memberId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The search starts one past the previous match, so repeated nicknames map to
                // successive mentions. Example: in "hi @Bob", indexOf is 3, startIndex becomes 4,
                // and the span ends at 3 + 4 = 7, covering "@Bob".
                val indexOf = dynamicText.indexOf("@${aiteUserBean.nickName}", startIndex)
                startIndex = indexOf + 1
                spanString.setSpan(
                    innerClickSpan,
                    indexOf,
                    aiteUserBean.nickName.length + startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvContent.run {
                text = spanString
                // A transparent highlight hides the tap flash, and LinkMovementMethod makes the
                // spans respond to taps.
                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
            }

            // After layout, the expand link shows only if the last line is ellipsized, meaning the
            // text was cut by the line limit. Tapping the link raises the limit to 50 lines.
            binding.tvContent.layoutFinish {
                val layout = binding.tvContent.layout
                binding.tvExpand.isVisible = layout != null && layout.lineCount > 0 &&
                        layout.getEllipsisCount(layout.lineCount - 1) > 0
            }
            binding.tvExpand.setOnClickListener {
                binding.tvContent.maxLines = 50
                binding.tvExpand.visibility = View.GONE
            }
        }
        if (item.dynamicImg.isEmpty()) {
            binding.rvNine.visibility = View.GONE
        } else {
            binding.rvNine.visibility = View.VISIBLE
            // dynamicImg is a comma-separated list of image paths for the grid.
            val split = item.dynamicImg.split(",")
            binding.rvNine.adapter = mAdapter
            mAdapter.submitList(split)
        }

        // Posts the stored detailBean, not the freshly loaded item.
        if (isRefresh) {
            LiveEventBus.get<StoryItemResBean>("EVENT_KEY_STORY_LIKE").post(detailBean)
        }
    }

    /**
     * Countdown coroutine for the voice label, cancelled when playback is stopped or completes.
     */
    private var voiceTimeJob: Job? = null
    /**
     * Toggles playback. If playing, it stops and restores the idle icon and full duration.
     * Otherwise it resets the player, sets the URL and prepares asynchronously. Listeners are
     * reassigned on every call; the prepared callback arrives later through the player's event
     * handling, so the listener is in place by then.
     */
    private fun doStartPlay(voiceUrl: String, voiceDuration: String) {
        if (mediaPlayer.isPlaying) {
            binding.ivPlayAction.isSelected = false
            binding.ivVol.loadImg(R.drawable.ic_voice_vol)
            mediaPlayer.stop()
            voiceTimeJob?.cancel()
            binding.tvVoiceTime.text = "${voiceDuration}''"
        } else {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(voiceUrl)
            mediaPlayer.prepareAsync()
        }
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
            binding.ivPlayAction.isSelected = true
            binding.ivVol.loadImg(R.drawable.anim_voice_playing)
            //计时
            //播放进度
            voiceTimeJob = lifecycleScope.launch {
                // Counts down once per second. Duration "5" shows 4'', 3'', … 0''; a non-numeric
                // duration gives 0 and no ticks. lifecycleScope cancels the loop when the activity
                // is destroyed.
                var second = voiceDuration.toIntOrNull() ?: 0
                while (second > 0) {
                    delay(1000)
                    second--
                    binding.tvVoiceTime.text = "${second}''"
                }
            }
        }

        // On completion the countdown stops and the label, icon and play state return to idle.
        mediaPlayer.setOnCompletionListener {
            voiceTimeJob?.cancel()
            binding.ivVol.loadImg(R.drawable.ic_voice_vol)
            binding.tvVoiceTime.text = "${voiceDuration}''"
            binding.ivPlayAction.isSelected = false
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // release frees the native player, so it cannot be used again after this point.
        mediaPlayer.release()
    }

    /**
     * The server response decides the new state: status 1 means liked. The count is shown, both
     * values are written back into detailBean, and detailBean is then posted on the like event
     * key.
     */
    private fun doLike() {
        viewModel.doLike(detailBean.memberDynamicId!!, detailBean.memberId!!).observe(this) {
            it.data?.run {
                binding.ivLike.isSelected = this.status == 1
                binding.tvLikeNumber.text = this.count
                detailBean.isRedHeart = this.status
                detailBean.redHeartCount = this.count
                LiveEventBus.get<StoryItemResBean>("EVENT_KEY_STORY_LIKE").post(detailBean)
            }
        }
    }

    /**
     * Created lazily on first use by doStartPlay, onStop or onDestroy.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer()
    }

    /**
     * Mentions found by the latest getShowRes run, in text order; loadDetail clears it before each
     * parse.
     */
    private val resBean = mutableListOf<AiteUserBean>()
    private fun String.getShowRes(): String {
        val pattern = Pattern.compile("\\[\\[\\s*(.*?)\\s*\\]\\]")
        val matcher: Matcher = pattern.matcher(this)
        val sb: StringBuilder = StringBuilder(this)
        if (matcher.find()) {
            val group = matcher.group(1)
            val st = matcher.start(1) - 2
            val ed = matcher.end(1) + 2
            try {
                val item = Gson().fromJson(group, AiteUserBean::class.java)
                resBean.add(item)
                sb.replace(st, ed, "@${item.nickName}")
            } catch (e: Exception) {
                e.printStackTrace()
                sb.replace(st, matcher.start(1), "[")
            }
            // Recursion continues until no marker remains or more than ten mentions are collected.
            // With 12 valid markers, it stops after the 11th and leaves the 12th as raw text;
            // markers that fail to parse don't count.
            return if (resBean.size > 10) sb.toString() else sb.toString().getShowRes()
        }
        return sb.toString()
    }

    /**
     * Builds the overflow popup anchored under the more button. Report is always offered and block
     * is hidden; hide and remove appear only for users holding the dynamic-manage admin authority.
     * Each button dismisses the popup first.
     */
    private fun showReportDialog() {
        morePopupWindow?.run {
            dismiss()
            morePopupWindow = null
        }
        // This local binding shadows the activity's own, so this.binding.ivMore below is needed to
        // reach the activity's anchor view.
        val binding =
            DataBindingUtil.inflate<PopupUserProfileMoreBinding>(
                LayoutInflater.from(mActivity),
                R.layout.popup_user_profile_more,
                null,
                false
            )
        binding.tvReport.setOnClickListener {
            if (morePopupWindow != null) {
                morePopupWindow?.dismiss()
                morePopupWindow = null
            }
            ArouterStart.startReport(ReportTypeEnum.SQUARE, detailBean.memberDynamicId!!)
        }
        binding.tvBlack.isVisible = false
        if (AccountUtils.getUserAdminAuthority()
                .firstOrNull { it.authorityType == SystemManagerEnum.DYNAMIC_MANAGE } != null
        ) {
            binding.tvGone.isVisible = true
            binding.tvRemove.isVisible = true
        }
        binding.tvGone.setOnClick {
            if (morePopupWindow != null) {
                morePopupWindow?.dismiss()
                morePopupWindow = null
            }
            // Confirmation dialog for hiding; what confirming does is decided by
            // ReportDialogClick, which gets this dialog and the activity.
            val dialog = AskDialog()
            dialog.setData(
                "管理员操作-确认隐藏",
                "您确定要隐藏选中的动态吗？",
                ReportDialogClick(dialog, this), "我再想想", "确定"
            )
            dialog.show(supportFragmentManager, "askDialog")
        }
        binding.tvRemove.setOnClick {
            if (morePopupWindow != null) {
                morePopupWindow?.dismiss()
                morePopupWindow = null
            }
            // Same flow for removal, but confirmation is handled by ReportDialogClickListener.
            val dialog = AskDialog()
            dialog.setData("管理员操作-确认删除", "您确定要删除选中的动态吗？", ReportDialogClickListener(dialog, this), "我再想想", "确定")
            dialog.show(supportFragmentManager, "askDialog")
        }
        morePopupWindow = popupWindow(binding.root, this.binding.ivMore, Gravity.NO_GRAVITY)
    }

    /**
     * Shows a wrap-content, focusable, outside-touchable popup at screen coordinates. x is the
     * anchor's left edge minus 180 pixels, and y is just below the anchor (its top plus its
     * height). With a null anchor it falls back to the decor view with x = -180 and y = 0.
     */
    private fun popupWindow(
        windowView: View,
        parent: View?,
        gravity: Int
    ): PopupWindow {
        return PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also {
                it.setOutsideTouchable(true)
                it.setFocusable(true)
                it.setBackgroundDrawable(null)
                val location = IntArray(2)
                parent?.getLocationOnScreen(location)
                it.showAtLocation(
                    parent ?: window.decorView,
                    gravity,
                    location[0] - 180,
                    location[1] + (parent?.height ?: 0)
                )
            }
    }
}
