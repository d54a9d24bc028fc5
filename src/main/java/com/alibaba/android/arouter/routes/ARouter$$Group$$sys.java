/*
 * Registers a single route, /sys/previewPic, for the picture preview screen under the "sys" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.view.previewPic.PreviewPicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$sys implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // index and list carry different type codes, so the two extras are read back as different
    // kinds of values.
    atlas.put("/sys/previewPic", RouteMeta.build(RouteType.ACTIVITY, PreviewPicActivity.class, "/sys/previewpic", "sys", new HashMap<String, Integer>() {{put("index", 3); put("list", 9); }}, -1, -2147483648));
  }
}
