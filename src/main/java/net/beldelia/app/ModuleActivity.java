/*
 * A base activity that puts a BALayout on screen, waits on the main handler until the first layout
 * pass has given it a size, and only then builds the process and activity BA objects, runs the
 * shared process globals and loads the layout its subclass named. Subclasses pass only a layout
 * name and may override afterFirstLayout to act once that layout is loaded.
 */
package net.beldelia.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Start of the activity modules beside homepage: the BAs are built as homepage builds its own and,
 * once the first layout pass has sized the activity, the process globals run and the module's
 * layout is loaded.
 */
public abstract class ModuleActivity extends Activity implements B4AActivity {
    private final String layoutName;
    BALayout layout;
    BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    ModuleActivity(String layoutName) {
        this.layoutName = layoutName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView below, or the platform
        // throws.
        getWindow().requestFeature(1);
        layout = new BALayout(this);
        setContentView(layout);
        BA.handler.post(new Runnable() {
            @Override
            public void run() {
                // The width stays 0 until the first layout pass, so the runnable re-posts itself
                // every 5 ms until a real size exists for the BA objects and the layout to use.
                if (layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                    return;
                }
                // Pins the root's layout params to the measured size, so later loads see fixed
                // pixel dimensions.
                layout.getLayoutParams().width = layout.getWidth();
                layout.getLayoutParams().height = layout.getHeight();
                afterFirstLayout();
            }
        });
    }

    void afterFirstLayout() {
        processBA = new BA(getApplicationContext(), null, null, "net.beldelia.app", getClass().getName());
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
        activityBA = new BA(this, layout, processBA, "net.beldelia.app", getClass().getName());
        // The shared process state holds this activity's BA only through a weak reference, so it
        // does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // main_2 guards this with a flag, so whichever module starts first runs the globals and
        // later calls return at once.
        main_2.initializeProcessGlobals();
        try {
            _activity.LoadLayout(layoutName, activityBA);
        } catch (Exception e) {
            // A failing layout load is rethrown unchecked on the main thread.
            throw new RuntimeException(e);
        }
    }

    /**
     * Required by B4AActivity; items passed here are dropped.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }
}
