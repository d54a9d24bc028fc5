/*
 * Lets DiffUtil match dress entries by propId and decide when to rebind them.
 */
package com.telrovex.karats.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.base.bean.dressup.DressListBean

class DressDiffCallBack : DiffUtil.ItemCallback<DressListBean>() {

    override fun areItemsTheSame(oldItem: DressListBean, newItem: DressListBean): Boolean {
        return oldItem.propId == newItem.propId
    }

    override fun areContentsTheSame(oldItem: DressListBean, newItem: DressListBean): Boolean {
        // Only status is compared, so changes to other fields do not trigger a rebind.
        return oldItem.status == newItem.status
    }
}
