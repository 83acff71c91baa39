/*
 * Walks through the phone-and-code login on homepage's profile tab against the ShopServer. A valid
 * phone opens a code panel, the right code stores the phone and token files and brings up a new
 * homepage, and bad input leaves stored state unchanged. A server that stops before either request
 * produces exactly one error message box.
 */
package net.beldelia.app;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppRun {
    /**
     * Eleven digits; the second test shows that ten digits are rejected before anything is sent.
     */
    private static final String PHONE = "09121234567";

    private void sendPhone(String phone) {
        launch();
        tap("پروفایل");
        type("edittextphone", phone);
        tap("buttonlogin");
    }

    @Test
    public void theCodeSentToThePhoneLogsItIn() throws Exception {
        sendPhone(PHONE);
        until(() -> find("panelcode").isShown());
        // The same button now submits the code, and the phone field stays locked while a code is
        // pending.
        assertEquals("ثبت کد تایید", text("buttonlogin"));
        assertFalse(find("edittextphone").isEnabled());
        android.app.Activity before = current();
        type("edittextcode", server.codeFor(PHONE));
        tap("buttonlogin");
        // Login ends by starting a fresh homepage, so the test waits for an instance other than
        // the one before.
        until(() -> current() instanceof homepage && current() != before);
        assertNotSame(before, current());
        assertEquals(PHONE, Files.readString(internal("phone.txt").toPath()));
        // The token written to icon.ico is 32 characters long.
        assertEquals(32, Files.readString(internal("icon.ico").toPath()).length());
        tap("پروفایل");
        assertEquals(PHONE, text("labelphoneuser"));
    }

    @Test
    public void aShortPhoneSendsNothingAndAWrongCodeShowsTheServersMessage() {
        sendPhone("0912123456");
        assertEquals("شماره تلفن نامعتبر است.", toast());
        // The server holds no code for the short number, so no request reached it.
        assertNull(server.codeFor("0912123456"));
        assertTrue(find("edittextphone").isEnabled());
        type("edittextphone", PHONE);
        tap("buttonlogin");
        until(() -> find("panelcode").isShown());
        type("edittextcode", "00000");
        tap("buttonlogin");
        until(() -> toast().contains("اشتباه"));
        // A wrong code stores nothing and leaves the code panel open for another try.
        assertFalse(internal("phone.txt").exists());
        assertEquals(View.VISIBLE, find("panelcode").getVisibility());
    }

    /** Waits for the message box and checks that it is the only dialog left open. */
    private void messageBoxAlone() {
        // ProgressDialog is itself an AlertDialog, so it is excluded to avoid stopping on a
        // progress indicator that is still up.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("خطا در دریافت اطلاعات"));
        // Counting the dialogs still showing checks that any progress dialog was dismissed.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());
    }

    @Test
    public void aServerThatIsDownGivesTheMessageBoxAndLeavesThePhoneEditable() {
        // Stopped before the phone is sent, so the very first request fails.
        server.stop();
        sendPhone(PHONE);
        messageBoxAlone();
        assertTrue(find("edittextphone").isEnabled());
    }

    @Test
    public void aServerThatGoesDownBeforeTheCodeGivesTheMessageBox() {
        sendPhone(PHONE);
        until(() -> find("panelcode").isShown());
        // Stopped only after the code panel opened, so just the code request fails.
        server.stop();
        type("edittextcode", "00000");
        tap("buttonlogin");
        messageBoxAlone();
    }
}
