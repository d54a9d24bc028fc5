/*
 * Binds CommentListResBean comments into item_allcomment rows showing the text with emoji, the
 * avatar, the time, the author, an optional reply target and an optional image. The image path is
 * asynchronous: getImageSize reports the image's dimensions through a callback, and only then is
 * ivEmotion sized and loaded.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.bean.square.CommentListResBean
import com.base.calculateEmotionSize
import com.base.getImageSize
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.showTime
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemAllcommentBinding
import com.telrovex.karats.emojiText

class AllCommentListAdapter : BaseQuickAdapter<CommentListResBean, DataBindingHolder<ItemAllcommentBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAllcommentBinding>, position: Int, item: CommentListResBean?
    ) {
        val binding = holder.binding
        if (item != null) {

            binding.tvComment.emojiText(item.comment)
            // Visibility is decided from the text after emojiText has set it, so a comment made
            // only of whitespace hides the view.
            binding.tvComment.visibility = if (binding.tvComment.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivIcon.loadAvator(item.avatar.realImgUrl(), "1")
            binding.tvTime.text = item.createTime.showTime()
            binding.tvName.text = item.nickname


            // A null or empty nicknameBy hides both the reply icon and the reply name, and any
            // other value shows both.
            if (!item.nicknameBy.isNullOrEmpty()) {
                binding.ivReplay.visibility = View.VISIBLE
                binding.tvNameReply.visibility = View.VISIBLE
                binding.tvNameReply.text = item.nicknameBy
            } else {
                binding.ivReplay.visibility = View.GONE
                binding.tvNameReply.visibility = View.GONE
            }
            // This resets the view first so that a recycled row that showed an image does not keep
            // it when this item has none.
            binding.ivEmotion.visibility  = View.GONE

            if (!item.imgList.isNullOrEmpty()){
                binding.ivEmotion.visibility  = View.VISIBLE

                context.getImageSize(item.imgList.realImgUrl()) { width, height ->
                    if (items.getOrNull(holder.bindingAdapterPosition) !== item) return@getImageSize
                    // The view is sized from the reported width and height before loading, and
                    // bg_placeholder_pic_default shows until the image arrives.
                    binding.ivEmotion.calculateEmotionSize(width, height)
                    binding.ivEmotion.loadImg(item.imgList.realImgUrl(), R.drawable.bg_placeholder_pic_default)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemAllcommentBinding> {
        return DataBindingHolder(R.layout.item_allcomment, parent)
    }
}
