/*
 * Checks homepage's cart tab against rows inserted into SefareshGhaza before launch: which rows
 * are counted and listed, how a line's price text is built, what deleting an item removes, the
 * empty cart, and the step to buysabadpage.
 */
package net.beldelia.app;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppRun {
    /**
     * Title of the bottom-bar item that badge and tap look up.
     */
    private static final String CART = "سبد خرید";

    private void rows(String values) {
        // The values are written into the SQL text, so the argument list is empty.
        db().ExecNonQuery2("INSERT INTO SefareshGhaza VALUES " + values, Common.ArrayToList(new Object[0]));
    }

    @Test
    public void cartListsTheRowsDeletesAnItemAndGoesOnToPayment() throws Exception {
        // A 40 by 30 picture in the server's upload folder, so the row's photo can be checked by
        // size once loaded.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "uploads"), "a.png"));
        // Three rows have status '2' and one has status '1'; the badge counts the three status-'2'
        // rows, and the two h1 rows stay separate lines.
        rows("('h2', 'نان', 1500, 3, 'b.png', '2'), ('h1', 'سیب', 12000, 1, 'a.png', '2'), ('h1', 'سیب', 12000, 2, 'a.png', '2'), ('h3', 'شیر', 9, 1, 'c.png', '1')");
        launch();
        assertEquals("3", badge(CART));
        tap(CART);
        // Each line reads price * count = total with grouping commas; for example, 1500 and 3 give
        // 4,500.
        find("1,500 * 3 عدد = 4,500 تومان");
        find("12,000 * 1 عدد = 12,000 تومان");
        View row = (View) find("12,000 * 2 عدد = 24,000 تومان").getParent();
        assertEquals("سیب", ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
        // Child 5 of a row is the photo, and child 4, tapped below, deletes the line.
        ImageView photo = (ImageView) ((ViewGroup) row).getChildAt(5);
        // Waits until the scale type is CENTER_CROP, taken as the sign that the picture has been
        // set.
        until(() -> photo.getScaleType() == ImageView.ScaleType.CENTER_CROP);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertEquals(30, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());

        tap(((ViewGroup) find("12,000 * 1 عدد = 12,000 تومان").getParent()).getChildAt(4));
        // Deleting one h1 line removes both h1 rows, so only the h2 row is left with status '2':
        // one row in the table, in the list and on the badge.
        assertEquals(1, db().ExecQuery("SELECT * FROM SefareshGhaza WHERE status='2'").getCount());
        find("1,500 * 3 عدد = 4,500 تومان");
        assertEquals(1, homepage.mostCurrent._cartrecycler.getObject().getChildCount());
        assertEquals("1", badge(CART));
        homepage home = (homepage) current();
        tap("ادامه");
        assertTrue(current() instanceof buysabadpage);
        assertTrue(home.isFinishing());
        // Leaving for payment finishes homepage with fade1 as the enter animation.
        assertEquals(R.anim.fade1, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        // Every named view of the payment layout must be visible.
        for (String id : new String[]{"labelheader", "labelexitappmain", "panellocation", "labellocback", "labeluseradress",
                "buttonnewconnection", "labeltedate", "labelpriceall", "buttongotopay"}) {
            find(id);
        }
    }

    @Test
    public void deletingTheLastItemShowsTheEmptyCart() {
        rows("('h1', 'سیب', 12000, 1, 'a.png', '2')");
        launch();
        tap(CART);
        tap("حذف");
        find("labelnullbuy");
        View next = homepage.mostCurrent._buttonnextlevelcart.getObject();
        // Fails if the next-step button is either visible or enabled.
        assertFalse(next.isShown() || next.isEnabled());
        assertEquals("0", badge(CART));
    }
}
