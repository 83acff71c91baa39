package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_page3mainlay {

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
        views.get("labelheaderlistsefareshat").vw.setTop((int) (0d*scale));
        views.get("labelheaderlistsefareshat").vw.setLeft((int) (0d*scale));
        views.get("labelheaderlistsefareshat").vw.setWidth((int) (1*width));
        views.get("labelheaderlistsefareshat").vw.setHeight((int) (70d*scale));

        views.get("labelcricle1").vw.setTop((int) (55d*scale));
        // Circle spans -0.6*width to 1.6*width, centred horizontally and wider than the screen.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*width)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*width));
        views.get("labelcricle1").vw.setHeight((int) (1.25*height));

        views.get("scrollviewlisthistory").vw.setTop((int) (110d*scale));
        views.get("scrollviewlisthistory").vw.setLeft((int) (0d*scale));
        views.get("scrollviewlisthistory").vw.setWidth((int) (1*width));
        // Reads back the top set above (110*scale), so the list reaches the bottom. With height 1000
        // and scale 2, this is 780.
        views.get("scrollviewlisthistory").vw.setHeight((int) (1*height - views.get("scrollviewlisthistory").vw.getTop()));

    }
}
