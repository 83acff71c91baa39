package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_minisefareshatlay {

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
        views.get("labelheader").vw.setTop((int) (0d*scale));
        views.get("labelheader").vw.setLeft((int) (0d*scale));
        views.get("labelheader").vw.setWidth((int) (1*width));
        views.get("labelheader").vw.setHeight((int) (70d*scale));

        views.get("labelbackminisef").vw.setTop((int) (5d*scale));
        views.get("labelbackminisef").vw.setLeft((int) (5d*scale));
        views.get("labelbackminisef").vw.setWidth((int) (60d*scale));
        views.get("labelbackminisef").vw.setHeight((int) (60d*scale));

        views.get("panellocation").vw.setTop((int) (110d*scale));
        views.get("panellocation").vw.setLeft((int) (25d*scale));
        views.get("panellocation").vw.setWidth((int) (width - 50d*scale));
        views.get("panellocation").vw.setHeight((int) (160d*scale));

        views.get("labellocback").vw.setTop((int) (0));
        views.get("labellocback").vw.setLeft((int) (0));
        views.get("labellocback").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labellocback").vw.setHeight((int) ( 40d*scale));

        // Placed directly under labellocback, which is 40*scale tall.
        views.get("labeluseradresssef").vw.setTop((int) (views.get("labellocback").vw.getHeight()));
        views.get("labeluseradresssef").vw.setLeft((int) (views.get("labellocback").vw.getLeft()));
        views.get("labeluseradresssef").vw.setWidth((int) (views.get("labellocback").vw.getWidth()));
        // Fills the rest of panellocation: 160*scale-40*scale=120*scale.
        views.get("labeluseradresssef").vw.setHeight((int) (views.get("panellocation").vw.getHeight() - views.get("labellocback").vw.getHeight()));

        views.get("buttonlocationsef").vw.setTop((int) (0));
        views.get("buttonlocationsef").vw.setLeft((int) (0));
        views.get("buttonlocationsef").vw.setWidth((int) (170d*scale));
        // Same spot and height as labellocback, so it covers the left 170*scale of that strip.
        views.get("buttonlocationsef").vw.setHeight((int) (views.get("labellocback").vw.getHeight()));


        // Starts 20*scale below panellocation and shares its left and width.
        views.get("labelstatussef").vw.setTop((int) (views.get("panellocation").vw.getTop()  + views.get("panellocation").vw.getHeight() + 20d*scale));
        views.get("labelstatussef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labelstatussef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labelstatussef").vw.setHeight((int) (68d*scale));

        // The -8*scale makes each row overlap the one above. With scale 2, labelstatussef's top is
        // 220+320+40=580 and its height 136, so this top is 580+136-16=700.
        views.get("labeltimesef").vw.setTop((int) (views.get("labelstatussef").vw.getTop() + views.get("labelstatussef").vw.getHeight() - 8d*scale));
        views.get("labeltimesef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labeltimesef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        // Copies labeltedatesef's height as it stands here, since that height is not changed in
        // this method.
        views.get("labeltimesef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));

        views.get("labeltedatesef").vw.setTop((int) (views.get("labeltimesef").vw.getTop() + views.get("labeltimesef").vw.getHeight() - 8d*scale));
        views.get("labeltedatesef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labeltedatesef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labeltedatesef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));

        views.get("labelpriceallsef").vw.setTop((int) (views.get("labeltedatesef").vw.getTop() + views.get("labeltedatesef").vw.getHeight() - 8d*scale));
        views.get("labelpriceallsef").vw.setLeft((int) (views.get("panellocation").vw.getLeft()));
        views.get("labelpriceallsef").vw.setWidth((int) (views.get("panellocation").vw.getWidth()));
        views.get("labelpriceallsef").vw.setHeight((int) (views.get("labeltedatesef").vw.getHeight()));
        //another objects
        views.get("labelcricle1").vw.setTop((int) (55d*scale));
        // The circle is 2.2*width wide and starts at -0.6*width, so it ends at 1.6*width. It
        // overhangs both sides by 0.6*width, keeping it centred horizontally.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*width)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*width));
        // 1.25*height tall from 55*scale down, so it always runs past the bottom edge.
        views.get("labelcricle1").vw.setHeight((int) (1.25*height));
    }
}
