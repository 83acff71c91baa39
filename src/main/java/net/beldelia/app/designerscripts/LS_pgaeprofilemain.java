/*
 * Positions and sizes the views of a screen from the width, height and scale factor. Below a
 * header come three stacked rows of label pairs with a backing label per row, then a location
 * panel, a second panel holding a label and button, and a row of three equal squares. Nearly every
 * value is derived from a view placed earlier, so the line order is part of the layout. Some sizes
 * also read the same view's own left, top or width, which must be set on an earlier line.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pgaeprofilemain {
public static void LS_general(BA ba, View parent, LayoutValues _layoutvalues,
        Map customListViewValueHolder, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
        int width, int height, float scale) throws Exception {
// Lays out the profile page for the current screen size.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(props);
props.get("labelheader").vw.setTop((int)(0d));
props.get("labelheader").vw.setLeft((int)(0d));
props.get("labelheader").vw.setWidth((int)((1d) * width));
props.get("labelheader").vw.setHeight((int)((70d) * (scale)));
props.get("labelcricle1").vw.setTop((int)((55d) * (scale)));
// From -0.6 to 1.6 times width, so it is centred horizontally. Its 1.25-height size from a top of
// 55 times scale runs past the bottom edge.
props.get("labelcricle1").vw.setLeft((int)(0d - (0.6d) * (width)));
props.get("labelcricle1").vw.setWidth((int)((2.2d) * (width)));
props.get("labelcricle1").vw.setHeight((int)((1.25d) * (height)));
// The label rows start at 110 times scale, below the 70-high header. The 0.55 width share leaves
// the rest of the row for labelname1.
props.get("labelnameuser").vw.setTop((int)((110d) * (scale)));
props.get("labelnameuser").vw.setLeft((int)((20d) * (scale)));
props.get("labelnameuser").vw.setHeight((int)((60d) * (scale)));
props.get("labelnameuser").vw.setWidth((int)((0.55d) * (width)));
props.get("labelname1").vw.setTop((int)(props.get("labelnameuser").vw.getTop()));
// Placed 5 times scale to the right of labelnameuser; with width 720 and scale 2 that is 40 + 396
// + 10 = 446.
props.get("labelname1").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft() + props.get("labelnameuser").vw.getWidth() + (5d) * (scale)));
// Reads the left set on the line above, so the two lines must stay in this order. The right edge
// lands at width minus 20 times scale: here the width is 720 - (446 + 40) = 234, ending at 680 and
// mirroring the 40 left margin.
props.get("labelname1").vw.setWidth((int)((1d) * width - (props.get("labelname1").vw.getLeft() + (20d) * (scale))));
props.get("labelname1").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
props.get("labelbackname").vw.setTop((int)(props.get("labelnameuser").vw.getTop()));
props.get("labelbackname").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft()));
props.get("labelbackname").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
// Spans both margins, here 720 - 80 = 640 from 40 to 680, so it sits behind labelnameuser and
// labelname1 in the same row.
props.get("labelbackname").vw.setWidth((int)((1d) * width - (props.get("labelnameuser").vw.getLeft() * 2d)));
props.get("labelphoneuser").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft()));
props.get("labelphoneuser").vw.setWidth((int)(props.get("labelnameuser").vw.getWidth()));
props.get("labelphoneuser").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
// Each row sits 5 times scale below the previous one. The name row starts at 110 and is 60 high,
// which puts this row at 175 times scale.
props.get("labelphoneuser").vw.setTop((int)(props.get("labelnameuser").vw.getTop() + props.get("labelnameuser").vw.getHeight() + (5d) * (scale)));
props.get("labelphone1").vw.setTop((int)(props.get("labelphoneuser").vw.getTop()));
props.get("labelphone1").vw.setHeight((int)(props.get("labelname1").vw.getHeight()));
props.get("labelphone1").vw.setWidth((int)(props.get("labelname1").vw.getWidth()));
props.get("labelphone1").vw.setLeft((int)(props.get("labelname1").vw.getLeft()));
props.get("labelphoneback").vw.setTop((int)(props.get("labelphoneuser").vw.getTop()));
props.get("labelphoneback").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft()));
props.get("labelphoneback").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
props.get("labelphoneback").vw.setWidth((int)(props.get("labelbackname").vw.getWidth()));
props.get("labelmojoiuser").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft()));
props.get("labelmojoiuser").vw.setWidth((int)(props.get("labelnameuser").vw.getWidth()));
props.get("labelmojoiuser").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
// Takes its top from labelphoneback, which shares labelphoneuser's top and height, so the third
// row starts at 240 times scale.
props.get("labelmojoiuser").vw.setTop((int)(props.get("labelphoneback").vw.getTop() + props.get("labelphoneback").vw.getHeight() + (5d) * (scale)));
props.get("labelmojodi1").vw.setTop((int)(props.get("labelmojoiuser").vw.getTop()));
props.get("labelmojodi1").vw.setHeight((int)(props.get("labelname1").vw.getHeight()));
props.get("labelmojodi1").vw.setWidth((int)(props.get("labelname1").vw.getWidth()));
props.get("labelmojodi1").vw.setLeft((int)(props.get("labelname1").vw.getLeft()));
props.get("labelbackmojodi").vw.setTop((int)(props.get("labelmojoiuser").vw.getTop()));
props.get("labelbackmojodi").vw.setLeft((int)(props.get("labelnameuser").vw.getLeft()));
props.get("labelbackmojodi").vw.setHeight((int)(props.get("labelnameuser").vw.getHeight()));
props.get("labelbackmojodi").vw.setWidth((int)(props.get("labelbackname").vw.getWidth()));
props.get("panellocation").vw.setTop((int)(props.get("labelbackmojodi").vw.getTop() + props.get("labelbackmojodi").vw.getHeight() + (15d) * (scale)));
props.get("panellocation").vw.setLeft((int)(props.get("labelbackname").vw.getLeft()));
props.get("panellocation").vw.setWidth((int)(props.get("labelbackname").vw.getWidth()));
// Three row heights, which is 180 times scale.
props.get("panellocation").vw.setHeight((int)(props.get("labelbackname").vw.getHeight() * 3d));
// At 0,0 with panellocation's width, this forms a 40-times-scale strip across the top of the
// panel.
props.get("labellocback").vw.setTop((int)(0d));
props.get("labellocback").vw.setLeft((int)(0d));
props.get("labellocback").vw.setWidth((int)(props.get("panellocation").vw.getWidth()));
props.get("labellocback").vw.setHeight((int)((40d) * (scale)));
props.get("labeluseradress").vw.setTop((int)(props.get("labellocback").vw.getHeight()));
props.get("labeluseradress").vw.setLeft((int)(props.get("labellocback").vw.getLeft()));
props.get("labeluseradress").vw.setWidth((int)(props.get("labellocback").vw.getWidth()));
// Fills the rest of the panel below the strip: 180 - 40 = 140 times scale.
props.get("labeluseradress").vw.setHeight((int)(props.get("panellocation").vw.getHeight() - props.get("labellocback").vw.getHeight()));
// Shares the strip's top-left corner and height but is only 110 times scale wide, so it covers the
// left end of the strip.
props.get("buttonnewconnection").vw.setTop((int)(0d));
props.get("buttonnewconnection").vw.setLeft((int)(0d));
props.get("buttonnewconnection").vw.setWidth((int)((110d) * (scale)));
props.get("buttonnewconnection").vw.setHeight((int)(props.get("labellocback").vw.getHeight()));
props.get("panelcityapp").vw.setTop((int)(props.get("panellocation").vw.getTop() + props.get("panellocation").vw.getHeight() + (25d) * (scale)));
props.get("panelcityapp").vw.setLeft((int)(props.get("panellocation").vw.getLeft()));
props.get("panelcityapp").vw.setWidth((int)(props.get("panellocation").vw.getWidth()));
props.get("panelcityapp").vw.setHeight((int)((125d) * (scale)));
props.get("labelcityup").vw.setTop((int)(0d));
props.get("labelcityup").vw.setLeft((int)((8d) * (scale)));
props.get("labelcityup").vw.setWidth((int)(props.get("panelcityapp").vw.getWidth() - (16d) * (scale)));
props.get("labelcityup").vw.setHeight((int)((55d) * (scale)));
props.get("buttoncityapp").vw.setTop((int)(props.get("labelcityup").vw.getHeight()));
props.get("buttoncityapp").vw.setLeft((int)((10d) * (scale)));
// Reads its own top, set just above to 55 times scale. With the panel 125 high this gives 125 - 55
// - 10 = 60 times scale, leaving a margin of 10 at the bottom.
props.get("buttoncityapp").vw.setHeight((int)(props.get("panelcityapp").vw.getHeight() - props.get("buttoncityapp").vw.getTop() - (10d) * (scale)));
props.get("buttoncityapp").vw.setWidth((int)(props.get("panelcityapp").vw.getWidth() - (20d) * (scale)));
props.get("labelcallsupport").vw.setTop((int)(props.get("panelcityapp").vw.getTop() + props.get("panelcityapp").vw.getHeight() + (20d) * (scale)));
// The three squares are 0.15 width wide with 0.1 width gaps, starting at 0.15 width. Their lefts
// are 0.15, 0.4 and 0.65 width, and the last ends at 0.8 width.
props.get("labelcallsupport").vw.setLeft((int)((0.15d) * (width)));
props.get("labelcallsupport").vw.setWidth((int)((0.15d) * (width)));
// Height copies the width set just above, making a square. The next two items also take this width
// as their height, so they must follow it.
props.get("labelcallsupport").vw.setHeight((int)(props.get("labelcallsupport").vw.getWidth()));
props.get("labelsupportchat").vw.setTop((int)(props.get("labelcallsupport").vw.getTop()));
props.get("labelsupportchat").vw.setLeft((int)(props.get("labelcallsupport").vw.getLeft() + props.get("labelcallsupport").vw.getWidth() + (0.1d) * (width)));
props.get("labelsupportchat").vw.setWidth((int)(props.get("labelcallsupport").vw.getWidth()));
props.get("labelsupportchat").vw.setHeight((int)(props.get("labelcallsupport").vw.getWidth()));
props.get("labelopensite").vw.setTop((int)(props.get("labelcallsupport").vw.getTop()));
props.get("labelopensite").vw.setLeft((int)(props.get("labelsupportchat").vw.getLeft() + props.get("labelsupportchat").vw.getWidth() + (0.1d) * (width)));
props.get("labelopensite").vw.setWidth((int)(props.get("labelcallsupport").vw.getWidth()));
props.get("labelopensite").vw.setHeight((int)(props.get("labelcallsupport").vw.getWidth()));
}
}
