// Stand-in for the B4A runtime's BA: event subs of a module, raised by name, and the runtime's conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;

    /** State shared by a module's process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean activityPaused;
        Class<?> module;
        final HashMap<String, Method> subs = new HashMap<>();
        final HashMap<String, ResumableSub> waiting = new HashMap<>();
        Object sender;
    }

    /** A sub that waits for events: each resume continues from its state. */
    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.activity = context instanceof Activity ? (Activity) context : null;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            BA.packageName = packageName;
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
        }
    }

    /** Makes each static method "_name" of the module a sub named "name". */
    public void loadHtSubs(Class<?> module) {
        sharedProcessBA.module = module;
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public Class<?> getModule() {
        return sharedProcessBA.module;
    }

    /** The activity in front for this module, or null. */
    public Activity currentActivity() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? activity : a.activity;
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    /**
     * runHook always returns false and runs nothing in this stub, unlike B4A's BA, which calls the
     * module's sub of that hook name when one exists.
     */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Activity results are dropped by this empty body, unlike B4A's BA, which hands them to the
     * callback registered when the activity was started for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes the sub waiting for this event, else calls the event's sub with the arguments it
     * declares. Events of a paused module are dropped unless allowDuringPause.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(cul);
        if (sharedProcessBA.activityPaused && !allowDuringPause) {
            return null;
        }
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            ResumableSub waiting = sharedProcessBA.waiting.remove(event);
            if (waiting != null) {
                waiting.resume(this, params);
                return null;
            }
            Method m = sharedProcessBA.subs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub) {
                    throw new RuntimeException("Sub " + event + " was not found.");
                }
                return null;
            }
            Object[] args = params == null ? new Object[0] : params;
            if (args.length > m.getParameterCount()) {
                args = java.util.Arrays.copyOf(args, m.getParameterCount());
            }
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    /** Raised later on the main looper, after the current call returns. */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void waitFor(String event, ResumableSub rsub) {
        sharedProcessBA.waiting.put(event.toLowerCase(cul), rsub);
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }
}
