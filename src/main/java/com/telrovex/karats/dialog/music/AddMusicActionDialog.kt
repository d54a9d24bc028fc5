/*
 * Shows a bottom dialog with actions for one music item: adding it to the club list or uploading
 * its local file. Both actions end in the view model's uploadMusic and close the dialog when that
 * succeeds. Uploading first sends the file through uploadFile, then passes the returned tag and
 * path on. Each button is enabled, with new text, only when the item's songMd5 is absent from the
 * matching list.
 */
package com.telrovex.karats.dialog.music

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.club.MusicItemBean
import com.base.setOnClick
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogMusicAddActionBinding
import com.telrovex.karats.viewmodel.ClubOptionVM
import java.io.File

class AddMusicActionDialog(private val item: MusicItemBean, val isShowShare: Boolean) :
    BaseDialog<ClubOptionVM, DialogMusicAddActionBinding>() {
    override fun isShowBottom() = true
    override fun activityModel() = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.run {
            // Items are matched by songMd5 alone, so any entry with the same hash counts as
            // already added.
            if (AppMemory.clubMusicList.find { it.songMd5 == item.songMd5 } == null) {
                tvAdd.isEnabled = true
                tvAdd.text = "添加至歌单"
            }
            tvUpload.visibility = if (isShowShare) View.VISIBLE else View.GONE
            // orEmpty treats an unset upload list as empty, so the upload button is then enabled.
            if (viewModel.uploadMusicMutableList.value.orEmpty()
                    .find { it.songMd5 == item.songMd5 } == null) {
                tvUpload.isEnabled = true
                tvUpload.text = "上传歌曲"
            }
            tvUpload.setOnClick {
                viewModel.showLoading()
                // songUrl is read as a local file path, and the remote folder holds the member id,
                // e.g. member 42 gives "/audit/client/music/42/".
                viewModel.uploadFile(
                    Uri.fromFile(File(item.songUrl)),
                    "/audit/client/music/" + AccountUtils.getMemberId() + "/"
                ).observe(this@AddMusicActionDialog) {
                    if (it.isSuccess) {
                        // A missing tag or path is sent as an empty string.
                        viewModel.uploadMusic(item, it.data?.tag ?: "", it.data?.path ?: "")
                            .observe(this@AddMusicActionDialog) {
                                if (it.isSuccess) {
                                    dismiss()
                                }
                            }
                    } else {
                        viewModel.dismissLoading()
                    }
                }
            }
            tvAdd.setOnClick {
                // Adding skips the file upload and sends an empty tag with the item's own songUrl
                // as path.
                viewModel.uploadMusic(item, "", item.songUrl).observe(this@AddMusicActionDialog) {
                    if (it.isSuccess) {
                        dismiss()
                    }
                }
            }
            tvCancel.setOnClick {
                dismiss()
            }
        }
    }

    override fun contentLayout() = R.layout.dialog_music_add_action

    override fun showSizePercent() = ViewGroup.LayoutParams.WRAP_CONTENT

}
