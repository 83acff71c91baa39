/*
 * Lays out a header bar with two square buttons on its right and one on its left, with a
 * full-width area below it, in one static pass. Each view is fetched by name from the views map,
 * so a missing name makes the lookup return null and the call throw. The header height drives the
 * button sizes, and the button sizes drive their positions, so these setters must keep their
 * order.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("all")
public class LS_storeonepage {

    public LS_storeonepage() {
    }

    public static void LS_general(BA ba, View view, LayoutValues LV,
                                  Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        views.get("labelheaderstores").vw.setTop((int) (0));
        views.get("labelheaderstores").vw.setLeft((int) (0));
        views.get("labelheaderstores").vw.setWidth((int) (width * 1.0));
        views.get("labelheaderstores").vw.setHeight((int) ((60.0) * scale));
        views.get("labelaboutst").vw.setTop((int) ((5.0) * scale));
        // Left is width - (header height - 5*scale). With a square of side header height -
        // 10*scale, the right edge falls 5*scale inside the screen; at width 1080 and scale 3,
        // left is 915 and the side is 150.
        views.get("labelaboutst").vw.setLeft((int) (width * 1.00 - (views.get("labelheaderstores").vw.getHeight() - ((5.0) * scale))));
        views.get("labelaboutst").vw.setHeight((int) (views.get("labelheaderstores").vw.getHeight() - ((10.0) * scale)));
        views.get("labelaboutst").vw.setWidth((int) (views.get("labelaboutst").vw.getHeight()));
        views.get("labelexitappmain").vw.setTop((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setLeft((int) ((5.0) * scale));
        // Copies labelaboutst's size, so the size and position of all three square buttons follow
        // the header height alone.
        views.get("labelexitappmain").vw.setWidth((int) (views.get("labelaboutst").vw.getHeight()));
        views.get("labelexitappmain").vw.setHeight((int) (views.get("labelaboutst").vw.getHeight()));
        views.get("scrollviewaboutstore").vw.setTop((int) (views.get("labelheaderstores").vw.getHeight()));
        views.get("scrollviewaboutstore").vw.setLeft((int) (0));
        views.get("scrollviewaboutstore").vw.setWidth((int) (width));
        // Fills the screen below the header; at height 1920 and scale 3 the top is 180 and the
        // height is 1740.
        views.get("scrollviewaboutstore").vw.setHeight((int) (height * 1.0 - (views.get("scrollviewaboutstore").vw.getTop())));
        views.get("labelsendpay").vw.setTop((int) (views.get("labelaboutst").vw.getTop()));
        views.get("labelsendpay").vw.setWidth((int) (views.get("labelaboutst").vw.getWidth()));
        views.get("labelsendpay").vw.setHeight((int) (views.get("labelaboutst").vw.getHeight()));
        // Left is width - (2*side + 5*scale), which puts the right edge exactly at labelaboutst's
        // left; at scale 3, left is 765 and it ends at 915 with no gap.
        views.get("labelsendpay").vw.setLeft((int) (width * 1.00 - (views.get("labelaboutst").vw.getWidth() * 2.0 + ((5.0) * scale))));
    }
}
