// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds its views
// to the module's fields and events, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's bounds by how much the panel differs from a 320 x 480 dip screen. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        float scale = BALayout.getDeviceScale();
        double s = 1 + scaleRate * ((width + height) / (scale * (320 + 480)) - 1);
        // Only bounds are scaled; B4A's AutoScaleAll also scales each view's text size.
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * s));
            vw.setTop((int) (vw.getTop() * s));
            if (vw.getObject().getLayoutParams().width >= 0) {
                vw.setWidth((int) (vw.getWidth() * s));
            }
            if (vw.getObject().getLayoutParams().height >= 0) {
                vw.setHeight((int) (vw.getHeight() * s));
            }
        }
    }

    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Context context = parent.getContext();
        int id = context.getResources().getIdentifier(file, "layout", BA.packageName);
        if (id == 0) {
            throw new RuntimeException("Layout not found: " + name);
        }
        int first = parent.getChildCount();
        LayoutInflater.from(context).inflate(id, parent, true);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < parent.getChildCount(); i++) {
            collect(ba, parent.getChildAt(i), views);
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = BALayout.getDeviceScale();
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return lv;
        }
        Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                int.class, int.class, float.class);
        general.invoke(null, ba, parent, lv, new HashMap<>(), views, width, height, lv.Scale);
        return lv;
    }

    private static void collect(BA ba, View view, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            views.put(name, new ViewWrapperAndAnchor(bind(ba, name, view)));
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(ba, group.getChildAt(i), views);
            }
        }
    }

    /** Sets the view into the module's field _<name> and raises the events the module has subs for. */
    @SuppressWarnings("unchecked")
    private static ViewWrapper<?> bind(BA ba, String name, View view) throws Exception {
        Object wrapper = null;
        Field field = null;
        try {
            field = ba.getModule().getDeclaredField("_" + name);
        } catch (NoSuchFieldException e) {
            // no field: the view only raises events
        }
        Object target = field == null || Modifier.isStatic(field.getModifiers()) ? null : ba.activity;
        if (field != null) {
            wrapper = field.get(target);
            if (wrapper == null && AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
                wrapper = field.getType().getDeclaredConstructor().newInstance();
                field.set(target, wrapper);
            }
        }
        if (!(wrapper instanceof ViewWrapper)) {
            wrapper = view instanceof EditText ? new EditTextWrapper()
                    : view instanceof ListView ? new ListViewWrapper() : new ConcreteViewWrapper();
        }
        ViewWrapper<View> vw = (ViewWrapper<View>) wrapper;
        vw.setObject(view);
        vw.innerInitialize(ba, name, true);
        return vw;
    }
}
