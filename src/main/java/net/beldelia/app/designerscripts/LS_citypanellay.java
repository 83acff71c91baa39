/*
 * Lays out a city selection screen: a header label, an oversized background label, and a panel
 * holding a caption, a text field, a list and a save button. The panel's height comes from the
 * screen height and the list's height from the panel's, so the list takes whatever vertical space
 * the fixed-size controls leave.
 */
package net.beldelia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_citypanellay {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldState, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("labelheader").vw.setTop((int)(((0)*scale)));
views.get("labelheader").vw.setLeft((int)(((0)*scale)));
views.get("labelheader").vw.setWidth((int)((1*width)));
views.get("labelheader").vw.setHeight((int)(((70d)*scale)));
views.get("labelcricle1").vw.setTop((int)(((55d)*scale)));
// At width 1000 this label runs from -600 to 1600, overhanging both screen edges by 600 and
// centred on 500.
views.get("labelcricle1").vw.setLeft((int)(((0) - (0.6*width))));
views.get("labelcricle1").vw.setWidth((int)((2.2*width)));
views.get("labelcricle1").vw.setHeight((int)((1.25*height)));
views.get("panelchangecity").vw.setTop((int)(((110d)*scale)));
views.get("panelchangecity").vw.setLeft((int)(((30d)*scale)));
views.get("panelchangecity").vw.setWidth((int)((1*width) - (60d)*scale));
// Leaves 50 scaled pixels below the panel; at scale 1 and height 800 it is 800 - 160 = 640 tall.
views.get("panelchangecity").vw.setHeight((int)(((1*height) - (views.get("panelchangecity").vw.getTop()+ (50d)*scale))));
views.get("labelbcity2").vw.setTop((int)(((5d)*scale)));
views.get("labelbcity2").vw.setLeft((int)(((10d)*scale)));
views.get("labelbcity2").vw.setWidth((int)(((views.get("panelchangecity").vw.getWidth()) - (20d)*scale)));
views.get("labelbcity2").vw.setHeight((int)(((45d)*scale)));
views.get("edittextchangecity").vw.setTop((int)(((views.get("labelbcity2").vw.getTop() + views.get("labelbcity2").vw.getHeight())+(5d)*scale)));
views.get("edittextchangecity").vw.setLeft((int)((views.get("labelbcity2").vw.getLeft())));
views.get("edittextchangecity").vw.setWidth((int)((views.get("labelbcity2").vw.getWidth())));
views.get("edittextchangecity").vw.setHeight((int)(((65d)*scale)));
views.get("listviewcity").vw.setTop((int)(((views.get("edittextchangecity").vw.getTop() + views.get("edittextchangecity").vw.getHeight())+(10d)*scale)));
views.get("listviewcity").vw.setLeft((int)((views.get("edittextchangecity").vw.getLeft())));
views.get("listviewcity").vw.setWidth((int)((views.get("edittextchangecity").vw.getWidth())));
// At scale 1 the list's top is 5 + 45 + 5 + 65 + 10 = 130, and its bottom stops 100 above the
// panel's bottom, leaving 20 clear above the save button placed at panel height minus 80.
views.get("listviewcity").vw.setHeight((int)(((views.get("panelchangecity").vw.getHeight() - (views.get("listviewcity").vw.getTop()+ (100d)*scale)))));
views.get("buttonsavecity").vw.setTop((int)(((views.get("panelchangecity").vw.getHeight() - (80d)*scale))));
views.get("buttonsavecity").vw.setLeft((int)(((15d)*scale)));
views.get("buttonsavecity").vw.setWidth((int)((views.get("panelchangecity").vw.getWidth()) - (30d)*scale));
views.get("buttonsavecity").vw.setHeight((int)(((65d)*scale)));
}
}
