/*
 * Binds a RecyclerView list of instant-messaging V2TIMMessage items into ten row layouts. Each
 * layout is registered in init with its own view holder and bind method. The row type is chosen
 * per position from the message status, the sender ID, the element type and the msgId field in a
 * custom element's JSON payload. Each bind method then decodes that payload with Gson into a typed
 * ClubMsgBean and fills its binding. Game-invite rows start countdown coroutines in the supplied
 * lifecycle scope and keep them in downJobs, keyed by holder, so a reused holder's old job is
 * cancelled first and clean can stop them all. Voice playback state is read from playVoicePath and
 * written to playVoicePosition while rows are bound.
 */
package com.telrovex.karats.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.base.calculateEmotionSize
import com.base.layoutFinish
import com.base.loadAvator
import com.base.loadImg
import com.base.loadRoundImg
import com.base.realImgUrl
import com.base.toDataBean
import com.base.base.ClubGoPlayBean
import com.base.bean.account.UserRelationshipBean
import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.msg.GameInviteMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.base.bean.msg.SystemNoticeBean
import com.base.bean.relation.RelationInviteBean
import com.base.enumRes.RelationProgressEnum
import com.base.global.ConstantsMy
import com.base.utils.ImageUtil
import com.base.utils.TimeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemChatMsgAssigningTaskBinding
import com.telrovex.karats.databinding.ItemChatMsgEmojiBinding
import com.telrovex.karats.databinding.ItemChatMsgRelationBinding
import com.telrovex.karats.databinding.ItemChatMsgRevokedBinding
import com.telrovex.karats.databinding.ItemChatMsgSendBinding
import com.telrovex.karats.databinding.ItemChatMsgSendGameBinding
import com.telrovex.karats.databinding.ItemChatMsgStoryNoticeBinding
import com.telrovex.karats.databinding.ItemChatMsgSysGiftBinding
import com.telrovex.karats.databinding.ItemChatMsgSysTextBinding
import com.telrovex.karats.databinding.ItemChatMsgSystemBinding
import com.telrovex.karats.emojiText
import com.telrovex.karats.utils.CustomTypefaceSpan
import java.io.File
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 消息列表Adapter
 * @param avatarVisible 是否显示头像
 * */
