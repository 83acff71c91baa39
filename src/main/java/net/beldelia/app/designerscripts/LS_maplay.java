/*
 * Lays out a map screen: a full-width title bar, a small square view in its top-left corner, and a
 * panel filling everything under the title. Sizes after the global scale pass come from the width,
 * the height and bounds already set.
 */
package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_maplay {
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map additionalDataHolder, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.30));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("labeltitlemap").vw.setTop((int)(0));
views.get("labeltitlemap").vw.setLeft((int)(0));
views.get("labeltitlemap").vw.setWidth((int)(1.0d * width*1.0d));
views.get("labeltitlemap").vw.setHeight((int)(60d * scale));
views.get("labelmapback").vw.setTop((int)(5d * scale));
views.get("labelmapback").vw.setLeft((int)(5d * scale));
views.get("labelmapback").vw.setWidth((int)(50d * scale));
// Copies its own width, set on the line above, to make the view a 50*scale square.
views.get("labelmapback").vw.setHeight((int)((views.get("labelmapback").vw.getWidth())));
// Starts at the title's height, which is valid only because the title sits at top 0.
views.get("mapfragmentmappanel").vw.setTop((int)((views.get("labeltitlemap").vw.getHeight())));
views.get("mapfragmentmappanel").vw.setLeft((int)(0));
views.get("mapfragmentmappanel").vw.setWidth((int)(1.0d * width*1.0d));
// Fills the rest of the screen; with height 1600 and scale 2 the title is 120 high and the panel
// 1480.
views.get("mapfragmentmappanel").vw.setHeight((int)(1.0d * height*1.0d-(views.get("labeltitlemap").vw.getHeight())));
}
}
