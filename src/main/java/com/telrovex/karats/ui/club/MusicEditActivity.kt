/*
 * Lets the user edit one song's name, artist, share flag and thumbnail, and then hands the changed
 * bean to the view model's editMusic. The MusicItemBean is injected from the intent at the start
 * of initView, and all editing UI is wired only when that bean is non-null. Tapping the thumbnail
 * runs a chain: content picker, then pickImg, then cropImg, then uploadFile. That chain writes the
 * uploaded path and tag back into the same bean that the save click later edits and passes on.
 */
package com.telrovex.karats.ui.club

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.club.MusicItemBean
import com.base.extend.CropPictureRequest
import com.base.extend.cropPictureLauncher
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityMusicEditBinding
import com.telrovex.karats.dialog.music.ShareHintDialog
import com.telrovex.karats.viewmodel.ClubOptionVM

// 编辑歌曲
class MusicEditActivity : BaseActivity<ClubOptionVM, ActivityMusicEditBinding>() {

    /**
     * Filled from the "musicBean" intent extra when ARouter.inject runs; if the extra is missing
     * it stays null and no editing listeners are attached.
     */
    @Autowired
    @JvmField
    var musicBean: MusicItemBean? = null

    // 裁剪图片
    private val cropImg = cropPictureLauncher {
        // A null crop result uploads nothing; otherwise the file goes under a folder named with
        // the current member id.
        it?.let {
            viewModel.uploadFile(
                it,
                "/audit/client/music/thumb/${AccountUtils.getMemberId()}/"
            ).observe(this) { my ->
                musicBean?.thumbnailUrl = my.data?.path ?: ""
                // If the response has no data, both the path and the tag become empty strings,
                // replacing any earlier thumbnail values in the bean.
                musicBean?.thumbnailKey = my.data?.tag ?: ""

                binding.ivMusicThumb.loadImg(
                    my.data?.path.realImgUrl(), R.mipmap.icon_music_default
                )
            }
        }
    }

    // 选择图片
    private val pickImg = pickContentLauncher { uri ->
        if (uri == Uri.EMPTY) {
            // An empty Uri from the picker is ignored, the same as a null one below.
            return@pickContentLauncher
        }
        uri?.let {
            // Only a real Uri moves on to cropping, which then leads to the upload above.
            cropImg.launch(CropPictureRequest(it))
        }
    }

    override fun contentLayout(): Int = R.layout.activity_music_edit

    /**
     * Injection has to run first, because the binding setup below reads musicBean.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // ARouter注入
        ARouter.getInstance().inject(this)

        binding.run {
            // 设置标题栏
            included.run {
                toolbarTitle.text = "编辑歌曲"
                toolbarIvBack.setOnClick {
                    finish()
                }
            }

            // 初始化UI
            musicBean?.let {
                // Both watchers apply one rule: save is enabled only when name and author are both
                // non-empty. They are registered before setText, so the initial values already set
                // the button's state; for example, a song with an empty artist starts with save
                // disabled.
                etName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(editable: Editable?) {
                        btnSave.isEnabled = etName.text.isNotEmpty() && etAuthor.text.isNotEmpty()
                    }
                })

                etAuthor.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(editable: Editable?) {
                        btnSave.isEnabled = etName.text.isNotEmpty() && etAuthor.text.isNotEmpty()
                    }
                })

                ivMusicThumb.setOnClick {
                    pickImg.launchForImage()
                }

                // The dialog is shown only when the switch reads as checked. Cancelling it sets
                // the switch back to unchecked, and unchecking needs no dialog.
                swShare.setOnClick {
                    if (!swShare.isChecked) return@setOnClick

                    ShareHintDialog(onCancel = {
                        swShare.isChecked = false
                    }).show(supportFragmentManager, "shareHitDialog")
                }

                // Inside this block, unqualified names such as songName, artist and share refer to
                // the bean's properties.
                with(it) {
                    etName.setText(songName)
                    etAuthor.setText(artist)
                    ivMusicThumb.loadImg(
                        thumbnailUrl.realImgUrl(),
                        R.mipmap.icon_music_default
                    )
                    // Only a share value of 1 shows as on; save writes back exactly 1 or 0.
                    swShare.isChecked = share == 1

                    // The click writes the edited text into the injected bean itself rather than
                    // into a copy.
                    btnSave.setOnClick {
                        songName = etName.text.toString()
                        artist = etAuthor.text.toString()
                        share = if (swShare.isChecked) {
                            1
                        } else {
                            0
                        }

                        // The activity closes on any emitted result; the content of the result is
                        // not checked.
                        viewModel.editMusic(this).observe(this@MusicEditActivity) { my ->
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {}
}
