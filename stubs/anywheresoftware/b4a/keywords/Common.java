// Stand-in for the B4A runtime's Common keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    /**
     * Density stays 1 unless code sets it, so DipToCurrent returns lengths unchanged; in B4A,
     * Density is the device's scale, its dpi divided by 160.
     */
    public static float Density = 1;
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    private static ProgressDialog progressDialog;

    public static class KeyCodes {
        public static final int KEYCODE_BACK = 4;
    }

    public static class Gravity {
        public static final int CENTER = 17, CENTER_VERTICAL = 16, FILL = 119;
    }

    /** Files of the app's internal folder, and the assets as the folder "AssetsDir". */
    public static class File {
        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (dir.equals(getDirAssets())) {
                return BA.applicationContext.getAssets().open(fileName);
            }
            return Files.newInputStream(new java.io.File(dir, fileName).toPath());
        }

        /**
         * The assets are not looked into here, so a file under "AssetsDir" is found only if that
         * relative path exists on disk; B4A's File.Exists also finds files in the assets.
         */
        public static boolean Exists(String dir, String fileName) {
            return new java.io.File(dir, fileName).exists();
        }

        public static String ReadString(String dir, String fileName) throws IOException {
            try (InputStream in = OpenInput(dir, fileName)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static void WriteString(String dir, String fileName, String text) throws IOException {
            Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * new anywheresoftware.b4a.objects.ActivityWrapper(ba, "").getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * new anywheresoftware.b4a.objects.ActivityWrapper(ba, "").getHeight());
    }

    private static Context front(BA ba) {
        Activity a = ba.currentActivity();
        return a != null ? a : BA.applicationContext;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(front(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows the dialog; the button pressed, or a cancel, raises msgbox_result with its DialogResponse. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        // The icon argument is ignored and nothing is returned; B4A shows the icon in the dialog
        // and returns an object that Wait For can use as its sender filter.
        AlertDialog.Builder b = new AlertDialog.Builder(front(ba)).setMessage(message).setTitle(title).setCancelable(cancelable);
        if (!positive.isEmpty()) {
            b.setPositiveButton(positive, (d, which) -> ba.raiseEventFromUI(null, "msgbox_result", which));
        }
        if (!cancel.isEmpty()) {
            b.setNeutralButton(cancel, (d, which) -> ba.raiseEventFromUI(null, "msgbox_result", which));
        }
        if (!negative.isEmpty()) {
            b.setNegativeButton(negative, (d, which) -> ba.raiseEventFromUI(null, "msgbox_result", which));
        }
        b.setOnCancelListener(d -> ba.raiseEventFromUI(null, "msgbox_result", DialogResponse.CANCEL));
        Msgbox.show(b.create());
    }

    /** Starts an activity module (its class) or an intent. */
    public static void StartActivity(BA ba, Object activity) {
        Context context = front(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
        // senderFilter is not passed on; in B4A, Wait For with a sender filter resumes only on
        // events raised by that sender.
        ba.waitFor(event, rsub);
    }

    public static List ArrayToList(Object[] items) {
        List list = new List();
        list.Initialize();
        for (Object o : items) {
            list.Add(o);
        }
        return list;
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        try (InputStream in = File.OpenInput(dir, fileName)) {
            return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
        }
    }
}
