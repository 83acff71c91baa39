/*
 * Checks homepage's navigation and the placement of other layouts. A category item opens
 * storeslistpage with a category code and fade animations, the exit item kills the process, and
 * the QR item opens qrscanpage. Several layouts are then loaded into full-size panels and their
 * view positions compared with sizes scaled by screen density.
 */
package net.beldelia.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppRun {
    @Test
    public void aCategoryOpensTheStoreListWithItsCodeAndTheFade() {
        Activity home = launch();
        ScrollView menu = (ScrollView) find("scrollviewmainasli");
        // Scrolls to the bottom so the tap at the item's centre lands inside the window.
        menu.scrollTo(0, menu.getChildAt(0).getHeight());
        settle(50);
        assertTrue(tap("labelorder") instanceof storeslistpage);
        // The category code is kept in a static of homepage for the list page.
        assertEquals(99, homepage._storecategory);
        assertTrue(home.isFinishing());
        assertEquals(R.anim.fade1, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade2, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        // Dips become pixels as (int)(dips × density); for example, 150 at density 2 gives 300.
        assertEquals((int) (150 * scale()), find("labelemptystore").getTop());
    }

    @Test
    public void exitEndsTheAppAndQrOpensTheScanner() {
        Activity home = launch();
        tap("labelexitappmain");
        // The exit tap asks for the process to be killed; under Robolectric the test goes on, so
        // the next tap still runs.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(tap("labelqrcidescan") instanceof qrscanpage);
        assertTrue(home.isFinishing());
        assertEquals(R.anim.fade1, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        View p1 = find("p1");
        // The scanner view named p1 is laid out square.
        assertEquals(p1.getWidth(), p1.getHeight());
    }

    @Test
    public void theOtherScreensLayoutsLoadAndArePlacedByTheirScripts() throws Exception {
        homepage home = (homepage) launch();
        float s = scale();
        // Each layout goes into its own full-size panel, and positions are compared with the
        // panel's width w and height h.
        ViewGroup p = load(home, "storeonepage");
        int w = p.getWidth(), h = p.getHeight();
        // labelaboutst starts 55 dip from the right edge; with w = 1080 and density 3 that is 1080
        // − 165 = 915, and labelsendpay ends exactly there.
        assertEquals(w - (int) (55 * s), at(p, "labelaboutst").getLeft());
        assertEquals(at(p, "labelaboutst").getLeft(), at(p, "labelsendpay").getRight());
        assertEquals(h - (int) (60 * s), at(p, "scrollviewaboutstore").getHeight());
        p = load(home, "aboutstroeall");
        assertEquals((int) (0.6 * w), at(p, "imageviewstore").getHeight());
        assertEquals((int) (190 * s), at(p, "labelphone").getHeight());
        p = load(home, "kalapage");
        assertEquals(h - (int) (70 * s), at(p, "buttongetcart").getTop());
        assertEquals(w - (int) (10 * s), at(p, "labelsabad").getRight());
        p = load(home, "kalapagescrollviewinlay");
        assertEquals(w - (int) (100 * s), at(p, "imageviewphotokala").getHeight());
        // The top sums three separately truncated terms: 25 dip, the photo's height w − 100 dip,
        // and 155 dip, so the rounding follows each term.
        assertEquals((int) (25 * s) + w - (int) (100 * s) + (int) (155 * s), at(p, "labelprice").getTop());
        p = load(home, "paypanellay");
        assertEquals((int) (290 * s), at(p, "buttonsendpay").getTop());
        assertEquals(h - (int) (100 * s), at(p, "labelaboutpay").getTop());
    }

    /** Loads a layout as B4A code does: a new panel the size of the activity, then LoadLayout. */
    private ViewGroup load(homepage home, String layout) throws Exception {
        BA ba = home.activityBA;
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        // PerXToCurrent(100) and PerYToCurrent(100) give the full activity width and height.
        home._activity.AddView(panel.getObject(), 0, 0, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba));
        panel.LoadLayout(layout, ba);
        // Lets the layout scripts and the layout pass run, so sizes are set before they are read.
        settle(50);
        return panel.getObject();
    }

    private View at(ViewGroup panel, String id) {
        // Looks the id up by resource name in the app package, and fails with the id as its
        // message when the view isn't visible.
        View v = panel.findViewById(panel.getResources().getIdentifier(id, "id", "net.beldelia.app"));
        assertTrue(id, v.isShown());
        return v;
    }

    private float scale() {
        // Density of the activity in front, the factor that dips are multiplied by.
        return current().getResources().getDisplayMetrics().density;
    }
}
