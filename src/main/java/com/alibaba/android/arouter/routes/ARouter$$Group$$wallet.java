/*
 * Registers the wallet screens under the "wallet" group: asset overview, recharge, bank card and
 * Alipay binding, three record activities, and a record-list fragment. Only /wallet/alipay and
 * /wallet/recordList declare extras. Every other entry passes null, so the router injects nothing
 * into those screens by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.wallet.BankCardActivity;
import com.telrovex.karats.ui.wallet.BindAlipayActivity;
import com.telrovex.karats.ui.wallet.MyAssetsActivity;
import com.telrovex.karats.ui.wallet.RechargeActivity;
import com.telrovex.karats.ui.wallet.record.AssetsRecordListFrag;
import com.telrovex.karats.ui.wallet.record.BeanRecordActivity;
import com.telrovex.karats.ui.wallet.record.CoinRecordActivity;
import com.telrovex.karats.ui.wallet.record.DiamondRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The alipay extra shares its name with the path's last segment. Its type code is the same one
    // used by every declared extra in this file.
    atlas.put("/wallet/alipay", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/wallet/alipay", "wallet", new HashMap<String, Integer>() {{put("alipay", 8); }}, -1, -2147483648));
    atlas.put("/wallet/bank", RouteMeta.build(RouteType.ACTIVITY, BankCardActivity.class, "/wallet/bank", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/myAssets", RouteMeta.build(RouteType.ACTIVITY, MyAssetsActivity.class, "/wallet/myassets", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/wallet/recharge", "wallet", null, -1, -2147483648));
    // The three record activities (bean, coin, diamond) each get their own route with no extras.
    atlas.put("/wallet/recordBean", RouteMeta.build(RouteType.ACTIVITY, BeanRecordActivity.class, "/wallet/recordbean", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/recordCoin", RouteMeta.build(RouteType.ACTIVITY, CoinRecordActivity.class, "/wallet/recordcoin", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/recordDiamond", RouteMeta.build(RouteType.ACTIVITY, DiamondRecordActivity.class, "/wallet/recorddiamond", "wallet", null, -1, -2147483648));
    // As a FRAGMENT route, recordList is built rather than started. Only extras passed under the
    // exact names coinType and opType are injected into it.
    atlas.put("/wallet/recordList", RouteMeta.build(RouteType.FRAGMENT, AssetsRecordListFrag.class, "/wallet/recordlist", "wallet", new HashMap<String, Integer>() {{put("coinType", 8); put("opType", 8); }}, -1, -2147483648));
  }
}
