/*
 * A ModuleActivity that loads the storelistpagelay layout; getObject returns its class for
 * starting it.
 */
package net.beldelia.app;

public class storeslistpage extends ModuleActivity {
    public storeslistpage() {
        super("storelistpagelay");
    }

    public static Class<?> getObject() {
        return storeslistpage.class;
    }
}
