/*
 * Exercises the wallet top-up form. The typed amount is echoed with thousands grouping, and the
 * pay button either refuses locally, reports a failed request or opens the pay link in a browser
 * intent.
 */
package net.beldelia.app;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppRun {
    private static final String PHONE = "09121234567";

    /**
     * True while any progress dialog is still up; the tests expect none once a request has ended,
     * whether it succeeded or failed.
     */
    private boolean progressShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing());
    }

    @Test
    public void theTypedAmountOpensThePayLink() throws Exception {
        loggedIn(PHONE);
        launch();
        tap("کیف پول");
        type("edittexttomanuptmn", "25000");
        assertEquals("25,000", text("labeltomanuptmn"));
        type("edittexttomanuptmn", "");
        assertEquals("مقدر به تومان", text("labeltomanuptmn"));
        type("edittexttomanuptmn", "50000");
        tap("buttongouppaywallet");
        until(() -> !outside.isEmpty());
        Intent browser = outside.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is the server address with /pay, plus the logged-in phone and the typed amount
        // as query values.
        assertEquals(server.url() + "/pay?phone=" + PHONE + "&amount=50000", browser.getDataString());
        assertFalse(progressShown());
    }

    @Test
    public void eachRefusal() throws Exception {
        launch();
        tap("کیف پول");
        // Checked in order: not logged in gives a dialog, and an empty amount and 15000 give
        // toasts. 19999 passes the local checks but ends in the failure toast, as 30000 does once
        // the server is stopped.
        tap("buttongouppaywallet");
        assertTrue(shadowMessage().startsWith("برای افزایش موجودی"));
        loggedIn(PHONE);
        tap("buttongouppaywallet");
        assertEquals("مقدار افزایش موجودی خالی می باشد.", toast());
        type("edittexttomanuptmn", "15000");
        tap("buttongouppaywallet");
        assertTrue(toast().startsWith("حداقل مقدار شارژ"));
        type("edittexttomanuptmn", "19999");
        tap("buttongouppaywallet");
        until(() -> toast().startsWith("عدم ارتباط"));
        assertFalse(progressShown());
        // Clearing toasts makes the next wait see a new failure toast rather than the one from
        // 19999.
        ShadowToast.reset();
        server.stop();
        type("edittexttomanuptmn", "30000");
        tap("buttongouppaywallet");
        until(() -> toast() != null && toast().startsWith("عدم ارتباط"));
        assertFalse(progressShown());
        assertTrue(outside.isEmpty());
    }

    private static String shadowMessage() {
        return org.robolectric.Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }
}
