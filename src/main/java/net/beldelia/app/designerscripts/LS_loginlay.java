/*
 * Lays out a login screen from the screen width, height and scale. A global scale pass runs first,
 * then each named view gets explicit bounds, working from top to bottom. Later lines read back
 * bounds that earlier lines set: the code block copies the phone block's sizes, and the button
 * sits under the code block. The statement order therefore carries the layout, and moving a line
 * can change what it reads.
 */
package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_loginlay {
 
/**
 * Every key looked up must be in views, or get returns null and the .vw access throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map additionalDataHolder, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that the pass uses it; the explicit setters below then
// overwrite the bounds of each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double)(0.30));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("labelheader").vw.setTop((int)(0));
views.get("labelheader").vw.setLeft((int)(0));
views.get("labelheader").vw.setWidth((int)(1.0d * width));
views.get("labelheader").vw.setHeight((int)(70d * scale));
views.get("labelcricle1").vw.setTop((int)(55d * scale));
// Starting 0.6 widths left of the edge and spanning 2.2 widths centres this view with 0.6 widths
// hanging over each side; for width 1000 it runs from -600 to 1600.
views.get("labelcricle1").vw.setLeft((int)((0d)-(0.6d * width)));
views.get("labelcricle1").vw.setWidth((int)(2.2d * width));
views.get("labelcricle1").vw.setHeight((int)(1.25d * height));
views.get("panelphone").vw.setTop((int)(120d * scale));
views.get("panelphone").vw.setLeft((int)(25d * scale));
// Subtracting 50*scale mirrors the 25*scale left inset, leaving the same margin on the right.
views.get("panelphone").vw.setWidth((int)(1.0d * width - 50d * scale));
views.get("panelphone").vw.setHeight((int)(100d * scale));
views.get("labelphone").vw.setTop((int)(0));
views.get("labelphone").vw.setLeft((int)(0));
views.get("labelphone").vw.setWidth((int)((views.get("panelphone").vw.getWidth())));
views.get("labelphone").vw.setHeight((int)(40d * scale));
// Reads labelphone's height, set a few lines above, so the field starts directly under the label.
views.get("edittextphone").vw.setTop((int)((views.get("labelphone").vw.getHeight())));
views.get("edittextphone").vw.setLeft((int)((views.get("labelphone").vw.getLeft())));
views.get("edittextphone").vw.setWidth((int)((views.get("labelphone").vw.getWidth())));
views.get("edittextphone").vw.setHeight((int)(60d * scale));
// Puts the code block 25*scale under the phone block; with scale 2 that is 240 + 200 + 50 = 490.
views.get("panelcode").vw.setTop((int)((views.get("panelphone").vw.getHeight())+(views.get("panelphone").vw.getTop())+25d * scale));
views.get("panelcode").vw.setLeft((int)((views.get("panelphone").vw.getLeft())));
views.get("panelcode").vw.setWidth((int)((views.get("panelphone").vw.getWidth())));
views.get("panelcode").vw.setHeight((int)((views.get("panelphone").vw.getHeight())));
// The code block's label and field copy labelphone's bounds, so a change to labelphone moves both
// blocks alike.
views.get("labelcode").vw.setTop((int)((views.get("labelphone").vw.getTop())));
views.get("labelcode").vw.setWidth((int)((views.get("labelphone").vw.getWidth())));
views.get("labelcode").vw.setLeft((int)((views.get("labelphone").vw.getLeft())));
views.get("labelcode").vw.setHeight((int)((views.get("labelphone").vw.getHeight())));
views.get("edittextcode").vw.setTop((int)((views.get("labelphone").vw.getHeight())));
views.get("edittextcode").vw.setLeft((int)((views.get("labelphone").vw.getLeft())));
views.get("edittextcode").vw.setWidth((int)((views.get("labelphone").vw.getWidth())));
views.get("edittextcode").vw.setHeight((int)(60d * scale));
// Depends on panelcode's bounds being set above; the button is inset 50*scale on each side.
views.get("buttonlogin").vw.setTop((int)((views.get("panelcode").vw.getTop())+(views.get("panelcode").vw.getHeight())+25d * scale));
views.get("buttonlogin").vw.setLeft((int)(50d * scale));
views.get("buttonlogin").vw.setWidth((int)(1.0d * width - 100d * scale));
views.get("buttonlogin").vw.setHeight((int)(75d * scale));
}
}
