/*
 * Lays out the views of one screen by writing pixel bounds onto views looked up by name in props.
 * Each size is a fraction of width or height, or a design unit multiplied by scale. Later views
 * read the top, left, width or height already set on earlier ones, so the statements must run in
 * their current order. A name missing from props makes get return null and the call throws a
 * NullPointerException.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_walletpay  {

    public static void LS_general(BA ba, View view, LayoutValues lv, Map old, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// The scale rate is set before scaleAll so that the automatic scaling of every view in props uses
// it; the explicit bounds below then overwrite each view they touch.
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(props);
    props.get("labelheader").vw.setTop((int)(0d));
            props.get("labelheader").vw.setLeft((int)(0d));
    props.get("labelheader").vw.setWidth((int)((1d) * width));
            props.get("labelheader").vw.setHeight((int)((70d) * scale));
    props.get("labelcricle1").vw.setTop((int)((55d) * scale));
            // The left edge of -0.6 * width plus a width of 2.2 * width spans from -0.6w to 1.6w,
            // centring the oversized view on 0.5w so it spills equally past both screen edges.
            props.get("labelcricle1").vw.setLeft((int)((0d) - 0.6d * width));
    props.get("labelcricle1").vw.setWidth((int)(2.2d * (double)(width)));
            props.get("labelcricle1").vw.setHeight((int)(1.25d * (double)(height)));
    props.get("labelwalletmojodi").vw.setTop((int)((110d) * scale));
            props.get("labelwalletmojodi").vw.setLeft((int)((25d) * scale));
            props.get("labelwalletmojodi").vw.setHeight((int)((70d) * scale));
            props.get("labelwalletmojodi").vw.setWidth((int)((1d) * width - (50d) * scale));
    // This sits 20 units below the label above it; with scale 2 that is 220 + 140 + 40 = 400 px.
    props.get("panelupmojodi").vw.setTop((int)((props.get("labelwalletmojodi").vw.getTop() + props.get("labelwalletmojodi").vw.getHeight()) + (20d) * scale));
            props.get("panelupmojodi").vw.setLeft(props.get("labelwalletmojodi").vw.getLeft());
            props.get("panelupmojodi").vw.setWidth(props.get("labelwalletmojodi").vw.getWidth());
            props.get("panelupmojodi").vw.setHeight((int)((200d) * scale));
    props.get("labelupbackwallet").vw.setTop((int)(0d));
            props.get("labelupbackwallet").vw.setLeft((int)(0d));
            props.get("labelupbackwallet").vw.setWidth(props.get("panelupmojodi").vw.getWidth());
            props.get("labelupbackwallet").vw.setHeight((int)((50d) * scale));
    props.get("edittexttomanuptmn").vw.setTop((int)((50d) * scale));
            props.get("edittexttomanuptmn").vw.setLeft((int)(0d));
            props.get("edittexttomanuptmn").vw.setWidth(props.get("labelupbackwallet").vw.getWidth());
            props.get("edittexttomanuptmn").vw.setHeight((int)((60d) * scale));
    props.get("labeltomanuptmn").vw.setTop(props.get("edittexttomanuptmn").vw.getTop());
            props.get("labeltomanuptmn").vw.setLeft((int)((20d) * scale));
            props.get("labeltomanuptmn").vw.setWidth((int)((double)(props.get("edittexttomanuptmn").vw.getWidth()) - (40d) * scale));
            props.get("labeltomanuptmn").vw.setHeight(props.get("edittexttomanuptmn").vw.getHeight());
    props.get("buttongouppaywallet").vw.setTop((int)((double)(props.get("edittexttomanuptmn").vw.getTop() + props.get("edittexttomanuptmn").vw.getHeight()) + (15d) * scale));
            props.get("buttongouppaywallet").vw.setLeft((int)((5d) * scale));
            props.get("buttongouppaywallet").vw.setWidth((int)((double)(props.get("panelupmojodi").vw.getWidth()) - (10d) * scale));
            // The button fills the rest of the panel's height, less 5 units. With scale 1 its top
            // is 50 + 60 + 15 = 125, so its height is 200 - 125 - 5 = 70.
            props.get("buttongouppaywallet").vw.setHeight((int)((double)(props.get("panelupmojodi").vw.getHeight() - props.get("buttongouppaywallet").vw.getTop()) - (5d) * scale));
}
}
