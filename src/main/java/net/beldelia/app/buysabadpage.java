/*
 * A ModuleActivity that loads the sabadpaylay layout once first laid out.
 */
package net.beldelia.app;

public class buysabadpage extends ModuleActivity {
    public buysabadpage() {
        super("sabadpaylay");
    }

    public static Class<?> getObject() {
        return buysabadpage.class;
    }
}
