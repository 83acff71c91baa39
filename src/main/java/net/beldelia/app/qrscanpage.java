/*
 * A ModuleActivity that loads the qrcode layout; getObject returns its class.
 */
package net.beldelia.app;

public class qrscanpage extends ModuleActivity {
    public qrscanpage() {
        super("qrcode");
    }

    public static Class<?> getObject() {
        return qrscanpage.class;
    }
}
