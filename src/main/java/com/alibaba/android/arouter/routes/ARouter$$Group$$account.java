/*
 * Registers the account group of the router's path table. Each call of loadInto writes nineteen
 * entries into the map it receives. Each key is a mixed-case path, and each value is a RouteMeta
 * that names the screen class, its kind, a lowercased copy of the path, the group string "account"
 * and, where present, a map from extra names to the library's type codes. The class keeps no
 * state, so calling loadInto twice just writes the same keys again with fresh RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.account.AccountSecureActivity;
import com.telrovex.karats.ui.account.BindPhoneActivity;
import com.telrovex.karats.ui.account.BindWechatPhoneActivity;
import com.telrovex.karats.ui.account.ChangePwdActivity;
import com.telrovex.karats.ui.account.CompleteInfoActivity;
import com.telrovex.karats.ui.account.DeleteAccountActivity;
import com.telrovex.karats.ui.account.EditProfileActivity;
import com.telrovex.karats.ui.account.ForgetPwdActivity;
import com.telrovex.karats.ui.account.GiftRoomFrag;
import com.telrovex.karats.ui.account.LoginActivity;
import com.telrovex.karats.ui.account.LoginPreActivity;
import com.telrovex.karats.ui.account.LoginPwdActivity;
import com.telrovex.karats.ui.account.ModifyNameOrSlogan;
import com.telrovex.karats.ui.account.ProfileActivity;
import com.telrovex.karats.ui.account.RealAuthActivity;
import com.telrovex.karats.ui.account.ResetPwdActivity;
import com.telrovex.karats.ui.account.ThirdAccountActivity;
import com.telrovex.karats.ui.account.UpdateAvatarActivity;
import com.telrovex.karats.ui.grade.GradeHomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields. The class name ends in the same group string that every entry passes as its
 * group argument.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Writes into the caller's map instead of returning one. Entries from other groups already in
   * that map stay, unless a key repeats; then Map.put replaces the older value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes its arguments in the same order: route kind, destination class, stored
    // path, group name, parameter-type map or null, then -1 and Integer.MIN_VALUE in the priority
    // and extra slots, the same on every entry in this file. The stored path is the key
    // lowercased; for example, "/account/bindPhone" is kept as "/account/bindphone".
    atlas.put("/account/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/account/bindphone", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/changePwd", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/account/changepwd", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/completeInfo", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/account/completeinfo", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/delete", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/account/delete", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/editProfile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/account/editprofile", "account", null, -1, Integer.MIN_VALUE));
    // Double-brace initialisation builds an anonymous HashMap subclass each time loadInto runs.
    // Its single entry declares an extra named "type" with code 9, the same code that "userInfo"
    // gets in the badge group.
    atlas.put("/account/editUserinfo", RouteMeta.build(RouteType.ACTIVITY, ModifyNameOrSlogan.class, "/account/edituserinfo", "account", new HashMap<String, Integer>() {{put("type", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/forgetpwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/account/forgetpwd", "account", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route, so the destination is a fragment class rather than an activity. It
    // declares one extra, "memberId", with the same code as on the profile route below.
    atlas.put("/account/giftRoom", RouteMeta.build(RouteType.FRAGMENT, GiftRoomFrag.class, "/account/giftroom", "account", new HashMap<String, Integer>() {{put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    // The destination class comes from the grade package, yet this route carries the group string
    // "account", so it is filed with the account routes and not with the /grade/... paths.
    atlas.put("/account/gradeHome", RouteMeta.build(RouteType.ACTIVITY, GradeHomeActivity.class, "/account/gradehome", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/loginPre", RouteMeta.build(RouteType.ACTIVITY, LoginPreActivity.class, "/account/loginpre", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/loginpwd", RouteMeta.build(RouteType.ACTIVITY, LoginPwdActivity.class, "/account/loginpwd", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/account/profile", "account", new HashMap<String, Integer>() {{put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/realnameAuth", RouteMeta.build(RouteType.ACTIVITY, RealAuthActivity.class, "/account/realnameauth", "account", null, -1, Integer.MIN_VALUE));
    // Declares three extras: "code" and "phone" share code 8, while "type" uses 3, so they are of
    // different declared kinds. HashMap does not keep insertion order, so the order written here
    // has no meaning.
    atlas.put("/account/resetpwd", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/account/resetpwd", "account", new HashMap<String, Integer>() {{put("code", 8); put("phone", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/secure", RouteMeta.build(RouteType.ACTIVITY, AccountSecureActivity.class, "/account/secure", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/thirdManager", RouteMeta.build(RouteType.ACTIVITY, ThirdAccountActivity.class, "/account/thirdmanager", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/updateAvatar", RouteMeta.build(RouteType.ACTIVITY, UpdateAvatarActivity.class, "/account/updateavatar", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/wechatBindPhone", RouteMeta.build(RouteType.ACTIVITY, BindWechatPhoneActivity.class, "/account/wechatbindphone", "account", null, -1, Integer.MIN_VALUE));
  }
}
