// Stand-in for the B4A RecyclerView wrapper: a scrolling list whose rows are panels; it asks
// <event>_getitemcount, raises _oncreateviewholder for each new row panel and _onbindviewholder for each shown position.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RecyclerView extends AbsObjectWrapper<ListView> {
    private BA ba;
    private String eventName;
    private final Adapter adapter = new Adapter();

    public class Builder {
        public Builder ListView() {
            return this;
        }

        public void Build() {
            ListView list = new ListView(ba.context);
            list.setDivider(null);
            // A recycler list keeps no selected row.
            list.setFocusable(false);
            setObject(list);
        }
    }

    public class Adapter extends BaseAdapter {
        public void NotifyDataSetChanged() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            Object count = ba.raiseEvent(getObject(), eventName + "_getitemcount");
            return count == null ? 0 : (Integer) count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PanelWrapper row = new PanelWrapper();
            if (convertView == null) {
                row.setObject(new BALayout(ba.context));
                row.getObject().setLayoutParams(new AbsListView.LayoutParams(-1, -2));
                ba.raiseEvent(row.getObject(), eventName + "_oncreateviewholder", row, position);
            } else {
                row.setObject((ViewGroup) convertView);
            }
            ba.raiseEvent(row.getObject(), eventName + "_onbindviewholder", row, position);
            return row.getObject();
        }
    }

    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return new Builder();
    }

    public void DefaultAdapter() {
        getObject().setAdapter(adapter);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Adapter getAdapter2() {
        return adapter;
    }
}
