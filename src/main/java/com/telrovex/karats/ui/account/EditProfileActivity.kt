/*
 * Shows the user's profile and lets each field be changed. Tags, nickname, slogan and avatar open
 * other screens, sex opens a dialog, and area and birthday are picked here with wheel pickers and
 * saved through the view model. Province and city names are parsed from a JSON asset into
 * index-aligned lists for the area picker. The fields are refilled from AccountUtils user info in
 * onResume and whenever the view model's userinfo emits. Sex and birthday edits are blocked once
 * the stored user info flags them as already changed.
 */
package com.telrovex.karats.ui.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.ProvinceBean
import com.base.enumRes.ModifyUserinfoTypeEnum
import com.base.extend.toast
import com.base.loadAvator
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.AppUtils
import com.base.utils.TimeUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityEditProfileBinding
import com.telrovex.karats.dialog.ModifySexDialog
import com.telrovex.karats.viewmodel.AccountVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class EditProfileActivity : BaseActivity<AccountVM, ActivityEditProfileBinding>() {
    override fun contentLayout() = R.layout.activity_edit_profile


    /**
     * A new picker is built on each area tap. The confirm button inside its custom layout reads
     * this field back to return data and dismiss.
     */
    lateinit var cityPick: OptionsPickerView<String>
    private lateinit var provinceList: MutableList<ProvinceBean>
    /**
     * Holds the province names. Each index matches the same index in provinceList.
     */
    private val level1 = mutableListOf<String>()
    /**
     * Holds, at each province's index, the names of that province's cities. This lets options1 and
     * options2 in the picker callback map straight back to provinceList and its cityList.
     */
    private val level2 = mutableListOf<MutableList<String>>()
    private lateinit var birthdayPick: TimePickerView


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            val json = AppUtils.readFromAssets(mActivity, "BRCity.json")
            val type = object : TypeToken<List<ProvinceBean>>() {}.type
            provinceList = Gson().fromJson(json, type)
            // For example, province A with cities [x, y] and province B with none give level1 [A,
            // B] and level2 [[x, y], []].
            provinceList.forEach {
                level1.add(it.name)
                val item2 = mutableListOf<String>()
                it.cityList.forEach { bean2 ->
                    item2.add(bean2.name)
                }
                level2.add(item2)
            }
        }

        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "我的资料"

        binding.tvSex.setOnClick {
            // A value of 1 means the sex change has already been used, so only a toast is shown.
            if (AccountUtils.getUserInfo().changeSex == 1) {
                toast("修改次数已用完，无法修改~")
            } else {
                ModifySexDialog().safetyShow(supportFragmentManager,"modify_sex_dialog")
            }
        }
        binding.tvTag.setOnClick {
            ArouterStart.startEditUserinfo(ModifyUserinfoTypeEnum.TAGS)
        }
        binding.tvNickname.setOnClick {
            ArouterStart.startEditUserinfo(ModifyUserinfoTypeEnum.NICKNAME)
        }
        binding.tvSlogan.setOnClick {
            ArouterStart.startEditUserinfo(ModifyUserinfoTypeEnum.SLOGAN)
        }
        binding.tvBirthday.setOnClick {
            if (AccountUtils.getUserInfo().changeBirthday == 1) {
                toast("生日只能修改一次~")
            } else {
                showBirthday()
            }
        }
        binding.conAvatar.setOnClick {
            ArouterStart.startUpdateAvatar()
        }
        binding.tvArea.setOnClick { showPikerCity() }

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Reading the user info afresh on every resume makes edits made on the launched screens
        // appear on return.
        val userinfo = AccountUtils.getUserInfo()
        binding.run {
            ivAvatar.loadAvator(
                realImgUrl(userinfo.avatar),
                userinfo.sex.toString()
            )
            tvNickname.text = userinfo.nickname
            tvSex.text = if (userinfo.sex == 2) "女生" else "男生"
            tvSlogan.text = userinfo.intro
            tvBirthday.text = userinfo.birthday
            // Province and city are joined with no separator.
            tvArea.text = userinfo.province + userinfo.city
            tvTag.text = userinfo.tags.joinToString(",")
        }
    }

    private fun showPikerCity() {
        cityPick =
            OptionsPickerBuilder(mActivity) { options1: Int, options2: Int, options3: Int, v: View? ->
                val bean: ProvinceBean = provinceList[options1]
                val id: Int
                // A province with no cities saves its own name and code. Otherwise the chosen
                // city's name and code are used. For example, options1 = 0 and options2 = 1 over
                // cities [x, y] shows "Ay" and sends y's code.
                if (bean.cityList.isEmpty()) {
                    binding.tvArea.text = bean.name
                    id = bean.code
                } else {
                    val bean2 = bean.cityList[options2]
                    binding.tvArea.text = bean.name + bean2.name
                    id = bean2.code
                }
                updateArea(id)
            }
                .setLayoutRes(
                    R.layout.customer_piker_city
                ) { v -> v.findViewById<TextView>(R.id.tvConfirm).setOnClick() {
                    // returnData fires the select callback above with the current wheel positions,
                    // and the picker is closed afterwards.
                    cityPick.returnData()
                    cityPick.dismiss()
                } }
                .build()

        cityPick.setPicker(level1, level2)
        cityPick.show()
    }
    private fun updateArea(id: Int) {
        // Only the fifth argument, the area code, is passed. The others are null, and each
        // emission of the result shows a toast.
        viewModel.updateUserinfo(null, null, null, null,id,null)
            .observe(this) {
                toast("修改成功~")
            }
    }

    private fun showBirthday() {
        // The shown birthday text is parsed to set the picker's starting position.
        val date = binding.tvBirthday.text.toString().trim()
        val d1 = TimeUtils.str2date(date)
        val startDate = Calendar.getInstance()
        startDate.time = d1
        // Selectable birthdays lie between 80 and 18 years ago
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        // With current year Y, the range runs from today's month and day in Y-80 to the same month
        // and day in Y-18.
        selectedDate.add(Calendar.YEAR, -80)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        endDate.add(Calendar.YEAR, -18)

        birthdayPick = TimePickerBuilder(mActivity
        ) { date1: Date, _ ->
            val date2 = SimpleDateFormat("yyyy-MM-dd").format(date1)
            updateBirthday(date2)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(selectedDate, endDate)
            .setDate(startDate)
            .build()
        birthdayPick.show()
    }
    private fun updateBirthday(date: String) {
        // The birthday string goes in the fourth argument, and the other values are null.
        viewModel.updateUserinfo(null, null, null, date,null,null)
            .observe(this) {
                toast("修改成功~")
            }
    }

    override fun initData() {
        // The emitted value is ignored and the fields are redrawn from AccountUtils, as in
        // onResume, except that the avatar is not reloaded.
        viewModel.userinfo.observe(this) {
            val userinfo = AccountUtils.getUserInfo()
            binding.run {
                tvNickname.text = userinfo.nickname
                tvSex.text = if (userinfo.sex == 2) "女生" else "男生"
                tvSlogan.text = userinfo.intro
                tvBirthday.text = userinfo.birthday
                tvArea.text = userinfo.province + userinfo.city
                tvTag.text = userinfo.tags.joinToString(",")
            }
        }
    }
}
