// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel; until it is sized it takes the scroll view's size. */
    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((ViewGroup) getObject().getChildAt(0));
        if (panel.getObject().getLayoutParams().width < 0) {
            panel.setWidth(getWidth());
        }
        if (panel.getObject().getLayoutParams().height < 0) {
            panel.setHeight(getHeight());
        }
        return panel;
    }
}
