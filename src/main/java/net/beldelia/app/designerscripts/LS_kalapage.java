/*
 * Lays out a product page: a header with a square exit label at the left and a cart label with a
 * small count label at the right, a scroll view filling the middle with a label matching its
 * bounds, and a bottom row with a centred button between two square buttons. Many lines read a
 * width or height assigned just before, so the statement order must be kept.
 */
package net.beldelia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_kalapage {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldState, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("labelheaderkala").vw.setTop((int)(((0)*scale)));
views.get("labelheaderkala").vw.setLeft((int)(((0)*scale)));
views.get("labelheaderkala").vw.setWidth((int)((1*width)));
views.get("labelheaderkala").vw.setHeight((int)(((60d)*scale)));
views.get("labelexitappmain").vw.setTop((int)(((5d)*scale)));
views.get("labelexitappmain").vw.setLeft((int)(((5d)*scale)));
// Side length is the header height minus 10, so at scale 1 the exit label is a 50 by 50 square
// inset 5 from the header's top and left.
views.get("labelexitappmain").vw.setWidth((int)((views.get("labelheaderkala").vw.getHeight()) - (10d)*scale));
views.get("labelexitappmain").vw.setHeight((int)((views.get("labelexitappmain").vw.getWidth())));
views.get("labelsabad").vw.setTop((int)((views.get("labelexitappmain").vw.getTop() + (5d)*scale)));
views.get("labelsabad").vw.setWidth((int)((views.get("labelexitappmain").vw.getWidth()) - (10d)*scale));
views.get("labelsabad").vw.setHeight((int)((views.get("labelexitappmain").vw.getWidth()) - (10d)*scale));
// Left is set last because it subtracts the width just assigned; at scale 1 and width 480 this
// gives 480 - 50 = 430, keeping a 10 pixel gap to the right edge.
views.get("labelsabad").vw.setLeft((int)(((1*width) - (views.get("labelsabad").vw.getWidth()+ (10d)*scale))));
// At scale 1 and width 480 this label spans 30 to 62 vertically and 410 to 442 horizontally,
// overlapping the lower left of labelsabad and reaching 2 pixels below the 60 pixel header.
views.get("labelnumbercart").vw.setTop((int)((views.get("labelheaderkala").vw.getHeight())*0.50));
views.get("labelnumbercart").vw.setLeft((int)((views.get("labelsabad").vw.getLeft()) - (20d)*scale));
views.get("labelnumbercart").vw.setWidth((int)(((32d)*scale)));
views.get("labelnumbercart").vw.setHeight((int)((views.get("labelnumbercart").vw.getWidth())));
views.get("scrollviewkala").vw.setTop((int)((views.get("labelheaderkala").vw.getHeight())));
views.get("scrollviewkala").vw.setLeft((int)(((0)*scale)));
views.get("scrollviewkala").vw.setWidth((int)((1*width)));
views.get("scrollviewkala").vw.setHeight((int)((1*height) - (views.get("scrollviewkala").vw.getTop()+ (80d)*scale)));
views.get("labelbacksc").vw.setTop((int)((views.get("scrollviewkala").vw.getTop())));
views.get("labelbacksc").vw.setLeft((int)((views.get("scrollviewkala").vw.getLeft())));
views.get("labelbacksc").vw.setWidth((int)((views.get("scrollviewkala").vw.getWidth())));
views.get("labelbacksc").vw.setHeight((int)((views.get("scrollviewkala").vw.getHeight())));
// At scale 1 this 60 tall button starts 10 below the scroll view and ends 10 above the screen
// bottom; a left of 90 and a width of width minus 180 centre it.
views.get("buttongetcart").vw.setTop((int)((views.get("scrollviewkala").vw.getTop() + views.get("scrollviewkala").vw.getHeight())+(10d)*scale));
views.get("buttongetcart").vw.setLeft((int)(((90d)*scale)));
views.get("buttongetcart").vw.setWidth((int)((1*width)-((180d)*scale)));
views.get("buttongetcart").vw.setHeight((int)(((60d)*scale)));
views.get("buttondownbox").vw.setTop((int)((views.get("buttongetcart").vw.getTop() + (5d)*scale)));
views.get("buttondownbox").vw.setLeft((int)(((25d)*scale)));
// Height is set before width because width copies it to make the button square.
views.get("buttondownbox").vw.setHeight((int)(((50d)*scale)));
views.get("buttondownbox").vw.setWidth((int)((views.get("buttondownbox").vw.getHeight())));
views.get("buttonupbox").vw.setTop((int)((views.get("buttondownbox").vw.getTop())));
views.get("buttonupbox").vw.setLeft((int)(((1*width) - (80d)*scale)));
views.get("buttonupbox").vw.setWidth((int)((views.get("buttondownbox").vw.getHeight())));
views.get("buttonupbox").vw.setHeight((int)((views.get("buttondownbox").vw.getHeight())));
}
}
