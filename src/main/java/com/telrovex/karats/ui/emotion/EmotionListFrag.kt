/*
 * Shows one category of emotion stickers in a list loaded through CommonVM. For the MINE category,
 * the user can add a sticker: the image is picked, uploaded and then registered. A long-press
 * popup lets the user move or delete a sticker. initView injects the route arguments before
 * anything reads type or isDark, then loads the data. Each add, move or delete posts
 * "EVENT_KEY_REFRESH_EMOTION", which MINE instances observe in order to reload. Items with an
 * empty imgUrl act as the add button.
 */
package com.telrovex.karats.ui.emotion

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.emotion.EmotionListResBean
import com.base.enumRes.EmotionTypeEnum
import com.base.extend.MediaUriResultLauncher
import com.base.extend.getDrawableRes
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.EmotionListAdapter
import com.telrovex.karats.databinding.EmptyEmotionAddViewBinding
import com.telrovex.karats.databinding.FragEmotionListBinding
import com.telrovex.karats.databinding.PopEmotionItemBinding
import com.telrovex.karats.viewmodel.CommonVM

class EmotionListFrag : BaseFragment<CommonVM, FragEmotionListBinding>() {
    /**
     * Set from the "type" argument by ARouter.inject in initView; this default only holds until
     * then.
     */
    @Autowired
    @JvmField
    var type = EmotionTypeEnum.EMOJI

