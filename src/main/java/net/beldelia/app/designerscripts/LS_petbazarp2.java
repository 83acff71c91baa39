/*
 * Positions and sizes the views of a screen from the width, height and scale factor, with a header
 * pinned to the top, an oversized shape behind the content and a full-width button flush with the
 * bottom edge.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_petbazarp2 {
public static void LS_general(BA ba, View parent, LayoutValues _layoutvalues,
        Map customListViewValueHolder, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
        int width, int height, float scale) throws Exception {
// Lays out the shopping cart page for the current screen size.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(props);
props.get("labelheadersabadkharid").vw.setTop((int)(0d));
props.get("labelheadersabadkharid").vw.setLeft((int)(0d));
props.get("labelheadersabadkharid").vw.setWidth((int)((1d) * width));
props.get("labelheadersabadkharid").vw.setHeight((int)((70d) * (scale)));
props.get("labelcricle1").vw.setTop((int)((55d) * (scale)));
props.get("labelcricle1").vw.setLeft((int)(0d - (0.6d) * (width)));
props.get("labelcricle1").vw.setWidth((int)((2.2d) * (width)));
props.get("labelcricle1").vw.setHeight((int)((1.25d) * (height)));
// Reads the header height set above, 70 times scale, so this top comes to 110 times scale.
props.get("labelnullbuy").vw.setTop((int)((40d) * (scale) + props.get("labelheadersabadkharid").vw.getHeight()));
props.get("labelnullbuy").vw.setLeft((int)((25d) * (scale)));
props.get("labelnullbuy").vw.setWidth((int)((1d) * width - (50d) * (scale)));
props.get("labelnullbuy").vw.setHeight((int)((100d) * (scale)));
// Top plus height equals the screen height, which keeps the button flush with the bottom edge.
props.get("buttonnextlevelcart").vw.setTop((int)((1d) * height - (55d) * (scale)));
props.get("buttonnextlevelcart").vw.setLeft((int)(0d));
props.get("buttonnextlevelcart").vw.setWidth((int)((1d) * width));
props.get("buttonnextlevelcart").vw.setHeight((int)((55d) * (scale)));
}
}
