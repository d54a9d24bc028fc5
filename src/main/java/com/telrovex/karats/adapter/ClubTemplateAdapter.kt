/*
 * Lists skin templates for a club. Each ClubTemplateResBean fills an item_club_template row with
 * image and name, and its status picks the button's text and selected state.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.bean.managerClub.ClubTemplateResBean
import com.base.loadImg
import com.base.realImgUrl
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubTemplateBinding

/**
 * 亲友团皮肤模版
 */
class ClubTemplateAdapter : BaseQuickAdapter<ClubTemplateResBean, DataBindingHolder<ItemClubTemplateBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClubTemplateBinding>, position: Int, item: ClubTemplateResBean?
    ) {
        with(holder.binding) {
            item?.apply {
                ivIcon.loadImg(realImgUrl(templateImage))
                tvName.text = templateName
                // Status 0 marks the template available and is the only selected case. Status 1
                // shows it in use, and any other value shows it unavailable.
                when (status) {
                    0 -> {
                        // Selection and text are both set in every branch, so a recycled button
                        // never keeps another row's state.
                        btnOk.isSelected = true
                        btnOk.text = "可使用"
                    }

                    1 -> {
                        btnOk.text = "使用中"
                        btnOk.isSelected = false
                    }

                    else -> {
                        btnOk.isSelected = false
                        btnOk.text = "不可用"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemClubTemplateBinding> {
        return DataBindingHolder(R.layout.item_club_template, parent)
    }
}
