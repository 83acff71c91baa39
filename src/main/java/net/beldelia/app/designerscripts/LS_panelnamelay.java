package net.beldelia.app.designerscripts;

import java.util.Map;

public class LS_panelnamelay {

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


        views.get("labelcricle1").vw.setTop((int) (55d*scale));
        // Circle spans -0.6*width to 1.6*width, centred horizontally and wider than the screen.
        views.get("labelcricle1").vw.setLeft((int) (0-(0.6*width)));
        views.get("labelcricle1").vw.setWidth((int) (2.2*width));
        views.get("labelcricle1").vw.setHeight((int) (1.25*height));

        views.get("panelchangename").vw.setTop((int) (110d*scale));
        views.get("panelchangename").vw.setLeft((int) (30d*scale));
        // 30*scale margins on both sides.
        views.get("panelchangename").vw.setWidth((int) (width - 60d*scale));
        views.get("panelchangename").vw.setHeight((int) (270d*scale));

        // Contents take 5+45+15+80+35+65=245*scale of the panel's 270*scale height, leaving 25*scale
        // below the button.
        views.get("labelbname1").vw.setTop((int) (5d*scale));
        views.get("labelbname1").vw.setLeft((int) (10d*scale));
        // 10*scale margins inside the panel on both sides.
        views.get("labelbname1").vw.setWidth((int) (views.get("panelchangename").vw.getWidth() - 20d*scale));
        views.get("labelbname1").vw.setHeight((int) (45d*scale));

        // 15*scale below labelbname1, with the same left and width.
        views.get("edittextchangename").vw.setTop((int) (views.get("labelbname1").vw.getTop() + views.get("labelbname1").vw.getHeight() + 15d*scale));
        views.get("edittextchangename").vw.setLeft((int) (views.get("labelbname1").vw.getLeft()));
        views.get("edittextchangename").vw.setWidth((int) (views.get("labelbname1").vw.getWidth()));
        views.get("edittextchangename").vw.setHeight((int) (80d*scale));

        views.get("buttonsavename").vw.setTop((int) (views.get("edittextchangename").vw.getTop() + views.get("edittextchangename").vw.getHeight() + 35d*scale));
        // 15*scale margins on both sides inside the panel.
        views.get("buttonsavename").vw.setLeft((int) (15d*scale));
        views.get("buttonsavename").vw.setWidth((int) (views.get("panelchangename").vw.getWidth() - 30d*scale));
        views.get("buttonsavename").vw.setHeight((int) (65d*scale));

        // Placed 50*scale below the panel, so the panel's top and height must be set first.
        views.get("labelnamewarning").vw.setTop((int) (views.get("panelchangename").vw.getTop() + views.get("panelchangename").vw.getHeight() + 50d*scale));
        views.get("labelnamewarning").vw.setLeft((int) (views.get("panelchangename").vw.getLeft()));
        views.get("labelnamewarning").vw.setWidth((int) (views.get("panelchangename").vw.getWidth()));
        views.get("labelnamewarning").vw.setHeight((int) (100d*scale));

    }
}