    @Autowired
    @JvmField
    var isDark = false
    /**
     * Uri.EMPTY and null both mean nothing to upload; only a real uri starts the upload chain.
     */
    private val pickImg: MediaUriResultLauncher =
        pickContentLauncher { uri ->
            if (uri == Uri.EMPTY) return@pickContentLauncher
            if (uri != null) {
                uploadEmotion(uri)
            }
        }
    /**
     * Lazy, so isDark is first read from getData, after injection has set it; this view lets MINE
     * users add a first sticker when they have none.
     */
    private val emptyAddView by lazy {
        DataBindingUtil.inflate<EmptyEmotionAddViewBinding>(
            LayoutInflater.from(context),
            R.layout.empty_emotion_add_view,
            null,
            false
        ).apply {
            with(ivAdd) {
                setOnClick {
                    pickImg.launchForImage()
                }
                if (isDark) {
                    loadImg(com.base.R.drawable.ic_emotion_add_drak)
                } else {
                    loadImg(com.base.R.drawable.ic_emotion_add)
                }
            }
        }
    }
    /**
     * Plain empty state used by every category except MINE.
     */
    private val emptyView by lazy {
        LayoutInflater.from(context).inflate(R.layout.empty_dialog, null)
    }
    private val mAdapter by lazy {
        EmotionListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                (getItem(position) ?: EmotionListResBean()).apply {
                    // An item without an image is the "add" placeholder
                    if (imgUrl.isEmpty()) {
                        pickImg.launchForImage()
                    } else {
                        // Hands the tapped sticker to whatever observes "EVENT_KEY_SEND_EMOTION".
                        LiveEventBus.get<EmotionListResBean>("EVENT_KEY_SEND_EMOTION").post(this)
                    }
                }
            }
            // Reads the pressed item's top-left corner on screen so the popup can be placed
            // relative to it.
            setOnItemLongClickListener { _, view, position ->
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                (getItem(position) ?: EmotionListResBean()).apply {
                    // Only real stickers in MINE get the popup; the add item and other categories
                    // still consume the press by returning true.
                    if (imgUrl.isEmpty() || this@EmotionListFrag.type != EmotionTypeEnum.MINE) {
                        return@setOnItemLongClickListener true
                    }
                    showLongClickEmotion(this, x, y)
                }
                true
            }
        }
    }

    override fun contentLayout(): Int {
        return R.layout.frag_emotion_list
    }

    override fun initView() {
        // Must run before the block below; until it does, type and isDark keep their defaults.
        ARouter.getInstance().inject(this)
        with(getBinding()) {
            // The adapter gets the dark flag before it is attached and used.
            mAdapter.isDark = isDark
            rv.adapter = mAdapter
            // Only MINE lists reload on refresh, since only they change through upload, move and
            // delete.
            if (type == EmotionTypeEnum.MINE) {
                LiveEventBus.get<Boolean>("EVENT_KEY_REFRESH_EMOTION")
                    .observe(this@EmotionListFrag) { getData() }
            }
        }
        getData()
    }

    override fun initData() {
    }

    /**
     * Chooses the state view first, then observes a fresh LiveData; each call adds another
     * observer.
     */
    private fun getData() {
        if (type == EmotionTypeEnum.MINE) {
            mAdapter.stateView = emptyAddView.root
        } else {
            mAdapter.stateView = emptyView
        }
        getViewModel().getEmotionList(type).observe(this) {
            // For example, three MINE stickers become four items with a blank first item; an empty
            // MINE result leaves the list empty and shows the add view.
            val list = it.data?.toMutableList() ?: mutableListOf()
            if (type == EmotionTypeEnum.MINE) {
                if (it.data.isNullOrEmpty()) {
                    mAdapter.isStateViewEnable = true
                } else {
                    // Leading empty item serves as the "add" button
                    list.add(0, EmotionListResBean())
                }
            } else {
                // Other categories show emptyView only when the response has no data.
                mAdapter.isStateViewEnable = it.data.isNullOrEmpty()
            }
            mAdapter.submitList(list)
        }
    }

    private fun uploadEmotion(localUri: Uri) {
        // Uploads into "/emojiManage/", then registers the returned path; a result with null data
        // ends the chain without feedback.
        getViewModel().uploadFile(localUri, "/emojiManage/").observe(this) {
            if (it.data != null) {
                emotionAdd(it.data!!.path)
            }
        }
    }

    private fun emotionAdd(path: String) {
        // Any emitted result is treated as success: it triggers a refresh and the toast.
        getViewModel().emotionAdd(path, "").observe(this) {
            LiveEventBus.get<Boolean>("EVENT_KEY_REFRESH_EMOTION").post(true)
            toast("上传成功~")
        }
    }

    private fun showLongClickEmotion(bean: EmotionListResBean, x: Int, y: Int) {
        val bind = DataBindingUtil.inflate<PopEmotionItemBinding>(
            LayoutInflater.from(mActivity),
            R.layout.pop_emotion_item,
            null,
            false
        )
        // The popup measures 100 by 130 dp, converted to pixels with the system display metrics.
        val window = PopupWindow(
            bind.root,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                130f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        with(bind) {
            ivIcon.loadImg(bean.imgUrl.realImgUrl())
            tvMove.setOnClick {
                getViewModel().emotionMove(bean.systemEmojiId).observe(this@EmotionListFrag) {
                    LiveEventBus.get<Boolean>("EVENT_KEY_REFRESH_EMOTION").post(true)
                    toast("移动成功~")
                    window.dismiss()
                }
            }
            // Deleting takes two steps: this tap only reveals tvSubmit, which performs the
            // deletion.
            tvDelete.setOnClick {
                tvSubmit.visibility = View.VISIBLE
            }
            tvSubmit.setOnClick {
                getViewModel().emotionDel(bean.systemEmojiId).observe(this@EmotionListFrag) {
                    LiveEventBus.get<Boolean>("EVENT_KEY_REFRESH_EMOTION").post(true)
                    toast("删除成功~")
                    window.dismiss()
                }
            }
        }
        // Focusable and outside-touchable let a tap outside the popup dismiss it.
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.setBackgroundDrawable(getDrawableRes(R.drawable.shape_card_bg))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        }
        // Places the popup 5 dp left of and 170 dp above the item's corner. For example, an item
        // at (300, 900) px with density 3.0 gives (285, 390).
        window.showAtLocation(
            getBinding().root, Gravity.NO_GRAVITY,
            x - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            y - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                170f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }
}
