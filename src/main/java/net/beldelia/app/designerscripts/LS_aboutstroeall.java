/*
 * Lays out a store details screen by stacking named views from the supplied map: a full-width
 * image, a title label, a calling panel holding two labels, and a map panel holding two labels and
 * an image. Each bound is computed from the width and scale arguments or from bounds already set
 * on an earlier view, so the statements must keep their order; moving one above a view it reads
 * would use that view's bounds from before this method set them.
 */
package net.beldelia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_aboutstroeall {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldState, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		// scaleAll is applied to the whole map before any explicit bounds, so the setTop, setLeft,
		// setWidth and setHeight calls below take precedence for the views they set. Every key
		// used below must exist in views, because a missing key makes get return null and the vw
		// access throw.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageviewstore").vw.setTop((int)(((0)*scale)));
views.get("imageviewstore").vw.setLeft((int)(((0)*scale)));
views.get("imageviewstore").vw.setWidth((int)((1*width)));
// Height follows screen width rather than height, keeping a 5:3 ratio; at width 720 the image is
// 432 pixels tall.
views.get("imageviewstore").vw.setHeight((int)((0.6*width)));
views.get("labelnamemarkaz").vw.setTop((int)(((views.get("imageviewstore").vw.getTop() + views.get("imageviewstore").vw.getHeight())+(10d)*scale)));
views.get("labelnamemarkaz").vw.setLeft((int)(((10d)*scale)));
views.get("labelnamemarkaz").vw.setWidth((int)(((1*width) - (20d)*scale)));
views.get("labelnamemarkaz").vw.setHeight((int)(((60d)*scale)));
views.get("panelcalling").vw.setTop((int)(((views.get("labelnamemarkaz").vw.getTop() + views.get("labelnamemarkaz").vw.getHeight())+(15d)*scale)));
views.get("panelcalling").vw.setLeft((int)((views.get("labelnamemarkaz").vw.getLeft())));
views.get("panelcalling").vw.setWidth((int)((views.get("labelnamemarkaz").vw.getWidth())));
views.get("panelcalling").vw.setHeight((int)(((250d)*scale)));
views.get("labelphonetop").vw.setTop((int)(((0)*scale)));
views.get("labelphonetop").vw.setLeft((int)(((0)*scale)));
views.get("labelphonetop").vw.setWidth((int)((views.get("panelcalling").vw.getWidth())));
views.get("labelphonetop").vw.setHeight((int)(((60d)*scale)));
views.get("labelphone").vw.setTop((int)((views.get("labelphonetop").vw.getTop() + views.get("labelphonetop").vw.getHeight())));
views.get("labelphone").vw.setLeft((int)((views.get("labelphonetop").vw.getLeft())));
views.get("labelphone").vw.setWidth((int)((views.get("labelphonetop").vw.getWidth())));
// Fills the part of panelcalling below labelphonetop: at scale 1 that is 250 minus a top of 60,
// leaving 190.
views.get("labelphone").vw.setHeight((int)((views.get("panelcalling").vw.getHeight() - views.get("labelphone").vw.getTop())));
views.get("panelmaping").vw.setTop((int)(((views.get("panelcalling").vw.getTop() + views.get("panelcalling").vw.getHeight())+(10d)*scale)));
views.get("panelmaping").vw.setLeft((int)((views.get("panelcalling").vw.getLeft())));
views.get("panelmaping").vw.setWidth((int)((views.get("panelcalling").vw.getWidth())));
views.get("panelmaping").vw.setHeight((int)(((390d)*scale)));
views.get("labeladresstop").vw.setTop((int)(((0)*scale)));
views.get("labeladresstop").vw.setLeft((int)((views.get("labelphonetop").vw.getLeft())));
views.get("labeladresstop").vw.setWidth((int)((views.get("labelphonetop").vw.getWidth())));
views.get("labeladresstop").vw.setHeight((int)((views.get("labelphonetop").vw.getHeight())));
views.get("labeladress").vw.setTop((int)((views.get("labeladresstop").vw.getTop() + views.get("labeladresstop").vw.getHeight())));
views.get("labeladress").vw.setLeft((int)((views.get("labelphonetop").vw.getLeft())));
views.get("labeladress").vw.setWidth((int)((views.get("labelphonetop").vw.getWidth())));
// At scale 1 labeladress spans 60 to 180 inside panelmaping, and the map image below it then runs
// from 180 to 380, inside the panel's height of 390.
views.get("labeladress").vw.setHeight((int)((2*views.get("labelphonetop").vw.getHeight())));
views.get("imageviewmapstore").vw.setTop((int)((views.get("labeladress").vw.getTop() + views.get("labeladress").vw.getHeight())));
views.get("imageviewmapstore").vw.setLeft((int)(((10d)*scale)));
views.get("imageviewmapstore").vw.setWidth((int)((views.get("panelmaping").vw.getWidth()) - (20d)*scale));
views.get("imageviewmapstore").vw.setHeight((int)(((200d)*scale)));
}
}
