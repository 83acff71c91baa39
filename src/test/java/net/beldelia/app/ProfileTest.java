/*
 * Drives the profile page through the AppRun helpers. Each test seeds files with write, then logs
 * PHONE in, launches and opens the profile tab through openProfile. It then checks labels, toasts,
 * stored files, the activity stack and the intents sent outside the app. Seeding must come before
 * openProfile, because the checks right after it expect the page to show those values.
 */
package net.beldelia.app;

import android.content.Intent;

import org.junit.Test;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppRun {
    /**
     * The number loggedIn records; the phone label must show it unchanged.
     */
    private static final String PHONE = "09121234567";

    private void write(String name, String text) throws Exception {
        Files.writeString(internal(name).toPath(), text);
    }

    private void openProfile() throws Exception {
        // Login comes before launch so the first homepage already runs as the logged-in user.
        loggedIn(PHONE);
        launch();
        tap("پروفایل");
    }

    @Test
    public void theProfileShowsTheStoredDetails() throws Exception {
        write("name.txt", "علی");
        // The literal text null counts as no address, so the label shows the not-set message
        // instead.
        write("adress.txt", "null");
        write("city_name.txt", "شیراز");
        write("mojodi.txt", "125000");
        openProfile();
        assertEquals(PHONE, text("labelphoneuser"));
        assertEquals("علی", text("labelnameuser"));
        assertEquals("تعیین نشده!", text("labeluseradress"));
        assertEquals("شیراز", text("buttoncityapp"));
        // The location panel must sit wholly below the balance row: its top edge lies past that
        // row's bottom edge.
        assertTrue(find("panellocation").getTop() > find("labelbackmojodi").getBottom());
        tap("کیف پول");
        // The stored 125000 is shown grouped by thousands as 125,000, with the currency word.
        assertEquals("موجودی : 125,000 تومان", text("labelwalletmojodi"));
    }

    @Test
    public void aNewNameIsKeptByTheServerAndStored() throws Exception {
        write("name.txt", "رضا");
        openProfile();
        tap("labelbackname");
        assertEquals("رضا", text("edittextchangename"));
        type("edittextchangename", "علی رضایی");
        tap("buttonsavename");
        // The save goes through the server without blocking; waiting for the editor to close makes
        // the file and label checks run after the reply.
        until(() -> !shown("edittextchangename"));
        assertEquals("علی رضایی", Files.readString(internal("name.txt").toPath()));
        assertEquals("علی رضایی", text("labelnameuser"));
        assertEquals("نام با موفقیت تغییر کرد.", toast());
        tap("labelbackname");
        // With the editor reopened, back closes it and resets homepage._namepanelopen to 0 rather
        // than leaving the page.
        back();
        assertFalse(shown("edittextchangename"));
        assertEquals(0, homepage._namepanelopen);
    }

    @Test
    public void aPickedCityIsConfirmedStoredAndShownAfterTheRestart() throws Exception {
        openProfile();
        tap("buttoncityapp");
        until(() -> shown("listviewcity"));
        find("تهران");
        find("اصفهان");
        find("شیراز");
        assertFalse(shown("تبریز"));
        // The typed fragment filters the list: اصفهان contains ها and stays listed, while شیراز
        // does not and is hidden.
        type("edittextchangecity", "ها");
        assertFalse(shown("شیراز"));
        tap("اصفهان");
        assertEquals("شهر اصفهان انتخاب شد.", toast());
        tap("buttonsavecity");
        // The activity from before the confirm is kept so the wait can tell the restarted homepage
        // from the old one.
        android.app.Activity before = current();
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        until(() -> current() instanceof homepage && current() != before);
        // The picked city is stored by code, here 2 for اصفهان.
        assertEquals("2", Files.readString(internal("city_code.txt").toPath()));
        tap("پروفایل");
        assertEquals("اصفهان", text("buttoncityapp"));
    }

    @Test
    public void theRefusals() throws Exception {
        openProfile();
        tap("labelbackname");
        type("edittextchangename", "ab");
        tap("buttonsavename");
        // A 2-letter name is refused before any request, below the 3-letter minimum, and the
        // editor stays editable.
        assertEquals("حداقل نام انتخابی 3 حروفی می باشد.", toast());
        assertTrue(find("edittextchangename").isEnabled());
        // Overwriting icon.ico with a value the server refuses makes the save come back with the
        // log-in-again message.
        write("icon.ico", "not-the-token");
        type("edittextchangename", "علی رضایی");
        tap("buttonsavename");
        until(() -> toast().equals("لطفا دوباره وارد شوید."));
        assertTrue(find("edittextchangename").isEnabled());
        // No name.txt was written in this test, so its absence shows the refused save stored
        // nothing.
        assertFalse(internal("name.txt").exists());
        back();
        tap("buttoncityapp");
        until(() -> shown("listviewcity"));
        tap("buttonsavecity");
        assertEquals("شهر خود را انتخاب نمائید.", toast());
        back();
        assertFalse(shown("listviewcity"));
        // With the server stopped the city list cannot load: a connection-problem toast appears
        // and the list stays hidden.
        server.stop();
        tap("buttoncityapp");
        until(() -> toast().startsWith("مشکلی در اتصال"));
        assertFalse(shown("listviewcity"));
    }

    @Test
    public void newAddressOpensTheMapWithTheStoredPlace() throws Exception {
        write("map1.txt", "35.7");
        write("map2.txt", "51.4");
        openProfile();
        tap("buttonnewconnection");
        assertTrue(current() instanceof mapselect);
        find("mapfragmentmappanel");
        // The stored coordinates reach mapselect as the same strings, and _camefromhome 2 marks
        // the profile page as the caller.
        assertEquals("35.7", mapselect._latitude);
        assertEquals("51.4", mapselect._longitude);
        assertEquals(2, mapselect._camefromhome);
        // The activity that opened the map is already finishing.
        assertTrue(stack.get(stack.size() - 2).get().isFinishing());
    }

    @Test
    public void supportCallsAndOpensTheChatAndTheSite() throws Exception {
        openProfile();
        tap("labelcallsupport");
        tap("labelsupportchat");
        tap("labelopensite");
        // Each of the three taps sends one intent outside the app, in tap order: a dial of the
        // support number, a view of the chat page, then the shop site.
        assertEquals(3, outside.size());
        assertEquals("tel:09000000000", outside.get(0).getDataString());
        assertEquals(Intent.ACTION_VIEW, outside.get(1).getAction());
        assertTrue(outside.get(1).getDataString().startsWith("https://www.goftino.com/"));
        assertEquals("https://shop.example", outside.get(2).getDataString());
    }
}
