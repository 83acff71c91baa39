/*
 * Places a fixed set of views, each fetched by name from the views map, in one static pass based
 * on the screen width, height and scale factor. The scale rate is set, but scaleAll is never
 * called here, so only the properties set below change. The image is sized before the views that
 * read its bounds.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("all")
public class LS_splashlayout {

    public LS_splashlayout() {
    }

    public static void LS_general(BA ba, View view, LayoutValues LV,
                                  Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
        views.get("imageviewsplash").vw.setTop((int) (height * 0.10));
        views.get("imageviewsplash").vw.setWidth((int) (width * 0.50));
        // Height copies the width, making the image a square half the screen wide.
        views.get("imageviewsplash").vw.setHeight((int) (views.get("imageviewsplash").vw.getWidth()));
        // Centres the image horizontally. getWidth()/2 is integer division, so with width 1081 the
        // image is 540 wide and left is (int)(540.5 - 270) = 270.
        views.get("imageviewsplash").vw.setLeft((int) ((width * 0.50) - (views.get("imageviewsplash").vw.getWidth() / 2)));
        // Starts 5*scale below the image's bottom edge, so it has to follow the image's top and
        // height setters.
        views.get("textfooter").vw.setTop((int) (views.get("imageviewsplash").vw.getTop() + views.get("imageviewsplash").vw.getHeight() + ((5.0) * scale)));
        views.get("textfooter").vw.setLeft((int) (0));
        views.get("textfooter").vw.setHeight((int) (width * 0.20));
        views.get("textfooter").vw.setWidth((int) (width * 1.00));
        views.get("labelerrorconnect").vw.setLeft((int) ((10.0) * scale));
        views.get("labelerrorconnect").vw.setWidth((int) (width * 1.0 - (20.0) * scale));
        views.get("labelerrorconnect").vw.setHeight((int) ((100.0) * scale));
        // Pins the 100*scale tall label to the bottom edge. Its top depends only on height, so it
        // does not matter that this setter runs last.
        views.get("labelerrorconnect").vw.setTop((int) (height * 1.00 - ((100.0) * scale)));
    }
}
