/*
 * Renders a preview of one relation, received as relationDetailBean through ARouter injection, in
 * one of two layouts: conQinmi for relationType 4 and conShow for any other type. For type 4 the
 * left side is filled from the logged-in account through AccountUtils. In either layout, the other
 * user's side is filled by showPatAvatar whenever selectUserLiveData on the RelationVM emits.
 * Nothing is drawn from the bean if injection leaves it null.
 */
package com.telrovex.karats.ui.relation

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseFragment
import com.base.bean.relation.RelationDetailBean
import com.base.bean.relation.RelationUserBean
import com.base.loadAvatarBg
import com.base.loadImg
import com.base.realImgUrl
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragRelationItemInfoBinding
import com.telrovex.karats.viewmodel.RelationVM

class RelationItemInfoFrag : BaseFragment<RelationVM, FragRelationItemInfoBinding>() {
    /**
     * ARouter.inject in initView sets this field, and JvmField exposes it as a plain field so the
     * injector can assign it.
     */
    @Autowired
    @JvmField
    var relationDetailBean: RelationDetailBean? =null
    override fun contentLayout(): Int {
    return R.layout.frag_relation_item_info
}

    override fun activityModel(): Boolean {
        return  true
    }

    override fun initData() {

    }

    override fun initView() {
        // Injection must run before the bean is read below, or relationDetailBean stays null and
        // neither layout is shown or hidden.
        ARouter.getInstance().inject(this)
        val binding=getBinding()
        relationDetailBean?.let { it ->
            if(it.relationType==4){
                binding.conQinmi.visibility=View.VISIBLE
                binding.conShow.visibility=View.GONE
                binding.ivQinmiBg.loadImg(realImgUrl(it.previewImage))
                binding.ivLeft.loadAvatarBg(realImgUrl(AccountUtils.getUserInfo().avatar), AccountUtils.getUserInfo().sex.toString())
                AccountUtils.getUserInfo().avatarUrl.loadAvatarBg(binding.ivLeftDeco)
                binding.tvMineName.text=AccountUtils.getUserInfo().nickname
            }else{
                binding.conQinmi.visibility=View.GONE
                binding.conShow.visibility=View.VISIBLE
                binding.ivBg.loadImg(realImgUrl(it.previewImage))
                binding.tvShowName.text=it.relationName
                // themeColor is trimmed because Color.parseColor throws IllegalArgumentException
                // on surrounding spaces or on any malformed value.
                binding.viewShowTitleBg.setBackgroundColor(Color.parseColor(it.themeColor.trim()))
            }
        }
        viewModel.selectUserLiveData.observe(this){
            showPatAvatar(it)
        }
    }
    private fun showPatAvatar(patUserBean:RelationUserBean?){
        val binding=getBinding()
        // A null selection leaves the previous avatar and name in place, and the bean's type picks
        // the same layout that initView made visible.
        if(patUserBean!=null){
            relationDetailBean?.let {
                if(it.relationType==4){
                    binding.ivRight.loadImg(realImgUrl(patUserBean.avatar))
                    patUserBean.avatarBox.loadAvatarBg(binding.ivRightDeco)
                    binding.tvUserName.text=patUserBean.nickname
                }else{
                    binding.ivAvatarShow.loadImg(realImgUrl(patUserBean.avatar))
                    patUserBean.avatarBox.loadAvatarBg(binding.ivAvatarDecorate)
                    binding.tvName.text=patUserBean.nickname
                    binding.tvName.visibility=View.VISIBLE
                }
            }
        }



    }

}
