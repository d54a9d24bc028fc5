/*
 * Lists club activities for registration, showing image, name, start time and sign-up count. It
 * sets a status button whose text and enabled state come from two flags, ended and isSign.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubActiveBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemActiveRegBinding

class ItemActiveRegAdapter : BaseQuickAdapter<ClubActiveBean, DataBindingHolder<ItemActiveRegBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemActiveRegBinding> {
        return DataBindingHolder(R.layout.item_active_reg, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemActiveRegBinding>,
        position: Int,
        item: ClubActiveBean?
    ) {
        holder.binding.apply {
            item?.let {
                // image is nullable, so a null URL is passed on to loadImg instead of calling
                // realImgUrl().
                ivIcon.loadImg(it.image?.realImgUrl())
                tvName.text=it.name
                tvTime.text=it.startTime
                // num is appended to a fixed "sign-up count" label by string concatenation.
                tvContent.text="报名人数："+it.num
                // Decision table: ended 0 and isSign 0 gives an enabled "报名" button. ended 0 with
                // any other isSign gives a disabled "已报名" button. Any non-zero ended gives a
                // disabled "已结束" button, whatever isSign is.
                if(it.ended==0){
                   if(it.isSign==0){
                       btnStatus.isEnabled=true
                       btnStatus.text="报名"
                   }else{
                       btnStatus.isEnabled=false
                       btnStatus.text="已报名"
                   }
                }else{
                    btnStatus.isEnabled=false
                    btnStatus.text="已结束"
                }
            }
        }
    }
}
