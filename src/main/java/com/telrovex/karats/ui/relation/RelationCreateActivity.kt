/*
 * Lets the signed-in user pick a relation type and a partner, then send a bind request. One
 * observed partner-list response does all the setup: it builds the relation tabs, two linked
 * horizontal pagers (backgrounds and info) and a vertical pager of unbound users. The tab listener
 * keeps selectRelation and the themed border, arrows and tints matched to the current type.
 * PageChangeListener copies the scroll of either horizontal pager onto the other, and page changes
 * publish selectUser to the view model. The create button opens a confirm dialog whose second
 * button sends the current user's id and the selected relation type.
 */
package com.telrovex.karats.ui.relation

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.relation.RelationDetailBean
import com.base.bean.relation.RelationUserBean
import com.base.extend.getColorRes
import com.base.extend.getDrawableRes
import com.base.extend.toast
import com.base.loadAvatarBg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.view.VerticalGradientSpan
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.adapter.relation.RelaSelectUserAdapter
import com.telrovex.karats.databinding.ActivityRelationCreateBinding
import com.telrovex.karats.databinding.TabRelationItemBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.view.ScaleRelaTransformer
import com.telrovex.karats.viewmodel.RelationVM

class RelationCreateActivity : BaseActivity<RelationVM, ActivityRelationCreateBinding>() {

    @JvmField
    var userId = ""

    /**
     * A single drawable set once as the detail background; tab selection later changes its corner
     * radius and stroke in place, so the view updates without being reassigned.
     */
    private var shapeDrawable: GradientDrawable = GradientDrawable()

