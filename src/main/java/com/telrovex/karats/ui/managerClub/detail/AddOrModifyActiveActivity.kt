/*
 * Builds one ClubActiveBean from a form and submits it, either as a new activity or as changes to
 * one passed in through ARouter. initView injects bean and clubId first, picks add or edit mode
 * from whether the bean's name is empty, and fills the form in edit mode. The type dialog, time
 * pickers and image upload write into the bean as the user chooses, while name and intro are
 * copied from the text fields only at submit. doNetwork checks the fields, turns the times into
 * epoch seconds and sends the bean, and doDelete removes it by activityId. Both close the screen
 * once their observer fires.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.club.ChooseTvBean
import com.base.bean.managerClub.ClubActiveBean
import com.base.extend.hideKeyboard
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityAddOrModifyActiveBinding
import com.telrovex.karats.dialog.BottomListDialog
import com.telrovex.karats.viewmodel.ManagerClubVM
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddOrModifyActiveActivity : BaseActivity<ManagerClubVM, ActivityAddOrModifyActiveBinding>() {

    /**
     * Type choices are read from the system config on first use, and their order matters because
     * the dialog's click index selects from this list.
     */
    private val typeList by lazy {
        ConfigUtils.getSysConfig().clubActivityTypeList.map { ChooseTvBean(it.activityType, it.activityTypeName) }
    }

    /**
     * Uri.EMPTY and null both mean nothing was picked and are ignored; otherwise the preview shows
     * at once and the upload starts.
     */
    private val pickImg = pickContentLauncher {
        when {
            it == Uri.EMPTY -> {}
            it != null -> {
                binding.tvPic.visibility = View.GONE
                binding.ivPic.loadImg(it)
                doUploadPic(it)
            }
            else -> {}
        }
    }

    /**
     * Filled by the ARouter injector from the bean extra; a default bean has an empty name, which
     * puts the screen in add mode.
     */
    @JvmField
    var bean = ClubActiveBean()

    @JvmField
    var clubId = ""

    private var isAdd = true

    override fun contentLayout(): Int = R.layout.activity_add_or_modify_active

    private fun doUploadPic(oriUri: Uri) {
        // bean.image changes only when the upload's observer receives non-null data; until then
        // the bean keeps its earlier image path.
        viewModel.uploadFile(oriUri, "/audit/image/user/club/").observe(this) {
            it.data?.let { path -> bean.image = path.path }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first, because every line below reads bean and clubId.
        ARouter.getInstance().inject(this)
        if (bean == null) bean = ClubActiveBean()
        // Add or edit mode rests on this one field: an empty name means a fresh bean.
        isAdd = bean.name.isEmpty()
        bean.clubId = clubId

        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = if (isAdd) "创建活动" else "修改活动"

        if (!isAdd) {
            val bean = this.bean
            binding.btnDelete.visibility = View.VISIBLE

            // If the stored type is not in the configured list, the label is left blank.
            binding.tvType.text = typeList.find { it.id == bean.type }?.name.orEmpty()

            binding.etName.setText(bean.name)
            binding.etName.setSelection(binding.etName.text.length)
            binding.tvStartTime.text = bean.startTime
            binding.tvEndTime.text = bean.endTime
            binding.tvPic.visibility = View.GONE
            binding.ivPic.loadImg(bean.image.realImgUrl())
            binding.etPost.setText(bean.intro)
            binding.etPost.setSelection(binding.etPost.text.length)

            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.setOnClick { doDelete() }
        }

        binding.conType.setOnClick { showTypeDialog() }
        binding.conStart.setOnClick { showTimePick() }
        binding.conEnd.setOnClick { showTimePick(false) }
        binding.conPic.setOnClick { pickImg.launchForImage() }
        binding.btnSubmit.setOnClick { doNetwork() }
    }

    private fun doNetwork() {
        val name = binding.etName.text.toString().trim()
        val post = binding.etPost.text.toString().trim()
        bean.name = name
        bean.intro = post

        // The times must already be set, either by the picker or by the loaded bean; name and
        // intro are checked after trimming.
        if (bean.name.isEmpty() || bean.intro.isEmpty() || bean.startTime.isEmpty() || bean.endTime.isEmpty()) {
            toast("请完善活动信息")
            return
        }

        if (!isAdd) {//修改
            // In edit mode a loaded time may be a formatted string rather than seconds. Any value
            // that does not parse as a Long is read with this pattern and stored as epoch seconds,
            // so a Date of 1700000000000 ms becomes "1700000000".
            if (bean.startTime.toLongOrNull() == null) bean.startTime = (TimeUtils.str2date("yyyy-MM-dd HH:mm:ss", bean.startTime).time / 1000).toString()
            if (bean.endTime.toLongOrNull() == null) bean.endTime = (TimeUtils.str2date("yyyy-MM-dd HH:mm:ss", bean.endTime).time / 1000).toString()
        }

        viewModel.createOrUpdate(bean).observe(this) {
            toast("提交成功~")
            finish()
        }
    }

    /**
     * The picker ranges from now to ten years ahead and opens at now; its type flags hide the
     * seconds column.
     */
    private fun showTimePick(isStart: Boolean = true) {
        hideKeyboard(binding.root)
        val start = Calendar.getInstance().also {
            it.time = Date()
            it.add(Calendar.YEAR, 0)
            it.add(Calendar.MONTH, 0)
            it.add(Calendar.DATE, 0)
            it.add(Calendar.HOUR, 0)
            it.add(Calendar.MINUTE, 0)
        }

        val end = Calendar.getInstance().also {
            it.time = Date()
            it.add(Calendar.YEAR, 10)
        }

        //时间选择器
        TimePickerBuilder(mActivity) { date, _ ->
            val dateStr = TimeUtils.formatTime(date.time, "yyyy-MM-dd HH:mm")
            // The label shows minute precision, but the bean stores epoch seconds, so
            // 1700000000123 ms is stored as "1700000000".
            if (isStart) {
                binding.tvStartTime.text = dateStr
                bean.startTime = (date.time / 1000).toString()
            } else {
                binding.tvEndTime.text = dateStr
                bean.endTime = (date.time / 1000).toString()
            }
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(start, end)
            .setDate(start)
            .build()
            .show()
    }

    private fun showTypeDialog() {
        BottomListDialog().also {
            it.setListData("活动类型", ArrayList(typeList))
            // The clicked id is parsed as an index into typeList; a non-numeric id falls back to
            // the first type.
            it.setOnItemClick { id ->
                typeList[id.toIntOrNull() ?: 0].let { bean ->
                    this.bean.type = bean.id
                    binding.tvType.text = bean.name
                }
            }
        }.safetyShow(supportFragmentManager, "active_dialog")
    }

    private fun doDelete() {
        // Only activityId identifies the activity to delete; the delete button is shown only in
        // edit mode.
        val id = bean.activityId
        viewModel.deleteClubActive(id).observe(this) {
            toast("已删除活动~")
            finish()
        }
    }

    override fun initData() {}
}
