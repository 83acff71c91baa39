package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_minisefareshatlay {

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
        views.get("labelheader").vw.setTop((int) (0*s));
        views.get("labelheader").vw.setLeft((int) (0*s));
        views.get("labelheader").vw.setWidth((int) (1*StandardRate));
        views.get("labelheader").vw.setHeight((int) (70*s));

        views.get("labelbackminisef").vw.setTop((int) (5*s));
        views.get("labelbackminisef").vw.setLeft((int) (5*s));
        views.get("labelbackminisef").vw.setWidth((int) (60*s));
        views.get("labelbackminisef").vw.setHeight((int) (60*s));

        views.get("panellocation").vw.setTop((int) (110*s));
        views.get("panellocation").vw.setLeft((int) (25*s));
        views.get("panellocation").vw.setWidth((int) (StandardRate - 50*s));
        views.get("panellocation").vw.setHeight((int) (160*s));

        views.get("labellocback").vw.setTop((int) (0));
        views.get("labellocback").vw.setLeft((int) (0));
        views.get("labellocback").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labellocback").vw.setHeight((int) ( 40*s));

        // Placed directly under labellocback, which is 40*s tall.
        views.get("labeluseradresssef").vw.setTop((int) (views.get("labellocback").vw.getHeight()));
        views.get("labeluseradresssef").vw.setLeft((int) (views.get("labellocback").vw.getLeft()));
        views.get("labeluseradresssef").vw.setWidth((int) (views.get("labellocback").vw.getWidth()));
        // Fills the rest of panellocation: 160*s-40*s=120*s.
        views.get("labeluseradresssef").vw.setHeight((int) (views.get("panellocation").vw.getHeight() - views.get("labellocback").vw.getHeight()));

        views.get("buttonlocationsef").vw.setTop((int) (0));
        views.get("buttonlocationsef").vw.setLeft((int) (0));
        views.get("buttonlocationsef").vw.setWidth((int) (170*s));
        // Same spot and height as labellocback, so it covers the left 170*s of that strip.
        views.get("buttonlocationsef").vw.setHeight((int) (views.get("labellocback").vw.getHeight()));


        // Starts 20*s below panellocation and shares its left and width.
        views.get("labelstatussef").vw.setTop((int) (views.get("panellocation").vw.getTop()  + views.get("panellocation").vw.getHeight() + 20*s));
        views.get("labelstatussef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labelstatussef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labelstatussef").vw.setHeight((int) (68*s));

        // The -8*s makes each row overlap the one above. With s=2, labelstatussef's top is
        // 220+320+40=580 and its height 136, so this top is 580+136-16=700.
        views.get("labeltimesef").vw.setTop((int) (views.get("labelstatussef").vw.getTop() + views.get("labelstatussef").vw.getHeight() - 8*s));
        views.get("labeltimesef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labeltimesef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        // Copies labeltedatesef's height as it stands here, since that height is not changed in
        // this method.
        views.get("labeltimesef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));

        views.get("labeltedatesef").vw.setTop((int) (views.get("labeltimesef").vw.getTop() + views.get("labeltimesef").vw.getHeight() - 8*s));
        views.get("labeltedatesef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labeltedatesef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labeltedatesef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));

        views.get("labelpriceallsef").vw.setTop((int) (views.get("labeltedatesef").vw.getTop() + views.get("labeltedatesef").vw.getHeight() - 8*s));
        views.get("labelpriceallsef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labelpriceallsef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labelpriceallsef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));
        //another objects
        views.get("labelcricle1").vw.setTop((int) (55*s));
        // The circle is 2.2w wide and starts at -0.6w, so it ends at 1.6w. It overhangs both sides
        // by 0.6w, keeping it centred horizontally.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*StandardRate)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*StandardRate));
        // 1.25h tall from 55*s down, so it always runs past the bottom edge.
        views.get("labelcricle1").vw.setHeight((int) (1.25*HeigthStandardRate));
    }
}
