// Stand-in for the B4A runtime's ListViewWrapper: single-line items with values; a tap raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<CharSequence> texts = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private SingleLineLayout singleLine;

    /** Label is the style that each item's text takes. */
    public static class SingleLineLayout {
        public LabelWrapper Label;
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return texts.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            TextView style = getSingleLineLayout().Label.getObject();
            row.setTextColor(style.getTextColors());
            row.setTextSize(0, style.getTextSize());
            row.setTypeface(style.getTypeface());
            row.setGravity(style.getGravity());
            // Rows are always 50 dip high; in B4A, SingleLineLayout's ItemHeight sets this and
            // defaults to 50 dip.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(50)));
            row.setText(texts.get(position));
            return row;
        }
    };

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        if (singleLine == null) {
            singleLine = new SingleLineLayout();
            singleLine.Label = new LabelWrapper();
            singleLine.Label.setObject(new TextView(getObject().getContext()));
        }
        return singleLine;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        texts.add(text);
        values.add(value);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        texts.clear();
        values.clear();
        adapter.notifyDataSetChanged();
    }
}
