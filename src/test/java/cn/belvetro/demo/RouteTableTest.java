/*
 * Loads the generated root route table into a map of groups, instantiates the puzzle group by
 * reflection and checks that the main activity's route resolves to that activity class with the
 * expected group and type.
 */
package cn.belvetro.demo;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import cn.belvetro.demo.ui.activity.PuzzleMainActivity;

public class RouteTableTest {

    @Test
    public void rootAndGroupRoutePuzzleMainActivity() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> atlas = new HashMap<>();
        groups.get("puzzle").getConstructor().newInstance().loadInto(atlas);
        RouteMeta meta = atlas.get("/puzzle/PuzzleMainActivity");
        assertEquals(PuzzleMainActivity.class, meta.getDestination());
        // The stored path is lowercase, although the map key that finds it keeps its mixed case.
        assertEquals("/puzzle/puzzlemainactivity", meta.getPath());
        assertEquals("puzzle", meta.getGroup());
        assertEquals(RouteType.ACTIVITY, meta.getType());
    }
}
