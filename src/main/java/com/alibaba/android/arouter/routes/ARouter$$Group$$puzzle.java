/*
 * Registers a single activity route for the "puzzle" group by adding one RouteMeta, keyed by its
 * path, to the atlas map the caller passes in.
 */
package com.alibaba.android.arouter.routes;

import cn.belvetro.demo.ui.activity.PuzzleMainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$puzzle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's capitals while the RouteMeta holds a lowercase copy; a repeated key
    // replaces the earlier entry.
    atlas.put("/puzzle/PuzzleMainActivity", RouteMeta.build(RouteType.ACTIVITY, PuzzleMainActivity.class, "/puzzle/puzzlemainactivity", "puzzle", null, -1, -2147483648));
  }
}
