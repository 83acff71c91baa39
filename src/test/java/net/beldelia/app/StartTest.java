/*
 * Checks the homepage the app opens with: the six category images sized from the scroll view's
 * width, and the tab bar with its cart badge. It also checks switching pages by tap and by swipe,
 * and the static homepage._startpage that picks the first page.
 */
package net.beldelia.app;

import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppRun {
    /**
     * Tab labels in tab order. Indices 1, 3 and 4 are the cart, order history and profile pages
     * checked below, and 2, the shop, is selected at start.
     */
    private static final String[] TABS = {"کیف پول", "سبد خرید", "فروشگاه", "سابقه سفارشات", "پروفایل"};

    @Test
    public void startShowsTheMainMenuWithTheCartBadge() {
        // Three cart rows with first columns h1, h1 and h2. The badge reads 2, which is neither
        // the row count 3 nor the sum 4 of the fourth column.
        db().ExecNonQuery2("INSERT INTO SefareshGhaza VALUES ('h1', 'x', 1000, 1, 'a.png', '2'), ('h1', 'x', 1000, 2, 'a.png', '2'), ('h2', 'y', 5, 1, 'b.png', '1')",
                Common.ArrayToList(new Object[0]));
        assertTrue(launch() instanceof homepage);
        int width = find("scrollviewmainasli").getWidth();
        float scale = current().getResources().getDisplayMetrics().density;
        for (String image : new String[]{"imageviewresturant", "imageviewcafe", "imageviewsupermarket", "imageviewmeat", "imageviewbiutiful", "imagevieworder"}) {
            ImageView v = (ImageView) find(image);
            assertNotNull(image, v.getDrawable());
            // Each image is half the scroll width less 25 dp, and square: at width 720 px and
            // density 2 that is 360 - 50 = 310 px.
            assertEquals(image, (int) (0.5 * width - 25 * scale), v.getWidth());
            assertEquals(image, v.getWidth(), v.getHeight());
        }
        // The right-hand column starts 5 dp past the middle: 360 + 10 = 370 px in the same
        // example.
        assertEquals((int) (0.5 * width + 5 * scale), find("imageviewcafe").getLeft());
        assertEquals(find("imageviewresturant").getHeight() / 2, find("labelresturans").getTop());
        for (String label : new String[]{"labelresturans", "labelcafes", "labelsupermarket", "labelmeat", "labelbiutiful", "labelorder"}) {
            find(label);
        }
        assertTrue(find(TABS[2]).isSelected());
        assertEquals("2", badge(TABS[1]));
    }

    @Test
    public void eachTabShowsItsPageAndASwipeSelectsItsTab() throws Exception {
        launch();
        tap(TABS[0]);
        assertTrue(text("labelwalletmojodi").contains("0"));
        find("edittexttomanuptmn");
        tap(TABS[1]);
        find("labelnullbuy");
        tap(TABS[3]);
        find("labelheaderlistsefareshat");
        tap(TABS[4]);
        find("edittextphone");
        assertTrue(find(TABS[4]).isSelected());
        android.view.View pager = find("ahviewpagerasli");
        long t = android.os.SystemClock.uptimeMillis();
        // A fast rightward drag from x 100 to 900 within 20 ms moves from the profile page back
        // one page to order history.
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 9, android.view.MotionEvent.ACTION_MOVE, 900, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 900, 500, 0));
        settle(100);
        find("labelheaderlistsefareshat");
        assertTrue(find(TABS[3]).isSelected());
    }

    @Test
    public void startPageOneOpensTheCartAndFiveTheProfile() throws Exception {
        Files.writeString(internal("phone.txt").toPath(), "09120000000");
        db();
        homepage._startpage = 1;
        launch();
        find("labelnullbuy");
        assertTrue(find(TABS[1]).isSelected());
        // The page is consumed at launch: _startpage returns to 0, so a later start opens the
        // default page.
        assertEquals(0, homepage._startpage);
        homepage._startpage = 5;
        // Recreate rereads _startpage, now 5, and opens the profile showing the phone written
        // above.
        current().recreate();
        settle(300);
        assertEquals("09120000000", text("labelphoneuser"));
        assertTrue(find(TABS[4]).isSelected());
    }
}