    /**
     * Relation for the tab last selected; null until a tab selection fires, and read when the bind
     * request is sent.
     */
    var selectRelation: RelationDetailBean? = null
    /**
     * User on the current vertical page, refreshed on each page selection; it is published to the
     * view model only when its id is non-empty, so the blank placeholder item never is.
     */
    private var selectUser: RelationUserBean? = null
    private val adapter by lazy { RelaSelectUserAdapter() }
    override fun contentLayout(): Int = R.layout.activity_relation_create

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        included.toolbarIvBack.setOnClick { finish() }
        included.toolbarTitle.text = "亲密关系"
        included.toolbarTitle.setTextColor(Color.WHITE)
        included.toolbarIvBack.setColorFilter(getColorRes(R.color.white))
        val info = AccountUtils.getUserInfo()
        tvMineName.text = info.nickname
        ivMineAvatar.loadAvatarBg(info.avatar.realImgUrl(), info.sex.toString())
        ivBgRelationDetail.background = shapeDrawable
        // Keep the two pagers scrolling in sync with each other
        vpRelation.registerOnPageChangeCallback(object : PageChangeListener(vpRelation, vpRealPage) {})
        vpRealPage.registerOnPageChangeCallback(object : PageChangeListener(vpRealPage, vpRelation) {})
        rvRealUser.adapter = adapter
        rvRealUser.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        // Both margins are converted from dp with the system display metrics rather than the
        // activity's resources: 70dp as the first value and 0 as the second.
        rvRealUser.setPageMargin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt()
        )
        rvRealUser.addPageTransformer(ScaleRelaTransformer())
        rvRealUser.autoPlay = false
        btnCreate.setOnClick { showAskDialog() }
        // Reads the user through getCurrentPager() rather than the callback's position argument.
        rvRealUser.getViewPager2().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectUser = adapter.getItem(rvRealUser.getCurrentPager())
                if (!selectUser?.id.isNullOrEmpty()) {
                    viewModel.selectUserLiveData.value = selectUser
                }
            }
        })

        // Each emission rebuilds the tabs and both horizontal pagers from partnerMetaList and
        // replaces the user list. With no unbound partners the create button is disabled and one
        // blank RelationUserBean is shown; its empty id keeps it out of selectUserLiveData.
        viewModel.bindPartnerList().observe(this@RelationCreateActivity) {
            it.data?.run {
                initTab(partnerMetaList)
                this@RelationCreateActivity.binding.btnCreate.isEnabled = !unbindPartnerList.isNullOrEmpty()
                val listTemp  = arrayListOf<RelationUserBean>()
                if(unbindPartnerList.isNullOrEmpty()){
                    listTemp.add(RelationUserBean())
                }else listTemp.addAll(unbindPartnerList)
                adapter.submitList(listTemp)
                // When a userId extra was given, moves the user pager to every matching item in
                // order, so with duplicate ids the last match wins.
                if (userId.isNotEmpty())
                    for ((i, relationUser) in adapter.items.withIndex()) {
                        if (relationUser.id == userId) this@RelationCreateActivity.binding.rvRealUser.setCurrentItem(i)
                    }
            }
        }
    }

    private fun showAskDialog() {
        val dialog = AskDialog(false)
        dialog.setData("确认建立关系", "你确定邀请Ta成为你的亲密搭子吗？", object : On2ItemClick {
            override fun onFirstClick(tag: String) {
                dialog.dismiss()
            }

            override fun onSecondClick(tag: String) {
                // Reads the user from the pager again at confirm time, falling back to an empty
                // id; the toast appears on each emission of the returned LiveData.
                viewModel.bindPartner(adapter.getItem(binding.rvRealUser.getCurrentPager())?.id ?: "", selectRelation?.relationType.toString()).observe(this@RelationCreateActivity) {
                    toast("请求已发送，等待对方同意")
                }
                dialog.dismiss()
            }
        }, "我再想想", "确认")
        dialog.show(supportFragmentManager, "AskDialog")
    }

    private fun initTab(partnerMetaList: List<RelationDetailBean>) {
        // Both pagers are built from the same list, so page i of the background pager and of the
        // info pager describe the same relation, which is what lets PageChangeListener copy
        // offsets between them.
        binding.vpRealPage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return ArouterStart.getRelationCreateBgFrag(partnerMetaList[position].backgroundImage)
            }

            override fun getItemCount(): Int = partnerMetaList.size
        }
        binding.vpRelation.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return ArouterStart.getRelationInfoFrag(partnerMetaList[position])
            }

            override fun getItemCount(): Int = partnerMetaList.size
        }
        // On selection the tab's custom view is scaled to 1.2, and the border, title arrows and
        // arrow tints are restyled from the relation's themeColor; unselection only restores the
        // scale.
        binding.tabRealTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    scaleX = 1.2f
                    scaleY = 1.2f
                }
                selectRelation = partnerMetaList[tab.position]

                selectRelation?.run {
                    // themeColor is trimmed before parsing; the result colors a 2px stroke on a
                    // border with 20dp corners and one end of each arrow gradient.
                    val themeColorCode: Int = Color.parseColor(themeColor.trim())
                    shapeDrawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                    shapeDrawable.setStroke(2, themeColorCode)

                    val drawableLeft = getDrawableRes(R.drawable.icon_rela_title_left)?.toBitmap()
                    val drawableRight = getDrawableRes(R.drawable.icon_rela_title_right)?.toBitmap()

                    // The left arrow runs from white to the theme color and the right arrow from
                    // the theme color to white, so the two gradients mirror each other.
                    binding.ivRelaTopLeft.setImageBitmap(drawableLeft?.let { createGradBitmap(it, intArrayOf(Color.WHITE, themeColorCode), true) })
                    binding.ivRelaTopRight.setImageBitmap(drawableRight?.let { createGradBitmap(it, intArrayOf(themeColorCode, Color.WHITE), true) })
                    binding.ivSelectUsrTop.imageTintList = ColorStateList.valueOf(themeColorCode)
                    binding.ivSelectUsrBottom.imageTintList = ColorStateList.valueOf(themeColorCode)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    scaleX = 1f
                    scaleY = 1f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Links the tabs to the background pager only; the info pager follows it through
        // PageChangeListener. Each tab gets a custom view, which is what the scale changes in the
        // selection listener act on.
        TabLayoutMediator(binding.tabRealTop, binding.vpRealPage, true, true) { tab, position ->
            val itemBinding = TabRelationItemBinding.inflate(layoutInflater, binding.tabRealTop, false)
            val info = partnerMetaList[position]
            itemBinding.tvShowName.text = info.relationName
            // Type 4 gets a vertical gradient span over its name and a matching background tint;
            // every other type uses one fixed dark color for both tint and text.
            if (info.relationType == 4) {
                val startColor = Color.parseColor("#B3219D")
                val endColor = Color.parseColor("#760D66")
                val spannableString = SpannableString(info.relationName)

                val gradientSpan = VerticalGradientSpan(startColor, endColor)
                spannableString.setSpan(gradientSpan, 0, info.relationName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                itemBinding.tvShowName.backgroundTintList = ColorStateList.valueOf(startColor)
                itemBinding.tvShowName.text = spannableString
            } else {
                val themeColorCode: Int = Color.parseColor("#302E34")
                itemBinding.tvShowName.backgroundTintList = ColorStateList.valueOf(themeColorCode)
                itemBinding.tvShowName.setTextColor(themeColorCode)
            }
            // The strip behind each title uses the relation's own themeColor in both branches
            // above.
            itemBinding.viewShowTitleBg.setBackgroundColor(Color.parseColor(info.themeColor.trim()))
            tab.customView = itemBinding.root
        }.attach()
    }

    // Tints the opaque pixels of srcBitmap with a linear gradient of the given colors
    private fun createGradBitmap(srcBitmap: Bitmap, colors: IntArray, isHorizontal: Boolean = true): Bitmap {
        // Draws the source first, then paints a same-sized gradient over it with SRC_IN, which
        // keeps the gradient's color only where the source has alpha, at the source's alpha. For a
        // 40px-wide icon with white to theme, a pixel at x=0 comes out near white and one at x=39
        // near the theme color. Transparent pixels stay transparent.
        val d = GradientDrawable(if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM, colors)
        val w = srcBitmap.width
        val h = srcBitmap.height
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(bitmap)
        tempCanvas.drawBitmap(srcBitmap, 0f, 0f, null)
        val dst = Rect(0, 0, w, h)

        val gradient = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val gradCanvas = Canvas(gradient)
        d.setBounds(0, 0, w, h)
        d.draw(gradCanvas)
        tempCanvas.drawBitmap(gradient, dst, dst, paint)
        return bitmap
    }

    override fun initData() {
    }

    /**
     * Declared as an open inner class so it can read selectUser and viewModel and be created as
     * anonymous subclasses. Offsets are scaled by the width ratio with integer math. For example,
     * with a self width of 1080 and another of 540, position 2 with offset 270 gives realScroll
     * 2430 and scrollOther 1215. If the other RecyclerView is already at 1000, it is scrolled by
     * 215.
     */
    open inner class PageChangeListener(private val selfVp: ViewPager2, private val otherVp: ViewPager2) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // ViewPager2也是基于RecyclerView的，跟ListView原理是差不多的，被拖动其实就是内容布局在拖动
            // 不管是哪个ViewPager2拖动或是自动切换，都会执行该回调
            // 只有另一个ViewPager2处于空闲状态时才处理，否则会出现抖动现象
            if (otherVp.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                // 获取当前ViewPager2实际滚动距离
                val realScroll = position * selfVp.getWidth() + positionOffsetPixels
                // 计算另一个ViewPager2实际可滚动距离区间
                val range = otherVp.getWidth()
                // 根据现有宽度和另一个ViewPager2实际可滚动距离，计算另一个ViewPager2实际滚动多少
                val scrollOther = realScroll * range / selfVp.getWidth()
                // 获取另一个ViewPager2内部的RecyclerView
                val recyclerView = otherVp.getChildAt(0) as RecyclerView
                // 需要滚动的距离=目标滚动距离减去已经滚动了的距离
                val dis = scrollOther - recyclerView.computeHorizontalScrollOffset()
                // 另一个ViewPager2执行滚动，注意这里可以向前滚动，也可以向后滚动。
                recyclerView.scrollBy(dis, 0)
            }
        }

        /**
         * Fires for both horizontal pagers, so changing the relation page republishes the current
         * user, with the same non-empty id check as the user pager's callback.
         */
        override fun onPageSelected(position: Int) {
            if (!selectUser?.id.isNullOrEmpty()) {
                viewModel.selectUserLiveData.value = selectUser
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
