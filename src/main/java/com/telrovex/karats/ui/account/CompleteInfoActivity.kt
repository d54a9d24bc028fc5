/*
 * Collects a nickname, sex and birthday for the current account and submits them through
 * AccountVM.completeInfo, then opens the home screen. currentSex holds the chosen sex, and
 * refreshSex shows it in the two images' selection state and heights. The birthday lives only as
 * yyyy-MM-dd text in tvBirthday. It starts at the date 18 years ago, the date picker can replace
 * it, and updateData reads that text back when the user confirms.
 */
package com.telrovex.karats.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.hideKeyboard
import com.base.setOnClick
import com.base.utils.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityCompelteInfoBinding
import com.telrovex.karats.viewmodel.AccountVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CompleteInfoActivity : BaseActivity<AccountVM, ActivityCompelteInfoBinding>() {

    /**
     * 1 selects the boy image and 2 the girl; refreshSex treats any value other than 1 as girl.
     */
    private var currentSex = 1

    override fun contentLayout(): Int {
        return R.layout.activity_compelte_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding()
        // The editable name starts as a fixed prefix plus the memberId, with the cursor at the
        // end.
        binding.tvName.setText("克拉." + AccountUtils.getUserInfo().memberId)
        binding.tvName.setSelection(binding.tvName.text.length)
        refreshSex()

        binding.ivBoy.setOnClick {
            currentSex = 1
            refreshSex()
        }
        binding.ivGirl.setOnClick {
            currentSex = 2
            refreshSex()
        }


        //默认日期
        binding.tvBirthday.text = TimeUtils.formatTime(Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis, "yyyy-MM-dd")
        //选择生日
        binding.tvBirthday.setOnClick {
            // Each tap builds a new picker and so starts again from the default selection.
            showBirthday()
        }
        binding.tvConfirm.setOnClick {
            updateData()
        }
    }

    /**
     * The observer goes home and finishes on any emitted value, without reading it.
     */
    private fun updateData() {
        hideKeyboard(this)
        val birthday = getBinding().tvBirthday.text.toString().trim()
        val name = getBinding().tvName.text.toString().trim()
        val data = getViewModel().completeInfo(name, currentSex, birthday)
        data.observe(this) {
            ArouterStart.startHomeMain()
            finish()
        }
    }

    /**
     * Assigned only in showBirthday; reading it before the first tap would throw, because it is
     * lateinit.
     */
    private lateinit var birthdayPick: TimePickerView

    private fun showBirthday() {
        val startDate = Calendar.getInstance()
        startDate.setTime(Date())
        // If today is day D of year Y, the picker allows D of Y-100 through D of Y-18 and opens on
        // the latest allowed date, which matches the default text.
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()
        endDate.setTime(Date())
        endDate.add(Calendar.YEAR, -18)
        // The chosen date is written in the same yyyy-MM-dd pattern as the default, so updateData
        // always sends the same format; v is unused.
        birthdayPick = TimePickerBuilder(mActivity) { date, v ->
            //选中事件回调
            val format = SimpleDateFormat("yyyy-MM-dd")
            val time = format.format(date)
            getBinding().tvBirthday.text = time

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .build()
        birthdayPick.show()
    }

    /**
     * The selected image is made 160dp tall and the other 130dp, converted with the system display
     * metrics; at density 2.0 that is 320px and 260px. The params are assigned back and
     * requestLayout is called so the new heights take effect.
     */
    private fun refreshSex() {
        val binding = getBinding()
        binding.ivBoy.isSelected = currentSex == 1
        binding.ivGirl.isSelected = currentSex != 1
        val layoutGirl = binding.ivGirl.layoutParams
        val layoutBoy = binding.ivBoy.layoutParams
        if (currentSex == 1) {
            layoutBoy.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160.toFloat(), Resources.getSystem().displayMetrics).toInt()
            layoutGirl.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130.toFloat(), Resources.getSystem().displayMetrics).toInt()
        } else {
            layoutBoy.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130.toFloat(), Resources.getSystem().displayMetrics).toInt()
            layoutGirl.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160.toFloat(), Resources.getSystem().displayMetrics).toInt()
        }
        binding.ivBoy.layoutParams = layoutBoy
        binding.ivGirl.layoutParams = layoutGirl

        binding.ivBoy.requestLayout()
        binding.ivGirl.requestLayout()
    }

    /**
     * Nothing to load; the screen is filled entirely in initView.
     */
    override fun initData() {

    }
}
