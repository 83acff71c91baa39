package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_mapselect {

    /**
     * Sizes are in layout units times scale, so each number scales with device density; width and
     * height are the full width and height. scaleAll runs first, and the explicit settings below
     * then replace the scaled values for the views they name. Every name must exist in views, or
     * get returns null and .vw throws.
     */
    public static void  LS_general(anywheresoftware.b4a.BA ba,
                                   android.view.View root,
                                   anywheresoftware.b4a.keywords.LayoutValues lv,
                                   Map userClassArgs,
                                   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                                   int width,
                                   int height,
                                   float scale
    ) throws Exception {

        //set column scale rate to 30% and scale all views in layout file
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);


        //change left, top, width and height of each Wrapper object using look up data

        views.get("labeltitlemap").vw.setTop((int) (0d*scale));
        views.get("labeltitlemap").vw.setLeft((int) (0d*scale));
        views.get("labeltitlemap").vw.setWidth((int) ( 1*width));
        views.get("labeltitlemap").vw.setHeight((int) (60d*scale));


        views.get("labelmapback").vw.setTop((int) (5d*scale));
        views.get("labelmapback").vw.setLeft((int) (5d*scale));
        views.get("labelmapback").vw.setWidth((int) (50d*scale));
        // Reads back the width set just above, so the back label is a 50*scale square.
        views.get("labelmapback").vw.setHeight((int) (views.get("labelmapback").vw.getWidth()));

        // Starts right under the title. It relies on the title height being set above.
        views.get("mapfragmentmappanel").vw.setTop((int) (views.get("labeltitlemap").vw.getHeight()));
        views.get("mapfragmentmappanel").vw.setLeft((int) (0));
        views.get("mapfragmentmappanel").vw.setWidth((int) (width));
        // Fills the height left under the title. With height 1000 and scale 2, the title is 120, so
        // this is 880.
        views.get("mapfragmentmappanel").vw.setHeight((int) (1*height - (int)views.get("labeltitlemap").vw.getHeight()));

        views.get("labelselectmap").vw.setHeight((int) (60d*scale));
        // The height must be set first; the width copies it to make a square.
        views.get("labelselectmap").vw.setWidth((int) (views.get("labelselectmap").vw.getHeight()));
        // Centred in the full height, not in the map panel. With height 1000 and scale 2, the height
        // is 120, so the top is 440.
        views.get("labelselectmap").vw.setTop((int) (0.5*height-views.get("labelselectmap").vw.getHeight()/2));
        views.get("labelselectmap").vw.setLeft((int) (0.5*width-views.get("labelselectmap").vw.getWidth()/2));

        views.get("buttonokloation").vw.setHeight((int) (55d*scale));
        // Bottom edge sits 10*scale above the bottom. With height 1000 and scale 2, the top is
        // 1000-(110+20)=870.
        views.get("buttonokloation").vw.setTop((int) (1*height-(views.get("buttonokloation").vw.getHeight() + 10d*scale)));
        views.get("buttonokloation").vw.setWidth((int) (width*0.4));
        views.get("buttonokloation").vw.setLeft((int) (0.5*width-views.get("buttonokloation").vw.getWidth()/2));

        // Covers exactly the map panel's area, so the map panel must be placed first.
        views.get("paneleditadress").vw.setTop((int) (views.get("mapfragmentmappanel").vw.getTop()));
        views.get("paneleditadress").vw.setLeft((int) (0));
        views.get("paneleditadress").vw.setWidth((int) (width));
        views.get("paneleditadress").vw.setHeight((int) (views.get("mapfragmentmappanel").vw.getHeight()));

        views.get("labeladressup").vw.setTop((int) (30d*scale));
        views.get("labeladressup").vw.setLeft((int) (30d*scale));
        views.get("labeladressup").vw.setWidth((int) (width-60d*scale));
        views.get("labeladressup").vw.setHeight((int) (60d*scale));

        views.get("panelbackedit").vw.setTop((int) (views.get("labeladressup").vw.getTop() + views.get("labeladressup").vw.getHeight() + 15d*scale));
        views.get("panelbackedit").vw.setLeft((int) (views.get("labeladressup").vw.getLeft()));
        views.get("panelbackedit").vw.setWidth((int) (views.get("labeladressup").vw.getWidth()));
        views.get("panelbackedit").vw.setHeight((int) (height*0.3));

        // Same size as panelbackedit, read back after that view is set.
        views.get("edittextadress").vw.setTop((int) (0));
        views.get("edittextadress").vw.setLeft((int) (0));
        views.get("edittextadress").vw.setWidth((int) (views.get("panelbackedit").vw.getWidth()));
        views.get("edittextadress").vw.setHeight((int) (views.get("panelbackedit").vw.getHeight()));

        // Bottom edge sits 70*scale above the bottom (125*scale minus the 55*scale height).
        views.get("buttonsaveadress").vw.setTop((int) (height - 125d*scale));
        views.get("buttonsaveadress").vw.setLeft((int) (35d*scale));
        views.get("buttonsaveadress").vw.setWidth((int) (width-70d*scale));
        views.get("buttonsaveadress").vw.setHeight((int) (55d*scale));

    }
}
