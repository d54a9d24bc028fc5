/*
 * When ARouter injection runs for BadgeDetailActivity, this copies two values from the launching
 * intent into its fields. It reads "bean" as a Parcelable extra and "userInfo" as a Serializable
 * extra, using the keys from the activity's @Autowired annotations.
 */
package com.telrovex.karats.ui.badge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.bean.account.UserInfoBean;
import com.base.bean.badge.BadgeHomeItemBean;

/**
 * Copies the intent extras "bean" and "userInfo" into BadgeDetailActivity's fields.
 */
public class BadgeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BadgeDetailActivity. Any other type fails this cast with
    // ClassCastException.
    BadgeDetailActivity substitute = (BadgeDetailActivity)target;
    substitute.bean = (BadgeHomeItemBean) substitute.getIntent().getParcelableExtra("bean");
    substitute.userInfo = (UserInfoBean) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
