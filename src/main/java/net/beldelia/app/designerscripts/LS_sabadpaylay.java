/*
 * Lays out a fixed set of named views in one static pass, stacking them vertically from the screen
 * width, height and scale factor. Each view is looked up by name in the views map, so a missing
 * name makes the lookup return null and the call throw. Most positions are derived from views
 * placed earlier, through their getTop, getHeight, getLeft and getWidth, so moving a block above
 * the one it reads would use stale values.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("all")
public class LS_sabadpaylay {

    public LS_sabadpaylay() {
    }

    public static void LS_general(BA ba, View view, LayoutValues LV,
                                  Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
        // scaleAll runs first, so every explicit setter below takes precedence for that property.
        LayoutBuilder.scaleAll(views);
        views.get("labelheader").vw.setTop((int) (0));
        views.get("labelheader").vw.setLeft((int) (0));
        views.get("labelheader").vw.setWidth((int) (width * 1.0));
        views.get("labelheader").vw.setHeight((int) ((70.0) * scale));
        views.get("labelexitappmain").vw.setTop((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setLeft((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setWidth((int) ((60.0) * scale));
        views.get("labelexitappmain").vw.setHeight((int) ((60.0) * scale));
        views.get("panellocation").vw.setTop((int) ((110.0) * scale));
        views.get("panellocation").vw.setLeft((int) ((25.0) * scale));
        // A 25*scale margin on each side; with width 1080 and scale 3 this is 930 wide at left 75,
        // top 330 and height 480.
        views.get("panellocation").vw.setWidth((int) (width * 1.0 - (50.0) * scale));
        views.get("panellocation").vw.setHeight((int) ((160.0) * scale));
        // Placed at 0,0 with panellocation's width, and its height of 40*scale sets the row height
        // that the next views reuse.
        views.get("labellocback").vw.setTop((int) (0));
        views.get("labellocback").vw.setLeft((int) (0));
        views.get("labellocback").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labellocback").vw.setHeight((int) ((40.0) * scale));
        views.get("labeluseradress").vw.setTop((int) (views.get("labellocback").vw.getHeight()));
        views.get("labeluseradress").vw.setLeft((int) (views.get("labellocback").vw.getLeft()));
        views.get("labeluseradress").vw.setWidth((int) (views.get("labellocback").vw.getWidth()));
        // Takes the rest of panellocation's height below labellocback: 160*scale - 40*scale =
        // 120*scale, or 360 at scale 3.
        views.get("labeluseradress").vw.setHeight((int) (views.get("panellocation").vw.getHeight() - views.get("labellocback").vw.getHeight()));
        views.get("buttonnewconnection").vw.setTop((int) (0));
        views.get("buttonnewconnection").vw.setLeft((int) (0));
        // Sits at the same origin as labellocback, with its height and a fixed 110*scale width.
        views.get("buttonnewconnection").vw.setWidth((int) (((110.0) * scale)));
        views.get("buttonnewconnection").vw.setHeight((int) (views.get("labellocback").vw.getHeight()));
        // Starts 20*scale below panellocation's bottom edge; at scale 3 that is 330+480+60 = 870.
        views.get("labeltedate").vw.setTop((int) (views.get("panellocation").vw.getTop() + views.get("panellocation").vw.getHeight() + ((20.0) * scale)));
        views.get("labeltedate").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labeltedate").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labeltedate").vw.setHeight((int) ((60.0) * scale));
        // Stacked 20*scale below labeltedate with the same left, width and height; at scale 3 its
        // top is 870+180+60 = 1110.
        views.get("labelpriceall").vw.setTop((int) (views.get("labeltedate").vw.getTop() + views.get("labeltedate").vw.getHeight() + ((20.0) * scale)));
        views.get("labelpriceall").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labelpriceall").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labelpriceall").vw.setHeight((int) (views.get("labeltedate").vw.getHeight()));
        views.get("labelcricle1").vw.setTop((int) ((55.0) * scale));
        // Left at -0.6*width and width 2.2*width centre the view horizontally while it overflows
        // both edges.
        views.get("labelcricle1").vw.setLeft((int) ((0) - width * 0.6));
        views.get("labelcricle1").vw.setWidth((int) (width * 2.2));
        views.get("labelcricle1").vw.setHeight((int) (height * 1.25));
        // Top at height minus 60*scale with a height of 65*scale, so the view runs 5*scale past
        // the bottom edge across the full width.
        views.get("buttongotopay").vw.setTop((int) (height * 1.00 - (60.0) * scale));
        views.get("buttongotopay").vw.setLeft((int) (0));
        views.get("buttongotopay").vw.setWidth((int) (width));
        views.get("buttongotopay").vw.setHeight((int) ((65.0) * scale));
    }
}
