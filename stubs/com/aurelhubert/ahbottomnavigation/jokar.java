// Stand-in for the B4A wrapper of a bottom navigation bar: a row of items with titles, icons and badges;
// tapping an item selects it and raises <event>_ontabselected(position).
package com.aurelhubert.ahbottomnavigation;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class jokar extends AbsObjectWrapper<LinearLayout> {
    private static final int INACTIVE = 0xFF757575;
    private BA ba;
    private String eventName;
    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<TextView> badges = new ArrayList<>();
    private int accent = 0xFF000000;
    private int current = -1;
    private boolean forceTint;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        LinearLayout bar = new LinearLayout(ba.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        setObject(bar);
    }

    public void Item(String title, Drawable icon) {
        int position = titles.size();
        FrameLayout cell = new FrameLayout(ba.context);
        TextView item = new TextView(ba.context);
        int size = Common.DipToCurrent(24);
        icon.mutate().setBounds(0, 0, size, size);
        item.setCompoundDrawables(null, icon, null, null);
        item.setText(title);
        item.setTextSize(11);
        item.setGravity(Gravity.CENTER);
        cell.addView(item, new FrameLayout.LayoutParams(-1, -1));
        TextView badge = new TextView(ba.context);
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(10);
        badge.setBackgroundColor(0xFFD32F2F);
        badge.setPadding(Common.DipToCurrent(5), 0, Common.DipToCurrent(5), 0);
        badge.setVisibility(View.GONE);
        cell.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        cell.setOnClickListener(v -> SetCurrentItem(position, true));
        getObject().addView(cell, new LinearLayout.LayoutParams(0, -1, 1));
        titles.add(item);
        badges.add(badge);
        paint();
    }

    public void SetAccentColor(int color) {
        accent = color;
        paint();
    }

    public void SetDefaultBackgroundColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetForceTint(boolean force) {
        forceTint = force;
        paint();
    }

    public void SetUseElevation(boolean use, float elevation) {
        getObject().setElevation(use ? Common.DipToCurrent(8) : 0);
    }

    /** Titles are always shown. */
    public void SetTitleState(String state) {
    }

    public void SetTitleTypeface(Typeface typeface) {
        for (TextView t : titles) {
            t.setTypeface(typeface);
        }
    }

    public void SetCurrentItem(int position, boolean useCallback) {
        current = position;
        paint();
        if (useCallback) {
            ba.raiseEvent(getObject(), eventName + "_ontabselected", position);
        }
    }

    /** Shows the text in the item's badge; an empty text hides it. */
    public void SetNotification(String text, int position) {
        badges.get(position).setText(text);
        badges.get(position).setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void paint() {
        for (int i = 0; i < titles.size(); i++) {
            TextView t = titles.get(i);
            int color = i == current ? accent : INACTIVE;
            t.setTextColor(color);
            t.setSelected(i == current);
            Drawable icon = t.getCompoundDrawables()[1];
            if (forceTint) {
                icon.setTint(color);
            } else {
                icon.setTintList(null);
            }
        }
    }
}
