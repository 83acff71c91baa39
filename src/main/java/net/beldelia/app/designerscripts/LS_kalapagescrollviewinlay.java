/*
 * Lays out the scroll view content of a product page as a column of a square photo, a description
 * label and a price label, each a fixed scaled gap below the one above.
 */
package net.beldelia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_kalapagescrollviewinlay {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldState, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageviewphotokala").vw.setTop((int)(((25d)*scale)));
views.get("imageviewphotokala").vw.setLeft((int)(((50d)*scale)));
views.get("imageviewphotokala").vw.setWidth((int)(((1*width)- (100d)*scale)));
// Height copies the width of screen width minus 100 scaled; at width 400 and scale 1 the photo is
// 300 by 300, so the description starts at 25 + 300 + 20 = 345 and the price at 345 + 120 + 15 =
// 480.
views.get("imageviewphotokala").vw.setHeight((int)((views.get("imageviewphotokala").vw.getWidth())));
views.get("labelaboutkala").vw.setTop((int)((views.get("imageviewphotokala").vw.getTop() + views.get("imageviewphotokala").vw.getHeight())+(20d)*scale));
views.get("labelaboutkala").vw.setLeft((int)(((20d)*scale)));
views.get("labelaboutkala").vw.setWidth((int)(((1*width)- (40d)*scale)));
views.get("labelaboutkala").vw.setHeight((int)(((120d)*scale)));
views.get("labelprice").vw.setTop((int)((views.get("labelaboutkala").vw.getTop() + views.get("labelaboutkala").vw.getHeight())+(15d)*scale));
views.get("labelprice").vw.setLeft((int)((views.get("labelaboutkala").vw.getLeft())));
views.get("labelprice").vw.setWidth((int)((views.get("labelaboutkala").vw.getWidth())));
views.get("labelprice").vw.setHeight((int)(((60d)*scale)));
}
}
