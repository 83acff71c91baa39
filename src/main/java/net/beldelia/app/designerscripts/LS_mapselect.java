package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_mapselect {

    /**
     * Sizes are in layout units times s, so each number scales with device density; w and h are
     * the full width and height. scaleAll runs first, and the explicit settings below then replace
     * the scaled values for the views they name. Every name must exist in views, or get returns
     * null and .vw throws.
     */
    public static void  LS_general(anywheresoftware.b4a.BA ba,
                                   android.view.View root,
                                   anywheresoftware.b4a.keywords.LayoutValues lv,
                                   Map userClassArgs,
                                   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                                   int w,  //width representing 100%
                                   int h,  //height representing 100%
                                   float scale //device scale rate
    ) throws Exception {

        //set column scale rate to 30% and scale all views in layout file
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        double s = scale;
        double StandardRate = 1.0 * w; //width 100

        double HeigthStandardRate = 1.0 * h; //height 100


        //change left, top, width and height of each Wrapper object using look up data

        views.get("labeltitlemap").vw.setTop((int) (0*s));
        views.get("labeltitlemap").vw.setLeft((int) (0*s));
        views.get("labeltitlemap").vw.setWidth((int) ( 1*StandardRate));
        views.get("labeltitlemap").vw.setHeight((int) (60*s));


        views.get("labelmapback").vw.setTop((int) (5*s));
        views.get("labelmapback").vw.setLeft((int) (5*s));
        views.get("labelmapback").vw.setWidth((int) (50*s));
        // Reads back the width set just above, so the back label is a 50*s square.
        views.get("labelmapback").vw.setHeight((int) (views.get("labelmapback").vw.getWidth()));

        // Starts right under the title. It relies on the title height being set above.
        views.get("mapfragmentmappanel").vw.setTop((int) (views.get("labeltitlemap").vw.getHeight()));
        views.get("mapfragmentmappanel").vw.setLeft((int) (0));
        views.get("mapfragmentmappanel").vw.setWidth((int) (StandardRate));
        // Fills the height left under the title. With h=1000 and s=2, the title is 120, so this is
        // 880.
        views.get("mapfragmentmappanel").vw.setHeight((int) (1*HeigthStandardRate - (int)views.get("labeltitlemap").vw.getHeight()));

        views.get("labelselectmap").vw.setHeight((int) (60*s));
        // The height must be set first; the width copies it to make a square.
        views.get("labelselectmap").vw.setWidth((int) (views.get("labelselectmap").vw.getHeight()));
        // Centred in the full height h, not in the map panel. With h=1000 and s=2, the height is
        // 120, so the top is 440.
        views.get("labelselectmap").vw.setTop((int) (0.5*HeigthStandardRate-views.get("labelselectmap").vw.getHeight()/2));
        views.get("labelselectmap").vw.setLeft((int) (0.5*StandardRate-views.get("labelselectmap").vw.getWidth()/2));

        views.get("buttonokloation").vw.setHeight((int) (55*s));
        // Bottom edge sits 10*s above the bottom. With h=1000 and s=2, the top is
        // 1000-(110+20)=870.
        views.get("buttonokloation").vw.setTop((int) (1*HeigthStandardRate-(views.get("buttonokloation").vw.getHeight() + 10*s)));
        views.get("buttonokloation").vw.setWidth((int) (StandardRate*0.4));
        views.get("buttonokloation").vw.setLeft((int) (0.5*StandardRate-views.get("buttonokloation").vw.getWidth()/2));

        // Covers exactly the map panel's area, so the map panel must be placed first.
        views.get("paneleditadress").vw.setTop((int) (views.get("mapfragmentmappanel").vw.getTop()));
        views.get("paneleditadress").vw.setLeft((int) (0));
        views.get("paneleditadress").vw.setWidth((int) (StandardRate));
        views.get("paneleditadress").vw.setHeight((int) (views.get("mapfragmentmappanel").vw.getHeight()));

        views.get("labeladressup").vw.setTop((int) (30*s));
        views.get("labeladressup").vw.setLeft((int) (30*s));
        views.get("labeladressup").vw.setWidth((int) (StandardRate-60*s));
        views.get("labeladressup").vw.setHeight((int) (60*s));

        views.get("panelbackedit").vw.setTop((int) (views.get("labeladressup").vw.getTop() + views.get("labeladressup").vw.getHeight() + 15*s));
        views.get("panelbackedit").vw.setLeft((int) (views.get("labeladressup").vw.getLeft()));
        views.get("panelbackedit").vw.setWidth((int) (views.get("labeladressup").vw.getWidth()));
        views.get("panelbackedit").vw.setHeight((int) (h*0.3));

        // Same size as panelbackedit, read back after that view is set.
        views.get("edittextadress").vw.setTop((int) (0));
        views.get("edittextadress").vw.setLeft((int) (0));
        views.get("edittextadress").vw.setWidth((int) (views.get("panelbackedit").vw.getWidth()));
        views.get("edittextadress").vw.setHeight((int) (views.get("panelbackedit").vw.getHeight()));

        // Bottom edge sits 70*s above the bottom (125*s minus the 55*s height).
        views.get("buttonsaveadress").vw.setTop((int) (HeigthStandardRate - 125*s));
        views.get("buttonsaveadress").vw.setLeft((int) (35*s));
        views.get("buttonsaveadress").vw.setWidth((int) (StandardRate-70*s));
        views.get("buttonsaveadress").vw.setHeight((int) (55*s));

    }
}
