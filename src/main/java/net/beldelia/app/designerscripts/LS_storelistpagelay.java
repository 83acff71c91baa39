/*
 * Sizes and places a fixed set of views, fetched by name from the views map, in one static pass
 * using the screen width, height and scale factor. scaleAll runs before the explicit setters, so
 * those setters override it for every property they touch. A name missing from the map makes the
 * lookup return null and the call throw.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("all")
public class LS_storelistpagelay {

    public LS_storelistpagelay() {
    }

    public static void LS_general(BA ba, View view, LayoutValues LV,
                                  Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        views.get("labelheaderstores").vw.setTop((int) (0));
        views.get("labelheaderstores").vw.setLeft((int) (0));
        views.get("labelheaderstores").vw.setWidth((int) (width * 1.0));
        views.get("labelheaderstores").vw.setHeight((int) ((70.0) * scale));
        views.get("labelqrcidescan").vw.setTop((int) ((5.0) * scale));
        // Right-aligned with a 5*scale margin. At width 1080 and scale 3, left is 1080-195 = 885,
        // and the 180-wide view ends at 1065. This mirrors labelexitappmain's 5*scale left inset.
        views.get("labelqrcidescan").vw.setLeft((int) (width * 1.00 - (65.0) * scale));
        views.get("labelqrcidescan").vw.setWidth((int) ((60.0) * scale));
        views.get("labelqrcidescan").vw.setHeight((int) ((60.0) * scale));
        views.get("labelexitappmain").vw.setTop((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setLeft((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setWidth((int) ((60.0) * scale));
        views.get("labelexitappmain").vw.setHeight((int) ((60.0) * scale));
        views.get("labelcricle1").vw.setTop((int) ((55.0) * scale));
        // The view spans -0.6w to 1.6w, so it stays centred horizontally while it overflows both
        // edges.
        views.get("labelcricle1").vw.setLeft((int) ((0) - width * 0.6));
        views.get("labelcricle1").vw.setWidth((int) (width * 2.2));
        views.get("labelcricle1").vw.setHeight((int) (height * 1.25));
        views.get("labelemptystore").vw.setTop((int) ((150.0) * scale));
        views.get("labelemptystore").vw.setLeft((int) ((20.0) * scale));
        views.get("labelemptystore").vw.setWidth((int) (width * 1.0 - (40.0) * scale));
        // Height follows the screen width, not the height, so at width 1080 it is 540 whatever the
        // screen height.
        views.get("labelemptystore").vw.setHeight((int) (width * 0.5));
    }
}
