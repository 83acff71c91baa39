package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_page3mainlay {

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
        views.get("labelheaderlistsefareshat").vw.setTop((int) (0*s));
        views.get("labelheaderlistsefareshat").vw.setLeft((int) (0*s));
        views.get("labelheaderlistsefareshat").vw.setWidth((int) (1*StandardRate));
        views.get("labelheaderlistsefareshat").vw.setHeight((int) (70*s));

        views.get("labelcricle1").vw.setTop((int) (55*s));
        // Circle spans -0.6w to 1.6w, centred horizontally and wider than the screen.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*StandardRate)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*StandardRate));
        views.get("labelcricle1").vw.setHeight((int) (1.25*HeigthStandardRate));

        views.get("scrollviewlisthistory").vw.setTop((int) (110*s));
        views.get("scrollviewlisthistory").vw.setLeft((int) (0*s));
        views.get("scrollviewlisthistory").vw.setWidth((int) (1*StandardRate));
        // Reads back the top set above (110*s), so the list reaches the bottom. With h=1000 and
        // s=2, this is 780.
        views.get("scrollviewlisthistory").vw.setHeight((int) (1*HeigthStandardRate - views.get("scrollviewlisthistory").vw.getTop()));

    }
}
