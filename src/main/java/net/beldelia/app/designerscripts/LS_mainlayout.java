/*
 * Lays out a screen with a full-width header, two 60*scale squares at its corners, an oversized
 * centred view and a scroll view. Each view gets explicit bounds after the global scale pass, and
 * the scroll view's height is derived from its own top.
 */
package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_mainlayout {
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map additionalDataHolder, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.30));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("labelheader").vw.setTop((int)(0));
views.get("labelheader").vw.setLeft((int)(0));
views.get("labelheader").vw.setWidth((int)(1.0d * width*1.0d));
views.get("labelheader").vw.setHeight((int)(70d * scale));
views.get("labelqrcidescan").vw.setTop((int)(5d * scale));
// Subtracting 65*scale from the width for a 60*scale view leaves a 5*scale right margin, matching
// the 5*scale left margin of labelexitappmain.
views.get("labelqrcidescan").vw.setLeft((int)(1.0d * width*1.0d-65d * scale));
views.get("labelqrcidescan").vw.setWidth((int)(60d * scale));
views.get("labelqrcidescan").vw.setHeight((int)(60d * scale));
views.get("labelexitappmain").vw.setTop((int)(5d * scale));
views.get("labelexitappmain").vw.setLeft((int)(5d * scale));
views.get("labelexitappmain").vw.setWidth((int)(60d * scale));
views.get("labelexitappmain").vw.setHeight((int)(60d * scale));
views.get("labelcricle1").vw.setTop((int)(55d * scale));
// Same centring as on the login layout: 0.6 widths overhang each side of the 2.2-width view.
views.get("labelcricle1").vw.setLeft((int)((0d)-(0.6d * width)));
views.get("labelcricle1").vw.setWidth((int)(2.2d * width));
views.get("labelcricle1").vw.setHeight((int)(1.25d * height));
views.get("scrollviewmainasli").vw.setTop((int)(100d * scale));
views.get("scrollviewmainasli").vw.setLeft((int)(0d * scale));
views.get("scrollviewmainasli").vw.setWidth((int)(1.0d * width*1.0d));
// Reads back the top set two lines above, so the view reaches the bottom edge; with height 1600
// and scale 2 the result is 1600 - 200 = 1400.
views.get("scrollviewmainasli").vw.setHeight((int)(1.0d * height-(views.get("scrollviewmainasli").vw.getTop())*1.0d));
}
}
