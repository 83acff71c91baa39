/*
 * Sizes and places a fixed set of views, each fetched by name from the views map, using the screen
 * width, height and scale factor in one static pass. Every name used must be in the map, or the
 * lookup returns null and the call throws. Several sizes are read back right after being set, so
 * the order of statements is part of the layout.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

@SuppressWarnings("all")
public class LS_qrcode {

    public LS_qrcode() {
    }

    public static void LS_general(BA ba, View view, LayoutValues LV,
                                  Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.300);
        // scaleAll runs before the explicit setters, so each setter below overrides whatever it
        // produced for that property.
        LayoutBuilder.scaleAll(views);
        views.get("labelheader").vw.setTop((int) (0));
        views.get("labelheader").vw.setLeft((int) (0));
        views.get("labelheader").vw.setWidth((int) (width * 1.0));
        views.get("labelheader").vw.setHeight((int) ((70.0) * scale));
        views.get("labelexitappmain").vw.setTop((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setLeft((int) ((5.0) * scale));
        views.get("labelexitappmain").vw.setWidth((int) ((60.0) * scale));
        views.get("labelexitappmain").vw.setHeight((int) ((60.0) * scale));
        views.get("labelcricle1").vw.setTop((int) ((55.0) * scale));
        // With left at -0.6*width and width 2.2*width, the view spans -0.6w to 1.6w, so it is
        // centred horizontally and overflows both edges.
        views.get("labelcricle1").vw.setLeft((int) ((0) - width * 0.6));
        views.get("labelcricle1").vw.setWidth((int) (width * 2.2));
        views.get("labelcricle1").vw.setHeight((int) (height * 1.25));
        views.get("p1").vw.setLeft((int) ((10.0) * scale));
        views.get("p1").vw.setTop((int) ((115.0) * scale));
        views.get("p1").vw.setWidth((int) (width * 1.0 - (20.0) * scale));
        // Height copies the width just set, making p1 square; with width 1080 and scale 3 it is
        // 1020 by 1020.
        views.get("p1").vw.setHeight((int) (views.get("p1").vw.getWidth()));
        views.get("qrcrv").vw.setLeft((int) ((5.0) * scale));
        views.get("qrcrv").vw.setTop((int) ((5.0) * scale));
        // Inset by 5*scale on each side of p1's width, so with the numbers above it is 990 square
        // at offset 15.
        views.get("qrcrv").vw.setWidth((int) (views.get("p1").vw.getWidth() - ((10.0) * scale)));
        views.get("qrcrv").vw.setHeight((int) (views.get("qrcrv").vw.getWidth()));
        views.get("labelloading").vw.setTop((int) (views.get("p1").vw.getTop() + views.get("p1").vw.getHeight() + ((25.0) * scale)));
        views.get("labelloading").vw.setLeft((int) ((20.0) * scale));
        views.get("labelloading").vw.setWidth((int) (width * 1.0 - (40.0) * scale));
        // Height fills from labelloading's top to 25*scale above the bottom; with height 1920 and
        // top 1440 that gives 1920-1515 = 405. Nothing clamps the result if the top passes that
        // point.
        views.get("labelloading").vw.setHeight((int) (height * 1.0 - (views.get("labelloading").vw.getTop() + ((25.0) * scale))));
    }
}
