// Stand-in for the B4A Reflection library.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object GetActivity(BA ba) {
        return ba.currentActivity();
    }

    /** Calls Target's method; types name the parameter classes, "java.lang.int" for int. */
    public Object RunMethod4(String method, Object[] params, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
        }
        return Target.getClass().getMethod(method, classes).invoke(Target, params);
    }
}
