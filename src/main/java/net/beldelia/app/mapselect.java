package net.beldelia.app;

/** Picks the address on the map; homepage hands over the stored coordinates and where it was opened from. */
public class mapselect extends ModuleActivity {
    public static String _latitude = "";
    public static String _longitude = "";
    public static int _camefromhome = 0;

    public mapselect() {
        super("mapselect");
    }

    public static Class<?> getObject() {
        return mapselect.class;
    }
}