class ChatMsgAdapter(
    private var avatarVisible: Boolean = true,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onReEdit: ((V2TIMMessage) -> Unit)? = null
) : BaseMultiItemAdapter<V2TIMMessage>() {

    /**
     * View-type ids. Each one is registered with addItemType in init and returned by the
     * onItemViewType selector, so a new row kind needs an id, a registration and a branch in the
     * selector.
     */
    companion object{
        const val SYSTEM_TYPE = 1101
        const val SEND_MSG_TYPE = 1102
        const val SEND_MSG_TYPE_GAME = 1111
        const val SYSTEM_TYPE_STORY_NOTICE = 1104
        const val MSG_TYPE_SYSTEM = 1112
        const val MSG_TYPE_GIFT = 1114
        const val MSG_TYPE_EMOJI = 1113
        const val MSG_TYPE_REVOKE = 1115
        const val MSG_TYPE_RELATION = 1116
        const val MSG_TYPE_ASSIGNING_TASK = 1117
    }

    /**
     * UUID of the sound element that is playing. Nothing in this class assigns it; holderUserMsg
     * compares it with each voice message's soundElem.uuid to decide whether to show the animated
     * icon.
     */
    var playVoicePath:String? = null
    /**
     * Written by holderUserMsg with the layout position of the voice row whose uuid matches
     * playVoicePath. It stays -1 until such a row is bound and is not reset in this class.
     */
    var playVoicePosition:Int= -1

    /**
     * Countdown jobs of game-invite rows, keyed by the holder they update, with the invite bean
     * stored beside each job so clean can cancel the game. Holders are recycled, so every bind
     * path removes and cancels the holder's entry before starting a new job; this stops a stale
     * countdown from writing into a reused row.
     */
    internal val downJobs by lazy { HashMap<ChatSendGameMsgVH, Pair<Job, ClubMsgBean<GameInviteMsgBean>>>() }

    /**
     * Decodes the custom payload as ClubMsgBean<ClubGoPlayBean> and passes its data straight to
     * the binding's setViewData. No other view state is touched here.
     */
    private fun holderAssigningTaskMsg(holder: MsgTypeAssigningTaskVH, item: V2TIMMessage){
        val viewBinding = holder.viewBinding
        val bean = String(item.customElem.data, Charsets.UTF_8)
            .toDataBean<ClubMsgBean<ClubGoPlayBean>>()
        viewBinding.setViewData(bean.data)
    }

    private fun holderMsgEmoji(item: V2TIMMessage, holder: MsgEmojiMsgVH) {
        val viewBinding = holder.viewBinding

        // Own messages lay out LTR and others RTL, so one layout mirrors avatar and bubble without
        // a second XML file.
        if (item.isSelf){
            viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }else{
            viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        val bean = String(item.customElem.data, Charsets.UTF_8).toDataBean<ClubMsgBean<EmotionListResBean>>()
        // Avatar visibility follows the adapter-wide avatarVisible flag. Setting it in both
        // branches keeps a recycled holder from showing an avatar left by a previous bind.
        viewBinding.ivAvatar.let { ivAvatar ->
            if (avatarVisible) {
                loadAvator(viewBinding.ivAvatar, realImgUrl(item.faceUrl), "0")
                ivAvatar.isVisible = true
            } else {
                ivAvatar.isVisible = false
            }
        }
        val ivEmoji = viewBinding.ivEmoji
        // Loads through Coil's shared image loader into ivEmoji, with bg_error_pic_default on
        // failure. The view is then sized from the width and height carried in the payload, not
        // from the downloaded image.
        val imageLoader: ImageLoader = Coil.imageLoader(ivEmoji.context)
        val request = ImageRequest.Builder(ivEmoji.context)
            .data(realImgUrl(bean.data.imgUrl))
            .target(ivEmoji)
        request.error(R.drawable.bg_error_pic_default)
        imageLoader.enqueue(request.build())
        viewBinding.ivEmoji.calculateEmotionSize(bean.data.width, bean.data.height)
    }


    /**
     * Gift row. Direction and bubble tint follow the sender: own messages are LTR with a tinted
     * background, others RTL on white. It shows a fixed label, the giftImage picture and the
     * count; num 3, for example, reads "x 3".
     */
    private fun holderMsgGift(holder: MsgGiftMsgVH, item: V2TIMMessage) {
        val viewBinding = holder.viewBinding

       if (item.isSelf){
           viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
           viewBinding.rlContent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFE2DFFD"))
       }else{
           viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
           viewBinding.rlContent.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
       }

        val bean = String(item.customElem.data, Charsets.UTF_8).toDataBean<ClubMsgBean<ClubGiftMsgBean>>()
        viewBinding.tvContent.text = "打赏"
        viewBinding.ivAvatar.let { ivAvatar ->
            if (avatarVisible) {
                loadAvator(viewBinding.ivAvatar, realImgUrl(item.faceUrl), "0")
                ivAvatar.isVisible = true
            } else {
                ivAvatar.isVisible = false
            }
        }
        viewBinding.ivGift.loadImg(
            realImgUrl(bean.data.giftImage))
        viewBinding.tvNum.text = "x ${bean.data.num}"
    }

    /**
     * Returns true only for a custom element whose JSON msgId is 1805, 1817 or 1818. These are the
     * same three ids that onItemViewType routes to SEND_MSG_TYPE_GAME, so rows of that type pass
     * this check in holderMsgGame. A null message or any other element type gives false.
     */
    fun isGameType(v2Msg: V2TIMMessage?): Boolean {
        v2Msg?.apply {
            if (this.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val gson = Gson()
                val type = object : TypeToken<ClubMsgBean<*>>() {}.type
                val bean =
                    gson.fromJson<ClubMsgBean<*>>(
                        String(this.customElem.data, Charsets.UTF_8),
                        type
                    )
                if (bean.msgId == 1805 || bean.msgId == 1818 || bean.msgId == 1817) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Relation-invite row. relationType 4 gets the cp background and its own palette; every other
     * type gets the default one. The progress enum then picks which state function fills the texts
     * and buttons.
     */
    private fun holderRelationUserMsg(holder: MsgRelationVH, item: V2TIMMessage) {
        val viewBinding = holder.viewBinding
        val bean = String(item.customElem.data, Charsets.UTF_8).toDataBean<ClubMsgBean<RelationInviteBean>>()
        bean.data.apply {
            if (this.relationType == 4) {
                val bgColor = Color.parseColor("#B142A5")
                viewBinding.flRelationBg.setBackgroundResource(R.mipmap.bg_relation_invate_cp)
                viewBinding.tvTitle.setTextColor(Color.parseColor("#6B1663"))
                viewBinding.tvTip.setTextColor(bgColor)
                viewBinding.tvRelaTxt.setTextColor(bgColor)
                viewBinding.btnRelaAction.setBackgroundResource(R.drawable.button_enable_real_bg)
                viewBinding.btnRelaCancel.setTextColor(bgColor)
            } else {
                viewBinding.flRelationBg.setBackgroundResource(R.mipmap.bg_relation_invate_def)
                viewBinding.tvTitle.setTextColor(Color.parseColor("#252A63"))
                viewBinding.tvTip.setTextColor(Color.parseColor("#252A63"))
                viewBinding.tvRelaTxt.setTextColor(Color.parseColor("#8D68FF"))
                viewBinding.btnRelaAction.setBackgroundResource(R.drawable.button_enable_bg_switch)
                viewBinding.btnRelaCancel.setTextColor(Color.parseColor("#55598E"))
            }

            viewBinding.ivAvatar.let { ivAvatar ->
                if (avatarVisible) {
                    loadAvator(viewBinding.ivAvatar, realImgUrl(item.faceUrl), "0")
                    ivAvatar.isVisible = true
                } else {
                    ivAvatar.isVisible = false
                }
            }
            // Unlike the other rows, own messages here are laid out RTL and others LTR.
            if (item.isSelf){
                viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }else{
                viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            // REJECTED and EXPIRED share one renderer. Any other progress value leaves titles,
            // texts and buttons as this recycled holder last had them.
            when (relationProgressType()) {
                RelationProgressEnum.BOUND -> relationBind(viewBinding, item.isSelf, this)
                RelationProgressEnum.REJECTED -> relationRejected(viewBinding, item.isSelf, this)
                RelationProgressEnum.EXPIRED -> relationRejected(viewBinding, item.isSelf, this)
                RelationProgressEnum.APPLICATION_PENDING -> relationPending(viewBinding, item.isSelf, this)
                else -> {}
            }
        }
    }

    /**
     * Bound state. Both buttons are hidden. The tip shows the inviter's progress text on own
     * messages and the invitee's otherwise, the same choice the pending and rejected renderers
     * make.
     */
    private fun relationBind(binding: ItemChatMsgRelationBinding, isSelf: Boolean, data: RelationInviteBean) {
        binding.tvTitle.text = "回执函"
        binding.tvRelaTxt.text = data.relationName
        binding.tvTip.text = if (isSelf) data.inviterProgressDesc else data.inviteeProgressDesc
        binding.btnRelaCancel.isVisible = false
        binding.btnRelaAction.isVisible = false
        binding.tvDetail.text = "关系位已建立"
    }

    /**
     * Pending state. The sender sees no buttons and a waiting line; the receiver sees both buttons
     * and a 48-hour notice. Assigning isGone from isSelf both hides the buttons for the sender and
     * brings them back on a recycled holder for the receiver.
     */
    private fun relationPending(binding: ItemChatMsgRelationBinding, isSelf: Boolean, data: RelationInviteBean) {
        binding.tvTitle.text = "邀请函"
        binding.tvRelaTxt.text = data.relationName
        binding.tvTip.text = if (isSelf) data.inviterProgressDesc else data.inviteeProgressDesc
        binding.btnRelaCancel.isGone = isSelf
        binding.btnRelaAction.isGone = isSelf
        binding.tvDetail.text = if(isSelf) "等待对方同意中..." else "请在48小时内完成操作"
    }

    /**
     * Rejected or expired state. Buttons are hidden, and the detail line reads as "you were
     * declined" for the sender and "you declined" for the receiver.
     */
    private fun relationRejected(binding: ItemChatMsgRelationBinding, isSelf: Boolean, data: RelationInviteBean) {
        binding.tvTitle.text = "回执函"
        binding.tvRelaTxt.text = data.relationName
        binding.tvTip.text = if (isSelf) data.inviterProgressDesc else data.inviteeProgressDesc
        binding.btnRelaCancel.isVisible = false
        binding.btnRelaAction.isVisible = false
        binding.tvDetail.text = if(isSelf) "您被婉拒了" else "您已拒绝"
    }


    /**
     * Revoked row. Others' revokes name the sender's nickname. Own revokes add a tappable re-edit
     * link only under the time and type check below.
     */
    private fun holderRevokeUserMsg(holder: MsgRevokeVH, item: V2TIMMessage) {
        showItemTime(holder, item)
        if (item.isSelf) {
            // Timestamps are in seconds, compared with the IM server clock, and only text messages
            // qualify. A message sent at 1000 with server time 1150 gives 1180 > 1150, so the link
            // shows; at server time 1181 it does not.
            if (item.timestamp + 180 > V2TIMManager.getInstance().serverTime && item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                val tvRevoke = "'你'撤回了一条消息 重新编辑"
                val spanString = SpannableString(tvRevoke)
                // The tap hands the revoked message back through onReEdit. The link is drawn in
                // the accent color with no underline.
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onReEdit?.invoke(item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#9080FE")
                        ds.isUnderlineText = false // 不添加下划线
                    }
                }
                // The 15-character literal has the space at index 10 and the four re-edit
                // characters at 11–14, so the span covers 10 to 15 (exclusive end). Editing the
                // literal means recomputing both offsets.
                spanString.setSpan(clickSpan, 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.viewBinding.tvContent.text = spanString
                holder.viewBinding.tvContent.highlightColor = Color.TRANSPARENT
                // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
                // highlight removes the pressed-state background.
                holder.viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            } else {
                holder.viewBinding.tvContent.text = "'你'撤回了一条消息"
            }
        } else {
            holder.viewBinding.tvContent.text = "'${item.nickName}'撤回了一条消息"
        }
    }


    /**
     * 展示用户聊天的样式
     * 这里除了文字，还有图片
     * */
    private fun holderUserMsg(holder: ChatSendMsgVH, item: V2TIMMessage) {
        // Text, image and voice messages share this layout. The time header is decided first, then
        // direction, bubble tint and avatar follow the same rules as the other rows.
        showItemTime(holder, item)
        val viewBinding = holder.viewBinding

        if (item.isSelf){
            viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
            viewBinding.tvContent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFE2DFFD"))
        }else{
            viewBinding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
            viewBinding.tvContent.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }

        viewBinding.ivAvatar.let { ivAvatar ->
            if (avatarVisible) {
                loadAvator(viewBinding.ivAvatar, realImgUrl(item.faceUrl), "0")
                ivAvatar.isVisible = true
            } else {
                ivAvatar.isVisible = false
            }
        }
        // Resets everything a previous bind on this recycled holder may have changed: compound
        // drawable, bubble width, gravity and the visibility of the text and both picture views.
        // Each branch below then shows only what it needs.
        viewBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        viewBinding.tvContent.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.tvContent.isVisible = false
        viewBinding.ivPicView.isVisible = false
        viewBinding.ivErrorPic.isVisible = false
        viewBinding.tvContent.gravity = Gravity.START
        when (item.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT /* 文本 */ -> {
                viewBinding.tvContent.emojiText(item.textElem.text, false)
                // The send-failed marker is set only in this branch.
                viewBinding.ivError.isVisible = item.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                viewBinding.tvContent.isVisible = true
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE/* 图片 */ -> {
                val imgElem = item.imageElem

                viewBinding.ivPicView.isVisible = true
                viewBinding.ivErrorPic.isVisible = item.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                //手动设置图片尺寸
                if (item.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
                    // A failed image send gets a fixed 50x50 size, with 100 dp converted to pixels
                    // passed as the third argument, and the error picture instead of the real
                    // image.
                    viewBinding.ivPicView.calculateEmotionSize(
                        50, 50,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()
                    );
                    viewBinding.ivPicView.loadImg(R.drawable.bg_error_pic_default)
                }else {
                    // An own message whose local file still exists is sized from the file on disk.
                    // Otherwise the width and height of imageList entry 1 are used, or 0 when that
                    // entry is missing.
                    if (item.isSelf
                        && !TextUtils.isEmpty(imgElem.path)
                        && File(imgElem.path).exists()
                    ) {
                        val imgSize = ImageUtil.getImageSize(imgElem.path)
                        val imgWidth = imgSize[0]
                        val imgHeight = imgSize[1]
                        viewBinding.ivPicView.calculateEmotionSize(imgWidth, imgHeight);
                    } else {
                        viewBinding.ivPicView.calculateEmotionSize(
                            imgElem.imageList.getOrNull(1)?.width ?: 0,
                            imgElem.imageList.getOrNull(1)?.height ?: 0
                        );
                    }
                    // Loads the local path when it is set, otherwise the url of imageList entry 1,
                    // with the error picture as fallback.
                    val image = if (imgElem.path.isNullOrEmpty()) {
                        imgElem.imageList[1].url
                    } else {
                        imgElem.path
                    }
                    viewBinding.ivPicView.loadImg(image, R.drawable.bg_error_pic_default)
                }
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND /* 语音 */ -> {
                val elem = item.soundElem
                // The bubble grows with the clip: 70 dp plus 2.5 dp per second of duration. A 10 s
                // clip gives 95 dp, converted to pixels with the system display metrics. The label
                // shows the duration followed by two apostrophes.
                val width = 70 + elem.duration * 2.5f
                viewBinding.tvContent.layoutParams.width =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, Resources.getSystem().displayMetrics).toInt()
                viewBinding.tvContent.text = "${elem.duration}''"
                viewBinding.tvContent.isVisible = true
                viewBinding.tvContent.gravity = Gravity.END
                viewBinding.tvContent.compoundDrawablePadding =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

                /// 判断是否播放状态
                if (playVoicePath== elem.uuid){
                    // The matching row's position is stored in playVoicePosition. A fresh
                    // AnimationDrawable is fetched, attached at the end side and started at once;
                    // own messages use the left-facing variant.
                    playVoicePosition = holder.layoutPosition
                    var icon =  ContextCompat.getDrawable(context, if(item.isSelf)R.drawable.bg_voice_play_anim_left else R.drawable.bg_voice_play_anim)
                    val voiceAnimation = icon as AnimationDrawable;
                    viewBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,voiceAnimation,null)
                    voiceAnimation.start();
                }else{
                    // Not playing: a static icon at the end side, again left-facing for own
                    // messages.
                    viewBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, if (item.isSelf) R.drawable.icon_voice_play_3_left else R.drawable.icon_voice_play_3,
                        0
                    )
                }

            }

            /* 自定义消息 */
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ->  runCatching {
                val gson = Gson()
                val type = object : TypeToken<ClubMsgBean<*>>() {}.type
                val bean =
                    gson.fromJson<ClubMsgBean<*>>(String(item.customElem.data, Charsets.UTF_8), type)
            }
            else -> {
                // Any other element type shows a notice asking the user to update the app.
                viewBinding.tvContent.isVisible = true
                viewBinding.tvContent.text = "不持支查看此类型的消息，请更新版本后查看！";
            }
        }
    }


    /**
     * Game-invite row. The time header, direction and avatar are set as in other rows, though the
     * avatar URL is used without realImgUrl. For custom game messages the invite is parsed and the
     * row then shows either a live countdown with buttons or a final status.
     */
    private fun holderMsgGame(holder: ChatSendGameMsgVH, item: V2TIMMessage) {
        showItemTime(holder, item)
        val binding = holder.viewBinding
        if (item.isSelf){
            binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }else{
            binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        binding.ivAvatar.isVisible = avatarVisible
        if (avatarVisible){
            loadAvator(binding.ivAvatar, item.faceUrl, "0")
        }
        when (item.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> runCatching {
                if (isGameType(item)) {
                    val gson = Gson()
                    val type = object : TypeToken<ClubMsgBean<GameInviteMsgBean>>() {}.type
                    val msgDataGift =
                        gson.fromJson<ClubMsgBean<GameInviteMsgBean>>(
                            String(item.customElem.data, Charsets.UTF_8), type
                        )
                    // The IM sender ID is copied into the bean, so the countdown jobs and clean's
                    // callback receive it with the invite.
                    msgDataGift.data.sender = item.sender // 发送者的ID
                    binding.rivGamePic.loadImg(
                        realImgUrl(msgDataGift.data.gameCardImage),
                        R.mipmap.icon_default_avatar
                    )
                    // endTime is in milliseconds, and both sides are truncated to whole seconds
                    // before subtracting. An endTime 90 000 ms ahead gives downTime 90. A missing
                    // endTime gives a negative value, which takes the final-status path.
                    val downTime =
                        (msgDataGift.data.endTime ?: 0) / 1000 - System.currentTimeMillis() / 1000 // 距离游戏邀请结束还能状态的时间（已秒为单位）
                    // Cancels the countdown left by this holder's previous bind before deciding on
                    // a new one.
                    downJobs.remove(holder)?.first?.cancel()
                    if (downTime > 0) { // 邀请未结束，则更显显示游戏邀请的样式
                        if (msgDataGift.data.actionType == 1) { //1：邀请 2:取消 3：拒绝 4：同意
                            setInviteText(msgDataGift.data, holder, item.isSelf, false)
                            if (item.isSelf) { // 自己调整的邀请，显示邀请按钮，则显示取消按钮
                                invite(holder, downTime, msgDataGift)
                            } else { // 对方邀请的
                                beinvite(holder, downTime, msgDataGift)
                            }
                        } else {
                            // Cancel, reject or accept actions show their final status even before
                            // expiry. Expired invites take the same path, with actionType choosing
                            // the labels.
                            gameStatus(holder, msgDataGift.data, item.isSelf)
                        }
                    } else {
                        gameStatus(holder, msgDataGift.data, item.isSelf)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * tvTime is found by id, so any layout without it silently skips the time header through the
     * null-safe calls.
     */
    private fun showItemTime(holder: RecyclerView.ViewHolder, item: V2TIMMessage) {
        // 用于展示时间
        val tv = holder.itemView.findViewById<TextView>(R.id.tvTime)
        // 上一条消息
        val previousMessage = getItem(holder.absoluteAdapterPosition - 1)
        // Shows the time only when this message is more than 300 s after the previous item.
        // Timestamps 1000 and 1200 differ by 200, so the header is hidden. The first row has no
        // previous item, so its gap is measured from 0 and the time shows.
        if (item.timestamp - (previousMessage?.timestamp ?: 0) > 5 * 60) {
            tv?.text = TimeUtils.getTimeFormatText(Date(item.timestamp * 1000))
            tv?.isVisible = true
        } else {
            tv?.isVisible = false
        }
    }

    /**
     * Builds the status line from the viewer's side for actionType 4, 3 or 2. Any other value
     * counts as pending and reads as not accepted once isOut is true.
     */
    private fun getInviteText(isSelf:Boolean,msgDataGift: GameInviteMsgBean,isOut:Boolean):String{
         if (isSelf) {
             return when (msgDataGift.actionType) {
                 4 -> "好友已同意"
                 3 -> "好友已拒绝"
                 2 -> "邀请已取消"
                 else -> if (isOut) "邀请未接受" else "等待好友同意中....."
             }
         } else {// 别人邀请你
             return when (msgDataGift.actionType) {
                 4 -> "已同意邀请"
                 3 -> "已拒绝邀请"
                 2 -> "邀请已取消"
                 else -> if (isOut) "邀请未接受" else "点击同意即可加入..."
             }
         }
     }

    /**
     * Builds "prefix gameName", a newline, then the status line. Color, 1.2x size and the custom
     * font are applied to the game name only.
     */
    private fun setInviteText(
        msgDataGift: GameInviteMsgBean,
        holder: ChatSendGameMsgVH,
        isSelf: Boolean,
        isOut: Boolean
    ) {
        val string = SpannableString(getInviteStartText(isSelf) +" " + msgDataGift.gameName + "\n" + getInviteText(isSelf,msgDataGift,isOut))
        // The prefix from getInviteStartText is 5 characters for own invites and 4 otherwise, plus
        // a space, so the name starts at 6 or 5. A null gameName is joined as the 4-character text
        // "null", which the ?: 4 fallback length matches.
        val startIndex = if(isSelf) 6 else 5
        val font = ResourcesCompat.getFont(context, com.base.R.font.dingtalk_jinbuti_regular)
        val span = ForegroundColorSpan(Color.parseColor("#7662FF"))
        string.setSpan(span,
            startIndex,
            startIndex + (msgDataGift.gameName?.length ?: 4),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            RelativeSizeSpan(
                1.2f
            ), startIndex, (startIndex + (msgDataGift.gameName?.length ?: 4)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // getFont can return null. The text is set either way; only the typeface span depends on
        // the font being found.
        font?.let {
            string.setSpan(
                CustomTypefaceSpan(font), startIndex, (startIndex + (msgDataGift.gameName?.length ?: 4)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.viewBinding.tvTip.text = string
        } ?: {
            holder.viewBinding.tvTip.text = string
        }.invoke()
    }




    /**
     * Sender side of a live invite: action button shown, cancel button labelled cancel and
     * enabled. The new countdown is launched and recorded in downJobs only when the layoutFinish
     * callback on the root runs, so until then this holder has no entry.
     */
    private fun invite(
        holder: ChatSendGameMsgVH,
        downTime: Long,
        msgDataGift: ClubMsgBean<GameInviteMsgBean>
    ) {
        val binding = holder.viewBinding
        binding.btnAction.isVisible = true
        binding.btnCancel.text = "取消"
        binding.btnCancel.isVisible = true
        binding.btnCancel.isEnabled = true
        val temp = downJobs[holder]
        temp?.apply {
            temp.first.cancel()
            downJobs.remove(holder)
        }
        binding.root.layoutFinish {
            val job = lifecycleScope.launch {
                inviteJob(downTime, holder, msgDataGift, binding)
            }
            downJobs[holder] = Pair(job, msgDataGift)
        }
    }

    /**
     * Receiver side of a live invite: labels switch to accept and reject. The countdown is
     * launched and recorded immediately, unlike invite, which waits for layout.
     */
    private fun beinvite(
        holder: ChatSendGameMsgVH,
        downTime: Long,
        msgDataGift: ClubMsgBean<GameInviteMsgBean>
    ) {
        val binding = holder.viewBinding
        binding.btnAction.isVisible = true
        binding.btnCancel.text = "拒绝"
        binding.btnCancel.isEnabled = true
        binding.btnAction.text = "同意"
        val temp = downJobs[holder]
        temp?.apply {
            temp.first.cancel()
            downJobs.remove(holder)
        }
        val job = lifecycleScope.launch {
            beinviteJob(downTime, holder, msgDataGift)
        }

        downJobs[holder] = Pair(job, msgDataGift)

    }

    /**
     * Final, non-interactive state, also used from elsewhere in the module. isOut is true here, so
     * a pending actionType reads as not accepted. The action button is hidden, and the disabled
     * cancel button carries the status label.
     */
    internal fun gameStatus(holder: ChatSendGameMsgVH, msgBean: GameInviteMsgBean, isSelf: Boolean) {
        setInviteText(msgBean, holder, isSelf,true)
        val binding = holder.viewBinding
        binding.btnAction.isVisible = false
        binding.btnCancel.text = when (msgBean.actionType) {
            4 -> "已同意"
            3 -> "已拒绝"
            2 -> "已取消"
            else -> "未接受"
        }
        binding.btnCancel.isEnabled = false
    }


    /**
     * 自定义消息
     * */
    @SuppressLint("CheckResult")
    private fun holderCustomItem(item: V2TIMMessage, holder: SystemMsgVH) {
        showItemTime(holder, item)
        val data = item.customElem.data
        // The payload is parsed twice: first loosely to read msgId, then as SystemNoticeBean for
        // msgId 1600.
        kotlin.runCatching {
            val gson = Gson()
            val type = object : TypeToken<ClubMsgBean<*>>() {}.type
            val msg = gson.fromJson<ClubMsgBean<*>>(String(data, Charsets.UTF_8), type)
            when (msg.msgId) {
                1600 -> {
                    val typeSys = object : TypeToken<ClubMsgBean<SystemNoticeBean>>() {}.type
                    val msgSys =
                        gson.fromJson<ClubMsgBean<SystemNoticeBean>>(String(data, Charsets.UTF_8), typeSys)
                    msgSys?.apply {
                        holder.itemView.isVisible = true
                        holder.viewBinding.setViewData(this.data)
                        // Notice types 1 to 5 each pick their own icon; any other value falls back
                        // to the launcher icon.
                        val img = when(this.data.type){
                            1->{// 平台通知
                                R.mipmap.icon_platform_announcement
                            }
                            2->{ // 活动通知
                                R.mipmap.icon_activity_announcement
                            }
                            3->{
                                R.mipmap.icon_important_notice
                            }
                            4->{// 审核结果
                                R.mipmap.icon_review_notice
                            }
                            5->{
                                R.mipmap.icon_system_notification
                            }
                            else -> {
                                R.mipmap.ic_launcher
                            }
                        }
                        holder.viewBinding.ivAvatar.loadRoundImg(img)
                    }
                }
                else->{
                    // msgId 1601 hides the whole row. Other ids leave visibility as the previous
                    // bind on this holder set it.
                    if(msg.msgId==1601){
                        holder.itemView.isVisible = false
                    }
                }
            }
        }.onFailure {
            // On any parse or bind failure the row is shown and the payload is retried as
            // ClubMsgBean<String>, with its text put in tvDetail. If that also fails, tvDetail
            // keeps its old text.
            holder.itemView.isVisible = true
            val msgIt = kotlin.runCatching {
                Gson().fromJson<ClubMsgBean<String>>(
                    String(data, Charsets.UTF_8),
                    object : TypeToken<ClubMsgBean<String>>() {}.type
                )
            }.getOrNull()
            msgIt?.apply { holder.viewBinding.tvDetail.text = this.data }
        }
    }



    /**
     * 聊天记录系统通知
     */
    @SuppressLint("CheckResult")
    private fun holderChatSysMsgNoticeItem(
        item: V2TIMMessage,
        holder: MsgSystemMsgVH
    ) {
        showItemTime(holder, item)
        val data = item.customElem.data
        // Only CHAT_USER_RELATIONSHIP is handled. Other ids and parse failures leave tvContent as
        // the recycled holder had it.
        kotlin.runCatching {
            val gson = Gson()
            val type = object : TypeToken<ClubMsgBean<*>>() {}.type
            val msg = gson.fromJson<ClubMsgBean<*>>(String(data, Charsets.UTF_8), type)
            when (msg.msgId) {
                ConstantsMy.CHAT_USER_RELATIONSHIP ->{
                    val bean = String(data, Charsets.UTF_8).toDataBean<ClubMsgBean<UserRelationshipBean>>()
                    // Combines who followed whom with an optional friends clause. An own message
                    // with relationship 1 reads "you followed them, you are now friends"; any
                    // other relationship value drops the second clause.
                    holder.viewBinding.tvContent.text = bean.data.let {
                        (if (item.isSelf){
                                "你关注了对方"
                            }else{
                                "对方关注了你"
                            } )+if(it.relationship==1){
                                    "，你们已成为了好友"
                                }else{
                                    ""
                                }
                    }
                }
            }
        }
    }

    /**
     * 系统故事通知
     */
    private fun holderStoryNoticeItem(item: V2TIMMessage, holder: SystemNoticeMsgVH) {
        val data = item.customElem.data
        // Only msgId 1701 fills the story-notice layout. A parse failure still makes the row
        // visible, with whatever data it held before.
        kotlin.runCatching {
            val gson = Gson()
            val type = object : TypeToken<ClubMsgBean<*>>() {}.type
            val msg = gson.fromJson<ClubMsgBean<*>>(String(data, Charsets.UTF_8), type)
            when (msg.msgId) {
                1701 -> {
                    val typeSto = object : TypeToken<ClubMsgBean<StoryNoticeBean>>() {}.type
                    val msgSto =
                        gson.fromJson<ClubMsgBean<StoryNoticeBean>>(String(data, Charsets.UTF_8), typeSto)
                    msgSto?.apply {
                        holder.itemView.isVisible = true
                        holder.viewBinding.setViewData(this.data)
                    }
                }
            }
        }.onFailure {
            holder.itemView.isVisible = true
        }
    }

    /**
     * Registers one builder per view type. onCreate inflates that type's binding into a new
     * holder. onBind skips null items and hands the rest to the matching bind method above.
     */
    init {
        addItemType(SYSTEM_TYPE, object : OnMultiItemAdapterListener<V2TIMMessage, SystemMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): SystemMsgVH {
                val viewBinding = ItemChatMsgSystemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return SystemMsgVH(viewBinding)
            }

            override fun onBind(holder: SystemMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderCustomItem(this, holder)
                }
            }
        }).addItemType(SEND_MSG_TYPE, object : OnMultiItemAdapterListener<V2TIMMessage, ChatSendMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatSendMsgVH {
                val viewBinding = ItemChatMsgSendBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ChatSendMsgVH(viewBinding)
            }

            override fun onBind(holder: ChatSendMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderUserMsg(holder, this)
                }
            }
        }).addItemType(SEND_MSG_TYPE_GAME, object : OnMultiItemAdapterListener<V2TIMMessage, ChatSendGameMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatSendGameMsgVH {
                val viewBinding = ItemChatMsgSendGameBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ChatSendGameMsgVH(viewBinding)
            }

            override fun onBind(holder: ChatSendGameMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderMsgGame(holder, this)
                }
            }
        }).addItemType(SYSTEM_TYPE_STORY_NOTICE, object : OnMultiItemAdapterListener<V2TIMMessage, SystemNoticeMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): SystemNoticeMsgVH {
                val viewBinding = ItemChatMsgStoryNoticeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return SystemNoticeMsgVH(viewBinding)
            }

            override fun onBind(holder: SystemNoticeMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderStoryNoticeItem(this, holder)
                }
            }
        }).addItemType(MSG_TYPE_SYSTEM, object : OnMultiItemAdapterListener<V2TIMMessage, MsgSystemMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgSystemMsgVH {
                val viewBinding = ItemChatMsgSysTextBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgSystemMsgVH(viewBinding)
            }

            override fun onBind(holder: MsgSystemMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderChatSysMsgNoticeItem(this, holder)
                }
            }
        }).addItemType(MSG_TYPE_GIFT, object : OnMultiItemAdapterListener<V2TIMMessage, MsgGiftMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgGiftMsgVH {
                val viewBinding = ItemChatMsgSysGiftBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgGiftMsgVH(viewBinding)
            }

            override fun onBind(holder: MsgGiftMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderMsgGift(holder, this)
                }
            }
        }).addItemType(MSG_TYPE_EMOJI, object : OnMultiItemAdapterListener<V2TIMMessage, MsgEmojiMsgVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgEmojiMsgVH {
                val viewBinding = ItemChatMsgEmojiBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgEmojiMsgVH(viewBinding)
            }

            override fun onBind(holder: MsgEmojiMsgVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderMsgEmoji(this, holder)
                }
            }
        }).addItemType(MSG_TYPE_REVOKE, object : OnMultiItemAdapterListener<V2TIMMessage, MsgRevokeVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgRevokeVH {
                val viewBinding = ItemChatMsgRevokedBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgRevokeVH(viewBinding)
            }

            override fun onBind(holder: MsgRevokeVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderRevokeUserMsg(holder, this)
                }
            }
        }).addItemType(MSG_TYPE_ASSIGNING_TASK, object : OnMultiItemAdapterListener<V2TIMMessage, MsgTypeAssigningTaskVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgTypeAssigningTaskVH {
                val viewBinding = ItemChatMsgAssigningTaskBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgTypeAssigningTaskVH(viewBinding)
            }

            override fun onBind(holder: MsgTypeAssigningTaskVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderAssigningTaskMsg(holder, this)
                }
            }

        }).addItemType(MSG_TYPE_RELATION, object : OnMultiItemAdapterListener<V2TIMMessage, MsgRelationVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MsgRelationVH {
                val viewBinding = ItemChatMsgRelationBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return MsgRelationVH(viewBinding)
            }

            override fun onBind(holder: MsgRelationVH, position: Int, item: V2TIMMessage?) {
                item?.run {
                    holderRelationUserMsg(holder, this)
                }
            }
        })
            .onItemViewType { position, list ->
                val msg = getItem(position)
                // 状态 6：已撤回的消息
                if (null!=msg&& msg.status == 6){
                    // Status 6 is checked first, so a revoked message always becomes a revoke row,
                    // whatever its sender or payload.
                    MSG_TYPE_REVOKE
                }else{
                    // The two system sender IDs are matched as literal strings, before the element
                    // type is looked at.
                    when (getItem(position)?.sender) {
                        "90000" -> SYSTEM_TYPE
                        "90001" -> SYSTEM_TYPE_STORY_NOTICE
                        else -> {
                            when (getItem(position)?.elemType) {
                                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                                    // msgId is read with org.json. Missing data, bad JSON or a
                                    // missing field all yield 0, since optInt returns 0 and the
                                    // runCatching default is 0, and such rows fall to
                                    // SEND_MSG_TYPE.
                                    when (runCatching {
                                        JSONObject(String(
                                            getItem(position)?.customElem?.data ?: "".toByteArray(
                                                Charsets.UTF_8), Charsets.UTF_8)).optInt("msgId")
                                    }.getOrDefault(0)
                                    ) {
                                        // The first matching branch wins, so if one of these
                                        // constants equals a later literal id, the earlier mapping
                                        // applies.
                                        ConstantsMy.GIFT_MSG -> MSG_TYPE_GIFT //礼物
                                        ConstantsMy.CHAT_USER_EMOJI -> MSG_TYPE_EMOJI //表情
                                        ConstantsMy.GROUP_MESSAGE_GO_PLAY -> MSG_TYPE_ASSIGNING_TASK
                                        1401 -> MSG_TYPE_RELATION  //关系
                                        ConstantsMy.CHAT_USER_RELATIONSHIP -> MSG_TYPE_SYSTEM //系统消息
                                        // These three ids match isGameType, which holderMsgGame
                                        // relies on before it parses the invite.
                                        1805 -> SEND_MSG_TYPE_GAME
                                        1817 -> SEND_MSG_TYPE_GAME
                                        1818 -> SEND_MSG_TYPE_GAME
                                        else -> SEND_MSG_TYPE
                                    }
                                }
                                else -> SEND_MSG_TYPE
                            }
                        }
                    }
                }

            }
    }

    /**
     * For each stored invite whose endTime in milliseconds is still ahead, passes the bean to
     * cancelGame, then cancels its job. Each entry runs in runCatching, so one failure does not
     * stop the rest. The map is then cleared so no holders stay referenced.
     */
    fun clean(cancelGame: (GameInviteMsgBean) -> Unit) {
        for (pair in downJobs) {
            kotlin.runCatching {
                if ((pair.value.second.data.endTime ?: 0) > System.currentTimeMillis()) {
                    cancelGame(pair.value.second.data)
                }
                pair.value.first.cancel()
            }

        }
        downJobs.clear()
    }

    /**
     * The lengths of these two prefixes fix the span offsets in setInviteText.
     */
    private fun getInviteStartText(isSelf: Boolean): String {
        return if (isSelf) "邀请Ta玩" else "邀请你玩"
    }

    /**
     * Each holder only exposes its generated view binding for the bind methods.
     */
    class ChatSendMsgVH(val viewBinding: ItemChatMsgSendBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Instances are downJobs keys. RecyclerView.ViewHolder does not override equals, so keys match
     * by identity: one entry per holder object, not per message.
     */
    class ChatSendGameMsgVH(val viewBinding: ItemChatMsgSendGameBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SystemMsgVH(val viewBinding: ItemChatMsgSystemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class SystemNoticeMsgVH(val viewBinding: ItemChatMsgStoryNoticeBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgSystemMsgVH(val viewBinding: ItemChatMsgSysTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgGiftMsgVH(val viewBinding: ItemChatMsgSysGiftBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgEmojiMsgVH(val viewBinding: ItemChatMsgEmojiBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgRevokeVH(val viewBinding: ItemChatMsgRevokedBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgRelationVH(val viewBinding: ItemChatMsgRelationBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class MsgTypeAssigningTaskVH(val viewBinding: ItemChatMsgAssigningTaskBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
