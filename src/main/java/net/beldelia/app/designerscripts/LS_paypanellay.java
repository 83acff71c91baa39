/*
 * Positions and sizes each view of a screen from the width, height and scale factor passed in: a
 * full-width header at the top, panelstpay holding a column of stacked fields and a button, and a
 * label anchored near the bottom. Many sizes are read back from views placed earlier, so moving a
 * line above the one it reads from would use a stale value.
 */
package net.beldelia.app.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_paypanellay {
public static void LS_general(BA ba, View parent, LayoutValues _layoutvalues,
        Map customListViewValueHolder, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
        int width, int height, float scale) throws Exception {
// Lays out the payment panel for the current screen size.
LayoutBuilder.setScaleRate(0.3d);
// Runs before the explicit placements below, so the setTop, setLeft, setWidth and setHeight calls
// that follow overwrite whatever it gives these views. A name missing from props makes get return
// null, and the chained call then throws.
LayoutBuilder.scaleAll(props);
props.get("panelheader").vw.setTop((int)(0d));
props.get("panelheader").vw.setLeft((int)(0d));
props.get("panelheader").vw.setWidth((int)((1d) * width));
props.get("panelheader").vw.setHeight((int)((60d) * (scale)));
props.get("labelheader").vw.setTop((int)(0d));
props.get("labelheader").vw.setLeft((int)(0d));
props.get("labelheader").vw.setWidth((int)((1d) * width));
// Copies the header panel's height set just above, 60 times scale, so the label fills the header.
props.get("labelheader").vw.setHeight((int)(props.get("panelheader").vw.getHeight()));
props.get("labelbackpay").vw.setTop((int)((5d) * (scale)));
props.get("labelbackpay").vw.setLeft((int)((5d) * (scale)));
// A 50 by 50 square at offset 5 leaves 5 below it inside the 60-high header, all in scale units.
props.get("labelbackpay").vw.setWidth((int)((50d) * (scale)));
props.get("labelbackpay").vw.setHeight((int)((50d) * (scale)));
props.get("panelstpay").vw.setTop((int)((100d) * (scale)));
props.get("panelstpay").vw.setLeft((int)((25d) * (scale)));
// Inset 25 times scale on each side: with width 720 and scale 2, left is 50 and width is 720 - 100
// = 620.
props.get("panelstpay").vw.setWidth((int)((1d) * width - (50d) * (scale)));
props.get("panelstpay").vw.setHeight((int)((370d) * (scale)));
props.get("labelstorename").vw.setLeft((int)((5d) * (scale)));
props.get("labelstorename").vw.setTop((int)((5d) * (scale)));
// Leaves 5 times scale at both sides of panelstpay; in the example that is 620 - 20 = 600.
props.get("labelstorename").vw.setWidth((int)(props.get("panelstpay").vw.getWidth() - (10d) * (scale)));
props.get("labelstorename").vw.setHeight((int)((50d) * (scale)));
// Each field stacks under the previous one with a gap. With scale 2 this top is 10 + 100 + 30 =
// 140, the next field's top is 140 + 130 + 50 = 320 and the button's is 320 + 240 + 20 = 580,
// ending at 720, within panelstpay's height of 740.
props.get("edittexttomanpay").vw.setTop((int)(props.get("labelstorename").vw.getTop() + props.get("labelstorename").vw.getHeight() + (15d) * (scale)));
props.get("edittexttomanpay").vw.setLeft((int)(props.get("labelstorename").vw.getLeft()));
props.get("edittexttomanpay").vw.setWidth((int)(props.get("labelstorename").vw.getWidth()));
props.get("edittexttomanpay").vw.setHeight((int)((65d) * (scale)));
props.get("edittextaboutpay").vw.setTop((int)(props.get("edittexttomanpay").vw.getTop() + props.get("edittexttomanpay").vw.getHeight() + (25d) * (scale)));
props.get("edittextaboutpay").vw.setLeft((int)(props.get("labelstorename").vw.getLeft()));
props.get("edittextaboutpay").vw.setWidth((int)(props.get("labelstorename").vw.getWidth()));
props.get("edittextaboutpay").vw.setHeight((int)((120d) * (scale)));
props.get("buttonsendpay").vw.setTop((int)(props.get("edittextaboutpay").vw.getTop() + props.get("edittextaboutpay").vw.getHeight() + (10d) * (scale)));
// Narrowed by 5 times scale on each side relative to the fields above it.
props.get("buttonsendpay").vw.setLeft((int)(props.get("labelstorename").vw.getLeft() + (5d) * (scale)));
props.get("buttonsendpay").vw.setWidth((int)(props.get("labelstorename").vw.getWidth() - (10d) * (scale)));
props.get("buttonsendpay").vw.setHeight((int)((70d) * (scale)));
// Anchored to the bottom: top is height minus 100 times scale and height is 90 times scale,
// leaving 10 times scale below it.
props.get("labelaboutpay").vw.setTop((int)((1d) * height - (100d) * (scale)));
props.get("labelaboutpay").vw.setLeft((int)((20d) * (scale)));
props.get("labelaboutpay").vw.setWidth((int)((1d) * width - (40d) * (scale)));
props.get("labelaboutpay").vw.setHeight((int)((90d) * (scale)));
}
}
