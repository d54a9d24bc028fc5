/*
 * Lets the user pick a new avatar, either a cropped photo from the device or one of the AI style
 * images from the server, and saves it. All choices sit in one banner: page 0 is the local photo
 * slot and each later page is an AI style. `focusPic` tracks the selected page, and submit reads
 * it. A local photo is uploaded before its path is saved; an AI image URL is saved directly. After
 * the server accepts the avatar, the IM profile picture is updated and the screen closes once user
 * info emits.
 */
package com.telrovex.karats.ui.account

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.sys.AiStyleListBean
import com.base.extend.CropPictureRequest
import com.base.extend.cropPictureLauncher
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.to.aboomy.pager2banner.ScaleInTransformer
import com.telrovex.karats.R
import com.telrovex.karats.adapter.AiHeadAdapter
import com.telrovex.karats.databinding.ActivityUpdateAvatarBinding
import com.telrovex.karats.viewmodel.AccountVM

class UpdateAvatarActivity: BaseActivity<AccountVM, ActivityUpdateAvatarBinding>() {

    /**
     * The cropped local image. setHead compares its string form with focusPic to decide whether an
     * upload is needed.
     */
    private var loadUri = Uri.EMPTY
    /**
     * AI styles from the server, shown after the local slot.
     */
    private var aiResList: List<AiStyleListBean> = emptyList()

    private val mAdapter: AiHeadAdapter by lazy {
        AiHeadAdapter().apply {
            // Reads the banner's current page rather than the clicked position. Page 0 reopens the
            // picker; any other page previews that style's smaller image.
            setOnItemClickListener { _, _, _ ->
                val item = binding.banner.currentPager
                val bean = this.items[item]
                val list = arrayListOf<String>()
                when (item) {
                    0 -> {
                        pickImg.launchForImage()
                    }
                    else -> {
                        list.add(bean.smallerImgUrl)
                        ArouterStart.startPreviewPic(list)
                    }
                }
            }
        }
    }
    private val pickImg = pickContentLauncher {
        // A cancelled or empty pick stops here, so the crop screen is not opened.
        if (it == Uri.EMPTY) return@pickContentLauncher
        it?.let{
            cropImg.launch(CropPictureRequest(imageUrl = it))
        }
    }
    private val cropImg = cropPictureLauncher {
        // A successful crop rebuilds the banner with the new photo in slot 0 and focuses it.
        it?.let{
            loadUri = it
            loadAdapterData(it.toString())
        }
    }
    override fun contentLayout(): Int {
        return R.layout.activity_update_avatar
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        binding.include.toolbarTitle.text = "更换头像"
        binding.ivHead.setOnClick {
            pickImg.launchForImage()
        }
        binding.tvBigPic.setOnClick {
            // With nothing selected, there is nothing to enlarge.
            if (focusPic.isEmpty())return@setOnClick
            val list = arrayListOf<String>()
            list.add(focusPic)
            ArouterStart.startPreviewPic(list)
        }
        binding.btnDelete.setOnClick {
            // Clears only the local slot; the AI styles stay in the banner.
            loadUri = Uri.EMPTY
            loadAdapterData("")
        }
        binding.btnSubmit.setOnClick {
            setHead()
        }
        binding.ivHead.loadImg(realImgUrl(AccountUtils.getUserInfo().avatar))

        binding.banner.setAdapter(mAdapter)
        // 40dp is converted to pixels using the system display metrics and used for both margin
        // arguments.
        binding.banner.setPageMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt())
        binding.banner.addPageTransformer(ScaleInTransformer())
        binding.banner.setAutoPlay(false)
        binding.banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 is the local photo; any other page picks that AI style's image.
                val bean = mAdapter.getItem(position) ?: return
                focusPic = if (position == 0) bean.localUri else bean.imgUrl
            }
        })
        viewModel.getAvatarList().observe(this){
            // A response without data is ignored, and the current list stays.
            if (it.data != null){
                aiResList = it.data!!
                loadAdapterData(loadUri.toString())
            }
        }
    }


    /**
     * The image submit will use: a local URI string on page 0, otherwise a style URL.
     */
    private var focusPic = ""
    /**
     * The local slot is always prepended, so AI styles start at page 1, even when tempUri is
     * empty. Before the styles arrive only the local slot is shown.
     */
    private fun loadAdapterData(tempUri: String){
        // The enlarge button shows only when there is a local image.
        binding.tvBigPic.visibility = if (tempUri.isNotEmpty()) View.VISIBLE else View.GONE
        focusPic = tempUri
        val tempList = arrayListOf<AiStyleListBean>()
        val tempBean = AiStyleListBean()
        tempBean.localUri = tempUri
        tempList.add(tempBean)
        tempList.addAll(aiResList)
        mAdapter.submitList(tempList)
        // Jumps to page 0 without animation, matching focusPic, which was just set to the local
        // slot.
        binding.banner.setCurrentItem(0, false)
    }

    private fun setHead(){
        if (focusPic.isEmpty()){
            toast("请选择头像~")
            return
        }
        // 如果是用户本地头像
        if (focusPic == loadUri.toString()){

            // 先上传本地图片，再用返回的路径设置头像
            viewModel.uploadFile(loadUri, "/image/user/ai/avatar/").observe(this){
                // If the upload returns no data, nothing is saved and no message is shown.
                it.data?.let {
                    modifyHead(it.path)
                }

            }
        }else{
            modifyHead(focusPic)
        }

    }

    /**
     * The parameter shadows the focusPic field. A new userinfo observer is added on each
     * setAiAvatar emission, and the activity finishes when userinfo emits.
     */
    private fun modifyHead(focusPic: String){
        viewModel.setAiAvatar(focusPic, "").observe(this){
            toast("已更新头像~")
            updateUserInfo(focusPic)
            viewModel.userinfo.observe(this){
                finish()
            }
        }
    }

    /**
     * 更新IM头像
     */
    private fun updateUserInfo(imgUrl: String){
        // Fetches the current user's IM profile and writes it back with the new face URL. An empty
        // result or a fetch error leaves the IM avatar unchanged.
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(AccountUtils.getMemberId()), object: V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                if (p0 != null && p0.isNotEmpty()){
                    val userInfo = p0[0]
                    // Converted with realImgUrl, as for the avatar shown at the top of the screen.
                    userInfo.faceUrl = realImgUrl(imgUrl)
                    V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback{
                        override fun onSuccess() {
                            LogUtils.d("im 头像设置成功~")
                        }

                        override fun onError(p0: Int, p1: String?) {
                            LogUtils.d("im 头像设置失败~ $p1")
                        }
                    })
                }
            }

            override fun onError(p0: Int, p1: String?) {

            }

        })
    }

    override fun initData() {

    }


}
