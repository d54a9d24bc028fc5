/*
 * Renders each withdrawal record as a three-node timeline: submission, review and payout. The
 * header shows the time, the pre-tax amount, the bean field and the net amount. Node 1 and both
 * connector lines are shown for every record, and cashSatus then picks the colors, texts and
 * visibility of nodes 2 and 3. Every branch of the status switch sets the same full set of views,
 * so a recycled holder carries nothing over from a previous record, and any new branch must do the
 * same.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.base.bean.wallet.TixianResBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemTixianRecordListBinding

/**
 * 提现记录Adapter — 时间轴样式，按 cashSatus 显示:
 * -1 → 审核失败
 * 2 → 审核通过但打款失败
 * 3 → 审核通过已打款
 * 其他 → 审核中
 */
class FamilyTixianAdapter : BaseQuickAdapter<TixianResBean, DataBindingHolder<ItemTixianRecordListBinding>>() {

    /**
     * A null item skips all binding and leaves whatever the holder showed before.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTixianRecordListBinding>,
        position: Int,
        item: TixianResBean?
    ) {
        holder.binding.apply {
            item?.apply {
                // ── 头部信息 ──
                tvTime.text = createTime

                // 金额：如果是整数去掉.0
                val displayAmount = item.money.toDoubleOrNull()?.let {
                    // A whole value drops its fraction and other values stay as parsed: "150.0"
                    // shows 150 and "99.50" shows 99.5, while unparseable money such as "abc"
                    // falls back to the raw string.
                    if (it % 1.0 == 0.0) it.toInt().toString() else it.toString()
                } ?: item.money
                tvNum1.text = "税前：${displayAmount}"
                tvNum2.text = "(-${bean}"
                // userRealAmount is shown verbatim, but its visibility is decided per status
                // below, and only status 3 makes it visible.
                tvRealAmount.text = "实际到账：¥${item.userRealAmount}"

                // ── 节点1: 始终为激活状态 ──
                ivNode1.setImageResource(R.drawable.shape_timeline_node_active)
                // Node 1 always reads as under review in dark text, whatever the final status.
                tvStatus1.text = "审核中"
                tvStatus1.setTextColor(Color.parseColor("#333333"))
                vLine1.visibility = View.VISIBLE

                // ── 时间轴中段 ──
                vLine2.visibility = View.VISIBLE

                // ── 审核时间与回调信息 ──
                val auditTimeStr = if (item.auditTime.isNotEmpty()) "(${item.auditTime})" else ""
                // The callback message gets a full-width colon only when present, e.g. callbackMsg
                // "timeout" gives "打款失败：timeout", and an empty message adds nothing; auditTime is
                // wrapped in parentheses the same way just above.
                val msgStr = if (item.callbackMsg.isNotEmpty()) "：${item.callbackMsg}" else ""

                // ── 时间轴中段 + 打款区域, 根据状态显示 ──
                when (item.cashSatus) {
                    -1 -> {
                        // 审核失败 → 第二个节点红色
                        vLine1.setDashColor("#9080FE")
                        ivNode2.setImageResource(R.drawable.shape_timeline_node_error)
                        tvStatus2.text = "审核失败${msgStr}"
                        tvStatus2.setTextColor(Color.parseColor("#F24747"))
                        tvTime2.visibility = View.VISIBLE
                        tvTime2.text = auditTimeStr

                        // 打款节点未激活 (灰色)
                        vLine2.setDashColor("#CCCCCC")
                        ivNode3.setImageResource(R.drawable.shape_timeline_node_inactive)
                        tvStatus3.text = "已打款"
                        tvStatus3.setTextColor(Color.parseColor("#9098A8"))
                        tvTime3.visibility = View.GONE
                        // INVISIBLE keeps the amount's space in the layout, unlike GONE, which the
                        // time views use to drop out entirely.
                        tvRealAmount.visibility = View.INVISIBLE
                    }

                    // Pending: both lines are grey and nodes 2 and 3 are inactive with their
                    // default labels; the else branch below repeats this exactly for any unlisted
                    // code.
                    0 -> {
                        // 审核中 → 全部灰色
                        vLine1.setDashColor("#CCCCCC")
                        ivNode2.setImageResource(R.drawable.shape_timeline_node_inactive)
                        tvStatus2.text = "审核通过"
                        tvStatus2.setTextColor(Color.parseColor("#9098A8"))
                        tvTime2.visibility = View.GONE
                        vLine2.setDashColor("#CCCCCC")
                        ivNode3.setImageResource(R.drawable.shape_timeline_node_inactive)
                        tvStatus3.text = "已打款"
                        tvStatus3.setTextColor(Color.parseColor("#9098A8"))
                        tvTime3.visibility = View.GONE
                        tvRealAmount.visibility = View.INVISIBLE
                    }

                    // Payout failed: review shows as passed, and node 3 shows the error drawable
                    // with the callback message. tvTime3 reuses auditTimeStr because no separate
                    // payout time is read.
                    2 -> {
                        // 审核通过但打款失败
                        vLine1.setDashColor("#9080FE")
                        ivNode2.setImageResource(R.drawable.shape_timeline_node_active)
                        tvStatus2.text = "审核通过"
                        tvStatus2.setTextColor(Color.parseColor("#333333"))
                        tvTime2.visibility = View.VISIBLE
                        tvTime2.text = auditTimeStr

                        vLine2.setDashColor("#9080FE")
                        ivNode3.setImageResource(R.drawable.shape_timeline_node_error)
                        tvStatus3.text = "打款失败${msgStr}"
                        tvStatus3.setTextColor(Color.parseColor("#F24747"))
                        tvTime3.visibility = View.VISIBLE
                        tvTime3.text = auditTimeStr
                        tvRealAmount.visibility = View.INVISIBLE
                    }

                    // Paid: this is the only branch that makes tvRealAmount visible, and tvTime3
                    // again shows the audit time.
                    3 -> {
                        // ── 3: 审核成功已打款, 2 和 3 节点都激活并显示时间 ──
                        vLine1.setDashColor("#9080FE")
                        ivNode2.setImageResource(R.drawable.shape_timeline_node_active)
                        tvStatus2.text = "审核通过"
                        tvStatus2.setTextColor(Color.parseColor("#333333"))
                        tvTime2.visibility = View.VISIBLE
                        tvTime2.text = auditTimeStr

                        vLine2.setDashColor("#9080FE")
                        ivNode3.setImageResource(R.drawable.shape_timeline_node_active)
                        tvStatus3.text = "已打款"
                        tvStatus3.setTextColor(Color.parseColor("#333333"))
                        tvTime3.visibility = View.VISIBLE
                        tvTime3.text = auditTimeStr
                        tvRealAmount.visibility = View.VISIBLE
                    }

                    else -> {
                        // 其他状态 → 同审核中, 全部灰色
                        vLine1.setDashColor("#CCCCCC")
                        ivNode2.setImageResource(R.drawable.shape_timeline_node_inactive)
                        tvStatus2.text = "审核通过"
                        tvStatus2.setTextColor(Color.parseColor("#9098A8"))
                        tvTime2.visibility = View.GONE
                        vLine2.setDashColor("#CCCCCC")
                        ivNode3.setImageResource(R.drawable.shape_timeline_node_inactive)
                        tvStatus3.text = "已打款"
                        tvStatus3.setTextColor(Color.parseColor("#9098A8"))
                        tvTime3.visibility = View.GONE
                        tvRealAmount.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Inflates item_tixian_record_list for every view type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<ItemTixianRecordListBinding>(R.layout.item_tixian_record_list, parent)
}
