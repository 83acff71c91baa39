// Stand-in for the B4A view pager library's page container: the pages in order.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<>();

    public void Initialize(BA ba) {
        pages.clear();
    }

    public void AddPage(Object page, String title) {
        pages.add((View) page);
    }
}
