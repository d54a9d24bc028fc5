package com.telrovex.karats.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The room message list of the club screen. JumpClubActivity uses it as a plain RecyclerView
 * (layout manager, adapter, scroll listener, scroll range/offset/extent, scrollToPosition).
 */
class RecycleViewCustomer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : RecyclerView(context, attrs, defStyleAttr)
