/*
 * Shows a two-level category picker with a remark field. Top-level categories load on start and
 * the first is selected automatically. Choosing a top category fetches its sub-categories into the
 * second list. Each list keeps at most one item selected. The submit button is enabled only when
 * the selection state and the remark are complete. Submitting sends the chosen sub-category id
 * with the remark and then dismisses the dialog.
 */
package com.telrovex.karats.dialog.play

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.base.BaseDialog
import com.base.bean.club.PlayTitleListBean
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GoPlayGameTitleAdapter
import com.telrovex.karats.databinding.DialogClubGoPlayBinding
import com.telrovex.karats.viewmodel.ClubVM

class ClubGoPlayCreateDialog : BaseDialog<ClubVM, DialogClubGoPlayBinding>() {
    override fun contentLayout(): Int = R.layout.dialog_club_go_play

    /**
     * 一级分类
     */
    private val adapter by lazy {
        GoPlayGameTitleAdapter().apply {
            // Tapping the item that is already selected returns without reloading. Any other
            // selected item is cleared first. Returning at forEachIndexed only moves on to the
            // next item, so the scan keeps going. After the scan, selectTitle marks the tapped
            // item and loads its sub-categories.
            this.setOnItemClickListener { _, _, position ->
                items.forEachIndexed { index, bean ->
                    if (bean is PlayTitleListBean) {
                        if (bean.isSelect) {
                            if (index == position) {
                                return@setOnItemClickListener
                            }
                            bean.isSelect = false
                            this.notifyItemChanged(index)
                            return@forEachIndexed
                        }
                    }
                }
                this@ClubGoPlayCreateDialog.selectTitle(this, position)
            }
        }
    }

    /**
     * 二级分类
     */
    private val subAdapter by lazy {
        GoPlayGameTitleAdapter().apply {
            // Uses the same single-selection scan as the top list, but only marks the tapped item
            // and re-checks the submit button.
            this.setOnItemClickListener { _, _, position ->
                items.forEachIndexed { index, bean ->
                    if (bean is PlayTitleListBean) {
                        if (bean.isSelect) {
                            if (index == position) {
                                return@setOnItemClickListener
                            }
                            bean.isSelect = false
                            this.notifyItemChanged(index)
                            return@forEachIndexed
                        }
                    }
                }
                this.getItem(position)?.let {
                    it.isSelect = true
                    this.notifyItemChanged(position)
                }
                checkBtnEnable()
            }
        }
    }

    /**
     * Becomes true only when a fetch returns a non-null empty list. Null data leaves it false, so
     * a sub item is still required.
     */
    private var subListIsEmpty = false

    private fun selectTitle(titleAdapter: GoPlayGameTitleAdapter, position: Int) {
        titleAdapter.getItem(position)?.let {
            it.isSelect = true
            titleAdapter.notifyItemChanged(position)
            viewModel.classification(2, it.classificationId)
                .observe(this) {
                    val list = it.data
                    // Five or more items use a two-row horizontal grid, so six items fill three
                    // columns. Four or fewer items sit in one row.
                    if (list != null && list.size >= 5) {
                        binding.rvGameList.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.HORIZONTAL, false)
                    } else {
                        binding.rvGameList.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                    }
                    // The header shows the first sub item's title, or nothing when the list is
                    // null or empty.
                    binding.tvTypeName.text = list?.getOrNull(0)?.title
                    subAdapter.submitList(it.data)
                    subListIsEmpty = list != null && list.isEmpty()
                    checkBtnEnable()
                }
        }
    }

    override fun initView() {
        binding.rvList.adapter = adapter
        binding.rvGameList.adapter = subAdapter
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkBtnEnable()
            }
        })
        binding.btnSubmit.setOnClick {
            // With no sub item selected, which happens when the sub list was empty, the id sent
            // falls back to 0.
            val subBean = subAdapter.items.firstOrNull {
                (it as? PlayTitleListBean)?.isSelect == true
            } as? PlayTitleListBean
            viewModel.addAnchorPlay(
                subBean?.classificationId ?: 0,
                binding.etRemark.text.toString(),
            ).observe(this) {
                dismiss()
            }
        }
        binding.ivClose.setOnClick {
            dismiss()
        }
        // Auto-selecting index 0 also triggers the first sub-category fetch, so the second list
        // fills without a tap.
        viewModel.classification().observe(this) {
            adapter.submitList(it.data)
            it.data?.let { data ->
                if (data.isNotEmpty()) {
                    selectTitle(adapter, 0)
                }
            }
        }
    }

    /**
     * Checks run in order: a top category must be selected, then a sub item unless the sub list is
     * empty, then the remark must be non-empty. The first failing check disables the button.
     */
    private fun checkBtnEnable() {
        val tBean = adapter.items.firstOrNull {
            (it as? PlayTitleListBean)?.isSelect == true
        }
        if (tBean == null) {
            binding.btnSubmit.isEnabled = false
            return
        }
        if (!subListIsEmpty) {
            val subBean = subAdapter.items.firstOrNull {
                (it as? PlayTitleListBean)?.isSelect == true
            }
            if (subBean == null) {
                binding.btnSubmit.isEnabled = false
                return
            }
        }
        // Any character, whitespace included, counts as remark text.
        if (binding.etRemark.length() <= 0) {
            binding.btnSubmit.isEnabled = false
            return
        }
        binding.btnSubmit.isEnabled = true
    }

    override fun showSizePercent(): Int = 9

    override fun isShowBottom(): Boolean = false
}
