/*
 * A PopupWindow holding one white ListView of strings. setAdapter fills it, setOnSelectedListener
 * registers the receiver, and show places it under an anchor. A tap on a row reads that row's
 * string back from the adapter.
 */
package com.shopping.mall.babaoyun.view.selected;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down list of choices under a text view; picking one closes it and hands the choice to
 * the OnSelectedListener, with this picker.
 */
public class SingleSelectView extends PopupWindow {

    public interface OnSelectedListener {
        void OnSelected(SingleSelectView view, String value);
    }

    private final ListView listView;
    private OnSelectedListener listener;

    public SingleSelectView(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first; with no listener set, a pick only closes it.
                dismiss();
                if (listener != null) {
                    // The cast holds because setAdapter only supplies strings.
                    listener.OnSelected(SingleSelectView.this, (String) parent.getItemAtPosition(position));
                }
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background, let a tap outside or the
        // back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAdapter(ArrayList<String> choices) {
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, choices));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the list under anchor, as wide as it.
     */
    public void show(TextView anchor) {
        // The width is read at call time, so the anchor must already be laid out; before layout it
        // is 0.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }
}
