/*
 * Full-screen image previewer. A RecyclerView snaps one page at a time through the list of image
 * strings, starting at index. A "current / total" label is refreshed whenever scrolling settles.
 * Tapping an image closes the screen. Long-pressing a web image downloads it, copies it to a cache
 * file, decodes it and saves the bitmap to the gallery.
 */
package com.telrovex.karats.view.previewPic

import android.app.DownloadManager
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.base.realImgUrl
import com.base.toFileMy
import com.base.base.BaseActivity
import com.base.extend.download
import com.base.extend.isWebUrl
import com.base.extend.toast
import com.base.utils.AppUtils
import com.telrovex.karats.R
import com.telrovex.karats.adapter.PreviewAdapter
import com.telrovex.karats.databinding.ActivityPreviewPicBinding
import com.telrovex.karats.viewmodel.CommonVM

import java.io.File

class PreviewPicActivity : BaseActivity<CommonVM, ActivityPreviewPicBinding>() {

    /**
     * Built lazily, so the click handlers are attached when initView first touches the adapter.
     */
    private val mAdapter: PreviewAdapter by lazy {
        PreviewAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                finish()
            }
            setOnItemLongClickListener { _, view, position ->
                var item = getItem(position) ?: ""
                // Items that are not web URLs return false and leave the long press unhandled. A
                // null item is treated as an empty string.
                if (!item.isWebUrl()) return@setOnItemLongClickListener false
                item.realImgUrl().download {
                    setTitle("保存图片到本地")
                    setDescription("正在下载图片")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                    onComplete {
                        // A millisecond timestamp in the name gives each save its own cache file.
                        val path = mActivity.cacheDir.path + File.separator + "kela_" + System.currentTimeMillis() + ".jpg"
                        val fd = File(path)
                        it.toFileMy(mActivity, fd)
                        val bmp = BitmapFactory.decodeFile(fd.absolutePath)
                        AppUtils.saveImageToGallery(mActivity, bmp)
                        toast("保存成功")
                    }
                }
                // The press is reported as handled right away, while the download finishes later
                // in onComplete.
                return@setOnItemLongClickListener true
            }

        }
    }
    @JvmField
    var index: Int = 0

    @JvmField
    var list: ArrayList<String> = arrayListOf()

    private var currentPage = 1
    override fun contentLayout(): Int {
        return R.layout.activity_preview_pic
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run first, because list and index come from the intent and are read on
        // the next lines.
        ARouter.getInstance().inject(this)
        binding.rv.adapter = mAdapter
        PagerSnapHelper().attachToRecyclerView(binding.rv)
        mAdapter.submitList(list)
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first visible position is 0-based; updatePage turns it into a page
                    // number.
                    currentPage = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    updatePage()
                }
            }
        })
        binding.rv.scrollToPosition(index)
        // The scroll listener only fires after a scroll, so the label for the starting page is set
        // here from index.
        currentPage = index
        updatePage()
    }

    private fun updatePage() {
        // The pre-increment turns the 0-based position into a 1-based page and leaves currentPage
        // one higher. For example, index 2 in a list of 5 shows "3 / 5".
        binding.tvPage.text = "${++currentPage} / ${list.size}"
    }
}
