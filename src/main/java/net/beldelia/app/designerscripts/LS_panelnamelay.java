package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_panelnamelay {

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


        views.get("labelcricle1").vw.setTop((int) (55*s));
        // Circle spans -0.6w to 1.6w, centred horizontally and wider than the screen.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*StandardRate)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*StandardRate));
        views.get("labelcricle1").vw.setHeight((int) (1.25*HeigthStandardRate));

        views.get("panelchangename").vw.setTop((int) (110*s));
        views.get("panelchangename").vw.setLeft((int) (30*s));
        // 30*s margins on both sides.
        views.get("panelchangename").vw.setWidth((int) (StandardRate - 60*s));
        views.get("panelchangename").vw.setHeight((int) (270*s));

        // Contents take 5+45+15+80+35+65=245*s of the panel's 270*s height, leaving 25*s below the
        // button.
        views.get("labelbname1").vw.setTop((int) (5*s));
        views.get("labelbname1").vw.setLeft((int) (10*s));
        // 10*s margins inside the panel on both sides.
        views.get("labelbname1").vw.setWidth((int) (views.get("panelchangename").vw.getWidth() - 20*s));
        views.get("labelbname1").vw.setHeight((int) (45*s));

        // 15*s below labelbname1, with the same left and width.
        views.get("edittextchangename").vw.setTop((int) (views.get("labelbname1").vw.getTop() + views.get("labelbname1").vw.getHeight() + 15*s));
        views.get("edittextchangename").vw.setLeft((int) (views.get("labelbname1").vw.getLeft()));
        views.get("edittextchangename").vw.setWidth((int) (views.get("labelbname1").vw.getWidth()));
        views.get("edittextchangename").vw.setHeight((int) (80*s));

        views.get("buttonsavename").vw.setTop((int) (views.get("edittextchangename").vw.getTop() + views.get("edittextchangename").vw.getHeight() + 35*s));
        // 15*s margins on both sides inside the panel.
        views.get("buttonsavename").vw.setLeft((int) (15*s));
        views.get("buttonsavename").vw.setWidth((int) (views.get("panelchangename").vw.getWidth() - 30*s));
        views.get("buttonsavename").vw.setHeight((int) (65*s));

        // Placed 50*s below the panel, so the panel's top and height must be set first.
        views.get("labelnamewarning").vw.setTop((int) (views.get("panelchangename").vw.getTop() + views.get("panelchangename").vw.getHeight() + 50*s));
        views.get("labelnamewarning").vw.setLeft((int) (views.get("panelchangename").vw.getLeft()));
        views.get("labelnamewarning").vw.setWidth((int) (views.get("panelchangename").vw.getWidth()));
        views.get("labelnamewarning").vw.setHeight((int) (100*s));

    }
}
