/*
 * Renders a list of comments, each with avatar, name, time, emoji-aware text and an optional
 * image, plus a preview of at most its first two replies and a count link to more. Every bind
 * first hides the optional reply blocks, then shows only the parts the current item has data for,
 * because rows are recycled and would otherwise keep views from an earlier comment. Images are
 * sized through an asynchronous getImageSize callback, and each callback checks that the row still
 * holds the same comment before it touches the views.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.square.CommentListResBean
import com.base.calculateEmotionSize
import com.base.getImageSize
import com.base.loadImg
import com.base.realImgUrl
import com.base.showTime
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemStoryDetailCommentBinding
import com.telrovex.karats.emojiText

class DetailCommentAdapter :
    BaseQuickAdapter<CommentListResBean, DataBindingHolder<ItemStoryDetailCommentBinding>>(
    ) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemStoryDetailCommentBinding>,
        position: Int,
        item: CommentListResBean?
    ) {
        item?.apply {
            holder.binding.apply {
                // Both reply blocks and the more link start hidden on every bind; the code below
                // turns them back on only when replies exist.
                conLevel1.setVisibility(View.GONE)
                conLevel2.setVisibility(View.GONE)
                tvMore.setVisibility(View.GONE)
                ivIcon.loadImg(realImgUrl(avatar))
                tvTime.text = createTime.showTime()
                tvName.text = nickname
                tvComment.emojiText(comment)
                // The check reads the text after emojiText has set it, so a comment that is empty
                // or only whitespace hides the text view.
                tvComment.setVisibility(if (tvComment.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE)
                ivEmotion.setVisibility(View.GONE)
                if (imgList.isNullOrEmpty()) {
                    ivEmotion.setVisibility(View.GONE)
                } else {
                    ivEmotion.setVisibility(View.VISIBLE)
                    // The image is measured before it is loaded, so calculateEmotionSize can size
                    // the view to the image's width and height first.
                    context.getImageSize(realImgUrl(imgList)) { width, height ->
                        if (items.getOrNull(holder.bindingAdapterPosition) !== item) return@getImageSize
                        ivEmotion.calculateEmotionSize(width, height)
                        ivEmotion.loadImg(realImgUrl(imgList), R.drawable.bg_placeholder_pic_default)
                    }
                }
                // == 子评论
                dynamicCommentVoChildrenList?.apply {
                    // A non-null but empty reply list leaves both reply blocks and the more link
                    // hidden.
                    if (dynamicCommentVoChildrenList?.isNotEmpty() == true) {
                        get(0).apply {
                            conLevel1.setVisibility(View.VISIBLE)
                            tvComment1.emojiText(comment)
                            tvComment1.setVisibility(if (tvComment1.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE)
                            tvName1.text = nickname
                            ivIcon1.loadImg(realImgUrl(avatar))
                            tvTime1.text = createTime.showTime()
                            // The reply target's name and its icon are shown only when nicknameBy
                            // is non-empty, and both are hidden again otherwise so recycled rows
                            // lose stale targets.
                            if (nicknameBy.isNullOrEmpty()) {
                                ivReplay1.setVisibility(View.GONE)
                                tvNameReply1.setVisibility(View.GONE)
                            } else {
                                ivReplay1.setVisibility(View.VISIBLE)
                                tvNameReply1.setVisibility(View.VISIBLE)
                                tvNameReply1.text = nicknameBy
                            }

                            ivEmotion1.setVisibility(View.GONE)
                            if (imgList.isNullOrEmpty()) {
                                ivEmotion1.setVisibility(View.GONE)
                            } else {
                                ivEmotion1.setVisibility(View.VISIBLE)
                                context.getImageSize(realImgUrl(imgList)) { width, height ->
                                    if (items.getOrNull(holder.bindingAdapterPosition) !== item) return@getImageSize
                                    ivEmotion1.calculateEmotionSize(width, height)
                                    ivEmotion1.loadImg(
                                        realImgUrl(imgList),
                                        R.drawable.bg_placeholder_pic_default
                                    )
                                }
                            }
                        }
                        // A second reply fills the level 2 block only when the list has two or
                        // more entries; entries after the second are never drawn here.
                        if (dynamicCommentVoChildrenList!!.size > 1) {
                            get(1).apply {
                                conLevel2.setVisibility(View.VISIBLE)
                                tvComment2.emojiText(comment)
                                tvComment2.setVisibility(
                                    if (tvComment2.text.toString().trim()
                                            .isNotEmpty()
                                    ) View.VISIBLE else View.GONE
                                )
                                ivIcon2.loadImg(realImgUrl(avatar))
                                tvTime2.text = createTime.showTime()
                                tvName2.text = nickname

                                if (nicknameBy.isNullOrEmpty()) {
                                    ivReplay2.setVisibility(View.GONE)
                                    tvNameReply2.setVisibility(View.GONE)
                                } else {
                                    ivReplay2.setVisibility(View.VISIBLE)
                                    tvNameReply2.setVisibility(View.VISIBLE)
                                    tvNameReply2.text = nicknameBy
                                }

                                ivEmotion2.setVisibility(View.GONE)
                                if (imgList.isNullOrEmpty()) {
                                    ivEmotion2.setVisibility(View.GONE)
                                } else {
                                    ivEmotion2.setVisibility(View.VISIBLE)
                                    context.getImageSize(realImgUrl(imgList)) { width, height ->
                                        if (items.getOrNull(holder.bindingAdapterPosition) !== item) return@getImageSize
                                        ivEmotion2.calculateEmotionSize(width, height)
                                        ivEmotion2.loadImg(
                                            realImgUrl(imgList),
                                            R.drawable.bg_placeholder_pic_default
                                        )
                                    }
                                }
                            }
                        }

                        // The more link needs both a non-empty reply list and a positive total, so
                        // total 5 with two replies shown reads "共5条回复 >"; total 0 leaves it
                        // hidden.
                        if (item.total > 0) {
                            tvMore.setVisibility(View.VISIBLE)
                            tvMore.text = "共${item.total}条回复 >"
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemStoryDetailCommentBinding> {
        // Every row uses the single item_story_detail_comment layout, whatever viewType is passed.
        return DataBindingHolder(R.layout.item_story_detail_comment, parent)
    }
}
