/*
 * Sizes a single view to fill the full width and all of the height except a 56*scale strip at the
 * bottom, after the global scale pass.
 */
package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_mainasli {
 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map additionalDataHolder, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.30));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ahviewpagerasli").vw.setLeft((int)(0d * scale));
views.get("ahviewpagerasli").vw.setTop((int)(0d * scale));
views.get("ahviewpagerasli").vw.setWidth((int)(1.0d * width*1.0d));
// With height 1600 and scale 2 this gives 1600 - 112 = 1488.
views.get("ahviewpagerasli").vw.setHeight((int)(1.0d * height*1.0d-56d * scale));
}
}
