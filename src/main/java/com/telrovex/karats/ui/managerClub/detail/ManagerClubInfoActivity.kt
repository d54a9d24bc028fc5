/*
 * Edits a club room's name, intro, welcome text, icon and background, then submits them. initView
 * injects the route extras and fills the form from the cached club in AppMemory when its clubId
 * matches. It fills the form again when getPersonClubInfo responds, and it loads the theme list.
 * Picking an icon runs pick, then crop, then upload, and the uploaded path is stored in iconUrl.
 * Choosing a background stores it in themeBgUrl, and doNetwork checks these fields before sending
 * them with clubInfo's id and category.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubInfoBean
import com.base.bean.managerClub.ClubThemeBean
import com.base.extend.CropPictureRequest
import com.base.extend.cropPictureLauncher
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityManagerClubInfoBinding
import com.telrovex.karats.dialog.ChooseClubBgDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerClubInfoActivity :
    BaseActivity<ManagerClubVM, ActivityManagerClubInfoBinding>() {
    /**
     * Assigned only from the matching cache entry or the getPersonClubInfo response. doNetwork
     * reads clubId and categoryId from it, so one of those must have arrived before submitting.
     */
    private lateinit var clubInfo: ClubInfoBean
    @JvmField
    var clubId=""
    @JvmField
    var isPersonRoom=false
    /**
     * Starts empty and takes clubLogo in loadClubData. A successful upload replaces it, and
     * doNetwork refuses to submit while it is empty.
     */
    private var iconUrl = ""
    /**
     * Nullable because getBgList may assign firstOrNull of the theme list.
     */
    private var themeBgUrl: String? = ""
    private val mList = mutableListOf<ClubThemeBean>()
    override fun contentLayout(): Int {
        return R.layout.activity_manager_club_info
    }

    /**
     * iconUrl changes only when the response carries data. After a failed upload it keeps the
     * previous logo path.
     */
    private fun doUploadPic(oriUri: Uri) {
        val data = viewModel.uploadFile(oriUri, "/audit/image/user/club/")
        data.observe(this) {
            it.data?.apply {
                iconUrl = path
            }
        }
    }

    /**
     * Both Uri.EMPTY and null mean nothing was picked; any other uri goes on to cropping.
     */
    private val pickImg = pickContentLauncher { result ->
        if (result == Uri.EMPTY) return@pickContentLauncher
        result?.apply {
            cropImg.launch(CropPictureRequest(result))
        }
    }

    /**
     * The cropped image is shown in ivIcon at once, before the upload it starts has finished.
     */
    private val cropImg = cropPictureLauncher {
        it?.apply {
            doUploadPic(it)
        }
        binding.ivIcon.loadImg(it)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run first, because clubId is read below for the cache check and both requests.
        ARouter.getInstance().inject(this)

        binding.run {
            included.toolbarIvBack.setOnClick {
                 finish()
            }
            included.toolbarTitle.text="房间资料"
            conIcon.setOnClick { pickImg.launchForImage() }
            conBg.setOnClick { showChooseBg() }
            btnSubmit.setOnClick { doNetwork() }
        }
       val  value = AppMemory.clubInfoMutable.value
        value?.apply {
            // The cache is used only for the same club; fields it lacks are filled with 0 or "",
            // and the category ids are converted to strings.
            if (this@ManagerClubInfoActivity.clubId == value.clubId){
                clubInfo = ClubInfoBean(0,
                    value.clubId,
                    0,
                    0,
                    0,
                    0,
                    0,
                    "",
                    0,
                    "",
                    value.clubDesc ?: "",
                    "",
                    value.clubLogo,
                    value.clubName,
                    value.clubWelcome,
                    value.clubCategoryId.toString(),
                    value.clubBackgroundImage ?: "",
                    value.clubCategoryParentId.toString())

                loadClubData()
            }
        }

        // When this response arrives, it overwrites whatever the cache filled in.
        val data = viewModel.getPersonClubInfo(clubId)
        data.observe(this) {
            it.data?.apply {
                clubInfo = this
                loadClubData()
            }
        }
        getBgList()
    }

    private fun showChooseBg() {
        val dialog = ChooseClubBgDialog()
        // Marks as checked only the theme whose image equals the current background.
        mList.forEach {
            it.checked = it.image == themeBgUrl
        }
        dialog.setData(mList, object : On1ItemClick {
            override fun onItemClick(content: String) {
                binding.ivBg.loadImg(content.realImgUrl())
                themeBgUrl = content
            }
        })
        dialog.safetyShow(supportFragmentManager, "choose_bg")
    }

    private fun getBgList() {
        val data = viewModel.getClubThemeList(clubId)
        data.observe(this) {
            it.data?.apply {
                if (themeBgUrl.isNullOrEmpty()) {
                    themeBgUrl = mList.firstOrNull()?.image
                }
                binding.ivBg.loadImg(themeBgUrl.realImgUrl())
                mList.addAll(this)
            }
        }
    }

    private fun loadClubData() {
        binding.run {
            ivIcon.loadImg(clubInfo.clubLogo.realImgUrl())
            iconUrl = clubInfo.clubLogo
            etName.setText(clubInfo.clubName)
            // Places the cursor after the loaded text; the same is done for the other two fields.
            etName.setSelection(etName.text.length)
            etIntro.setText(clubInfo.clubDesc)
            etIntro.setSelection(etIntro.text.length)
            etPost.setText(clubInfo.clubWelcome)
            etPost.setSelection(etPost.text.length)
            // The club's saved background replaces any default chosen in getBgList.
            themeBgUrl = clubInfo.backgroundImage
            ivBg.loadImg(themeBgUrl.realImgUrl())
            // The background picker row is shown only once club data has loaded.
            conBg.visibility = View.VISIBLE
        }
    }

    private fun doNetwork() {
        val name = binding.etName.text.toString().trim()
        val intro = binding.etIntro.text.toString().trim()
        val post = binding.etPost.text.toString().trim()
        if (name.isEmpty()) {
            toast("房间名称不能为空~")
            return
        }
        if (iconUrl.isEmpty()) {
            toast("房间头像不能为空~")
            return
        }
        // A background is required only for a personal room; otherwise a missing one is sent as
        // "".
        if (themeBgUrl.isNullOrEmpty() && isPersonRoom) {
            toast("请选择房间背景~")
            return
        } else {
            val data = viewModel.updateClubInfo(
                clubInfo.clubId,
                name,
                clubInfo.categoryId,
                themeBgUrl ?: "",
                intro,
                post,
                iconUrl
            )
            data.observe(this) {
                // On failure the screen stays open, and no message is shown from here.
                if (it.isSuccess()) {
                    toast("修改成功~")
                    finish()
                }
            }
        }

    }

    override fun initData() {
    }

}
