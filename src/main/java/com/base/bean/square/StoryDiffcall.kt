/*
 * DiffUtil callback for story rows: two items count as the same row when their ids match, and a
 * matched row is rebound only when one of four changing fields differs.
 */
package com.base.bean.square

import androidx.recyclerview.widget.DiffUtil

class StoryDiffcall : DiffUtil.ItemCallback<StoryItemResBean>() {

    override fun areItemsTheSame(oldItem: StoryItemResBean, newItem: StoryItemResBean): Boolean {
        // Rows are matched by memberDynamicId.
        return oldItem.memberDynamicId == newItem.memberDynamicId
    }

    /**
     * A change to any other field, such as the text, still leaves this true, so the row keeps its
     * old binding.
     */
    override fun areContentsTheSame(oldItem: StoryItemResBean, newItem: StoryItemResBean): Boolean {
        // The fields that change on a story after it is posted: likes, comments and review status.
        return oldItem.isRedHeart == newItem.isRedHeart &&
                oldItem.redHeartCount == newItem.redHeartCount &&
                oldItem.commentCount == newItem.commentCount &&
                oldItem.status == newItem.status
    }
}
