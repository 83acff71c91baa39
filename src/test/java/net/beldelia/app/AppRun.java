/*
 * Drives the app under Robolectric as a user would. launch starts main_2 with the launcher intent,
 * and settle idles the main looper while turning each intent the app starts into a new activity on
 * stack, or into an entry of outside when it names no component. find, tap, type, back, answer and
 * permit act on the activity in front, found by current, and screen prints what is visible for
 * failure messages. Before each test, newProcess resets the static state of homepage and main_2
 * and starts a ShopServer whose address goes into the shop.url property; endProcess clears both.
 */
package net.beldelia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.MapFragmentWrapper.MapView;

import example.shop.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user does: the launcher intent, taps, keys and text, following each activity it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * Started anew in newProcess and stopped in endProcess; tests may stop it early so that
     * requests fail.
     */
    protected ShopServer server;
    /**
     * Controllers of every activity built, oldest first; finished ones stay in the list, so
     * current walks back to the newest one that isn't finishing.
     */
    protected final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents started that are not this app's activities (browser, phone). */
    protected final ArrayList<Intent> outside = new ArrayList<>();

    @Before
    public void newProcess() throws Exception {
        // Turns off the platform's CloseGuard reporting of unclosed resources for this run.
        dalvik.system.CloseGuard.setEnabled(false);
        // Statics outlive one test in the JVM, so they are reset here to look like a fresh
        // process; without resetting processGlobalsRun, initializeProcessGlobals would skip
        // reopening the database.
        homepage.processBA = null;
        homepage.mostCurrent = null;
        homepage.previousOne = null;
        homepage.isFirst = true;
        main_2.processGlobalsRun = false;
        // The server is given this folder; CartTest writes picture files into it.
        File uploads = new File(RuntimeEnvironment.getApplication().getCacheDir(), "uploads");
        uploads.mkdirs();
        server = ShopServer.start(0, uploads);
        // Set before any activity starts, so anything reading the property during launch sees this
        // test's server.
        System.setProperty("shop.url", server.url());
    }

    @After
    public void endProcess() {
        // @After runs even when the test failed, so the next test starts with no leftover property
        // or server.
        System.clearProperty("shop.url");
        server.stop();
    }

    /** The app's database, opened as the process start opens it, for rows that exist before a start. */
    protected anywheresoftware.b4a.sql.SQL db() {
        // Sets BA's static application context to the test application before the globals run;
        // once the flag is set, later calls skip the globals and return the same database.
        anywheresoftware.b4a.BA.applicationContext = RuntimeEnvironment.getApplication();
        main_2.initializeProcessGlobals();
        return main_2._database;
    }

    /** Logs the phone in at the shop stand-in and stores its token and phone as the app's login does. */
    protected void loggedIn(String phone) throws Exception {
        // The first post asks the server for a code for the phone, and the second sends back the
        // code read through codeFor.
        post("api_user/v2/login_api.php", "phone=" + phone);
        String reply = post("api_user/v2/login_api_2.php", "phone=" + phone + "&vrify_code=" + server.codeFor(phone));
        // The reply's message field goes into icon.ico and the phone into phone.txt, the two files
        // LoginTest checks after a login through the screens.
        Files.writeString(internal("icon.ico").toPath(), new org.json.JSONObject(reply).getString("message"));
        Files.writeString(internal("phone.txt").toPath(), phone);
    }

    private String post(String path, String form) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST with the form as its body;
        // getInputStream throws IOException on an error status, so a failed login fails the test.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected File internal(String name) {
        // Path in the app's internal files folder, where loggedIn and the Launcher's file: step
        // write.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /** Starts the app the way the launcher intent does. */
    protected Activity launch() {
        // An explicit component plus MAIN and LAUNCHER, the intent a home screen sends; setup
        // takes the activity through create, start, resume and visible.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), main_2.class.getName());
        stack.add(Robolectric.buildActivity(main_2.class, intent).setup());
        // Settling lets the first layout pass run, so main_2 starts homepage and that start is
        // followed too.
        return settle(300);
    }

    protected Activity current() {
        // Newest first, skipping finishing activities; main_2 finishes right after starting
        // homepage, so after launch this returns homepage.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) {
                return stack.get(i).get();
            }
        }
        // When every activity is finishing, the newest is returned anyway; on an empty stack the
        // index is -1 and get throws.
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the looper and the network run for the given time, starting the activities the app starts. */
    protected Activity settle(long millis) {
        // Wall-clock deadline; the loop keeps going past it while activities are still being
        // started, so a chain of starts is followed to its end.
        long end = System.currentTimeMillis() + millis;
        boolean started;
        do {
            // Advances the main looper's clock by 10 ms a pass, running posted runnables such as
            // ModuleActivity's 5 ms re-post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            started = false;
            Intent next;
            // Drains every intent started since the last pass.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                follow(next);
                started = true;
            }
            // A short real sleep lets background work, such as replies from the server, make
            // progress between passes.
            SystemClock.sleep(5);
        } while (started || System.currentTimeMillis() < end);
        return current();
    }

    /** Settles until the condition holds, for at most five seconds. */
    protected Activity until(java.util.function.BooleanSupplier done) {
        // At most 100 rounds of settle(50), about five seconds; if the condition still fails, it
        // returns quietly and the caller's next assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(50);
        }
        return current();
    }

    @SuppressWarnings("unchecked")
    private void follow(Intent intent) {
        // Implicit intents, such as opening a browser or a dialer, have no component and are only
        // recorded.
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        // The old activity is paused before the new one is set up and stopped after it, the order
        // the platform uses when one activity covers another; an old activity that called finish
        // is then destroyed.
        ActivityController<? extends Activity> old = stack.get(stack.size() - 1);
        old.pause();
        try {
            // The class named in the intent is loaded by reflection and cast to an Activity class,
            // hence the suppressed unchecked warning.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        old.stop();
        if (old.get().isFinishing()) {
            old.destroy();
        }
    }

    /** The visible view with that id name, else the visible text view showing that text. */
    protected View find(String idOrText) {
        // Searches the whole window of the activity in front; on failure the message includes the
        // screen dump.
        View v = find(current().getWindow().getDecorView(), idOrText);
        if (v == null) {
            throw new AssertionError("not on screen: " + idOrText + "\n" + screen());
        }
        return v;
    }

    private static View find(View v, String key) {
        // Hidden views are skipped together with all their children.
        if (!v.isShown()) {
            return null;
        }
        // A view matches by resource entry name (only for a positive id) or, if it is a text view,
        // by its exact text.
        if (v.getId() > 0 && key.equals(name(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so the child drawn on top wins when two
            // match.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            // Ids that are not resources make getResourceEntryName throw; null then means the view
            // has no name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected boolean shown(String idOrText) {
        // True when find succeeds; the screen dump built for its error is discarded.
        try {
            find(idOrText);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    protected String text(String id) {
        // Throws ClassCastException if the matched view isn't a TextView.
        return ((TextView) find(id)).getText().toString();
    }

    /** A finger down and up at the middle of the view, dispatched to the window. */
    protected Activity tap(String idOrText) {
        return tap(find(idOrText));
    }

    protected Activity tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates; for example, a view at (100, 200) sized 80
        // by 40 gives (140, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = current().getWindow().getDecorView();
        // Both events go to the decor view, so they pass through normal hit-testing, as a real
        // touch would; the up event is stamped 50 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return settle(300);
    }

    /** The badge of the bottom bar's item with that title. */
    protected String badge(String tab) {
        // Takes the parent of the view found by title, whose second child must be a TextView
        // holding the badge.
        return ((TextView) ((ViewGroup) find(tab).getParent()).getChildAt(1)).getText().toString();
    }

    protected Activity type(String id, String text) {
        ((EditText) find(id)).setText(text);
        // setText runs any text watchers at once; the settle lets the work they post run.
        return settle(100);
    }

    protected Activity back() {
        // A full press, down then up, so handlers that act on either event see it.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle(100);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog in front. */
    protected Activity answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        return settle(300);
    }

    /** Answers the last permission request of the activity in front as the system does. */
    protected Activity permit(boolean granted) {
        // Only the most recent request is answered.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
        if (granted) {
            // Granting also updates the application's permission state, so later permission checks
            // agree with the result delivered.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        }
        int[] results = new int[r.requestedPermissions.length];
        // The platform's result codes: 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        java.util.Arrays.fill(results, granted ? 0 : -1);
        // Delivers the results straight to the activity, as the system does after its dialog.
        current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        return settle(100);
    }

    protected String toast() {
        // Text of the latest toast of the run, or null when none was shown; ShadowToast.reset
        // clears it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each visible view on screen: id, class, text and bounds; then the dialog and the last toast. */
    protected String screen() {
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        print(current().getWindow().getDecorView(), 0, out);
        Dialog d = ShadowDialog.getLatestDialog();
        // Lists only a dialog that is still showing; an alert dialog prints its message, and any
        // other dialog its toString.
        if (d != null && d.isShowing()) {
            out.append("dialog: ").append(d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : d).append('\n');
        }
        out.append("toast: ").append(toast()).append('\n');
        return out.toString();
    }

    private static void print(View v, int depth, StringBuilder out) {
        Rect r = new Rect();
        // Views not on screen or fully clipped are left out along with their children.
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) {
            return;
        }
        String id = v.getId() > 0 ? name(v) : null;
        // Only views with a named id or with text are printed, but the depth still counts every
        // visible ancestor for indentation.
        if (id != null || v instanceof TextView) {
            out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof TextView) {
                out.append(" \"").append(((TextView) v).getText()).append('"');
                if (!v.isEnabled()) {
                    out.append(" disabled");
                }
                if (v.isSelected()) {
                    out.append(" selected");
                }
            }
            // A map view adds its camera and markers only once a camera has been set.
            if (v instanceof MapView && ((MapView) v).camera != null) {
                MapView map = (MapView) v;
                out.append(" camera ").append(map.camera.latitude).append(',').append(map.camera.longitude).append(" zoom ").append(map.camera.zoom);
                map.markers.forEach(m -> out.append(", marker \"").append(m.title).append("\" ").append(m.latitude).append(',').append(m.longitude));
            }
            // Bounds in screen coordinates, as getGlobalVisibleRect gives them.
            out.append(' ').append(r.toShortString()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), depth + 1, out);
            }
        }
    }
}
