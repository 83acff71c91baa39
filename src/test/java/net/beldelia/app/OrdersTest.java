/*
 * Tests homepage's order history tab from rows put into Sefareshme. The list shows one row per
 * order hash, newest first, with status, amount and time, and tapping a row shows details from
 * that hash's last row. The map button centres on the stored location or, without one, asks for
 * location permission and shows a wide view with a toast. The back key closes the map, then the
 * details, then the activity.
 */
package net.beldelia.app;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MapFragmentWrapper.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppRun {
    /**
     * Granted ahead of time in some tests and requested by the map in another.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final long NOWRUZ_NOON = 1710936000; // 2024-03-20 12:00 UTC, 1403/01/01

    private void order(Object... row) {
        // Eight values in column order: hash, status code, count, time in seconds, amount,
        // latitude, longitude, address.
        db().ExecNonQuery2("INSERT INTO Sefareshme VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Common.ArrayToList(row));
    }

    private static String time(long seconds) {
        // Seconds are turned into milliseconds for Date and formatted in the JVM's default time
        // zone; the clock part the app shows must match this.
        return new SimpleDateFormat("HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** Two hashes: f3 in two rows (the last with a location), a7 older and without one. */
    private void twoOrders() {
        // f3's later row (600 s on) carries what the details show: status '3', 250,000 and 3
        // items.
        order("f3", "1", 2, NOWRUZ_NOON, 125000, "35.7", "51.4", "addr one");
        order("f3", "3", 3, NOWRUZ_NOON + 600, 250000, "35.8", "51.5", "addr two");
        // One day older, with latitude and longitude '0', which counts as no location.
        order("a7", "9", 1, NOWRUZ_NOON - 86400, 5000, "0", "0", "addr three");
        launch();
        tap("سابقه سفارشات");
    }

    /** Opens the map of the order whose row shows that text. */
    private MapView map(String rowText) {
        tap(rowText);
        tap("buttonlocationsef");
        return (MapView) find("mapfragmentmappanel");
    }

    @Test
    public void theTabListsOneRowPerOrderNewestFirstAndATapShowsItsLastRow() {
        twoOrders();
        // The list sits two levels above a status label; each row's children are read from index
        // 1, skipping child 0.
        ViewGroup list = (ViewGroup) find("وضعیت : پردازش سیستم").getParent().getParent();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 1; j < row.getChildCount(); j++) {
                rows.add(((TextView) row.getChildAt(j)).getText().toString());
            }
        }
        // f3's list row takes status, amount and time from its first row (status '1', 125,000),
        // while the details below come from its last row; a7 follows as the older order.
        assertEquals(List.of("وضعیت : پردازش سیستم", "مبلغ پرداختی : 125,000 تومان", "زمان درخواست : 1403/01/01 " + time(NOWRUZ_NOON),
                "وضعیت : لغو شده/پرداخت نشده", "مبلغ پرداختی : 5,000 تومان", "زمان درخواست : 1402/12/29 " + time(NOWRUZ_NOON - 86400)), rows);

        tap("وضعیت : پردازش سیستم");
        assertEquals("وضعیت : در حال ارسال", text("labelstatussef"));
        assertEquals("مبلغ پرداختی : 250,000 تومان", text("labelpriceallsef"));
        assertEquals("تعداد سفارش : 3 عدد", text("labeltedatesef"));
        assertEquals("زمان درخواست : 1403/01/01 " + time(NOWRUZ_NOON + 600), text("labeltimesef"));
        assertEquals("addr two", text("labeluseradresssef"));
        for (String row : new String[]{"labelstatussef", "labeltimesef", "labeltedatesef", "labelpriceallsef"}) {
            // Each detail label must have been given a nonzero height.
            assertTrue(row, find(row).getHeight() > 0);
        }
        tap("labelbackminisef");
        // Back from the details shows the list header again.
        assertFalse(shown("labelstatussef"));
        find("labelheaderlistsefareshat");
    }

    @Test
    public void aStoredLocationCentresTheMapWithARedMarkerAndMyLocationWhenGranted() {
        // With permission already granted, no request is made and my-location gets turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        twoOrders();
        MapView map = map("وضعیت : پردازش سیستم");
        // Latitude/longitude order as the code passes them.
        assertEquals(51.5, map.camera.latitude, 0);
        assertEquals(35.8, map.camera.longitude, 0);
        // Zoom 12 for a stored location, against 4 for the wide view.
        assertEquals(12, map.camera.zoom, 0);
        // A single red marker at the stored point of f3's last row.
        assertEquals(1, map.markers.size());
        assertEquals("محل سفارش محصول", map.markers.get(0).title);
        assertEquals(Common.Colors.Red, map.markers.get(0).color);
        assertEquals(51.5, map.markers.get(0).latitude, 0);
        assertTrue(map.myLocationEnabled);
        assertEquals(1, map.mapType);
        tap("labelmapback");
        // Closing the map leaves the same order's details showing.
        assertFalse(shown("mapfragmentmappanel"));
        assertEquals("addr two", text("labeluseradresssef"));
    }

    @Test
    public void withoutALocationTheMapShowsTheWideViewAndAToastAfterTheAnswer() {
        // Each of '0', SQL NULL and the text 'null' counts as no location; statuses '2', '4' and
        // '5' each get their own label.
        order("b1", "2", 1, NOWRUZ_NOON, 100, "0", "0", "");
        order("b2", "4", 1, NOWRUZ_NOON - 60, 100, null, null, "");
        order("b3", "5", 1, NOWRUZ_NOON - 120, 100, "null", "null", "");
        launch();
        tap("سابقه سفارشات");
        for (String status : new String[]{"وضعیت : پخت و پز", "وضعیت : در مسیر تحویل", "وضعیت : تحویل شده"}) {
            // Resets the toast, so each round's check sees only that round's toast.
            ShadowToast.reset();
            MapView map = map(status);
            assertEquals(FINE, shadowOf(current()).getLastRequestedPermission().requestedPermissions[0]);
            // No camera is set until the permission is answered.
            assertNull(map.camera);
            // Even when permission is denied, the map then moves to a fixed wide view with no
            // markers and shows a toast.
            permit(false);
            assertEquals(32.983944, map.camera.latitude, 0);
            assertEquals(54.330380, map.camera.longitude, 0);
            assertEquals(4, map.camera.zoom, 0);
            assertTrue(map.markers.isEmpty());
            assertFalse(map.myLocationEnabled);
            assertEquals("مکان ثبت نشده است.", toast());
            // Two backs close the map and then the details, returning to the list for the next
            // round.
            back();
            back();
        }
    }

    @Test
    public void theBackKeyClosesTheMapThenTheDetailsThenLeaves() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        twoOrders();
        map("وضعیت : پردازش سیستم");
        // The first back closes only the map, leaving the details.
        back();
        assertFalse(shown("mapfragmentmappanel"));
        find("labelstatussef");
        back();
        assertFalse(shown("labelstatussef"));
        find("labelheaderlistsefareshat");
        // After two backs the activity is still open, showing the list.
        assertFalse(current().isFinishing());
        back();
        // The third back finishes the newest activity.
        assertTrue(stack.get(stack.size() - 1).get().isFinishing());
    }
}
