/*
 * Builds one Dialog per picker at construction, which every show() reuses. setPicker turns the
 * option lists into strings for LinkedColumns, and Submit hands the listener the three selected
 * indexes.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

import stubs.libs.LinkedColumns;

/**
 * Stand-in for Android-PickerView 3.2's OptionsPickerView (com.bigkoo.pickerview), not served: show()
 * opens a dialog with a title, three linked columns of the options (an IPickerViewData shows its
 * getPickerViewText(), anything else its toString()), Cancel (取消) and Submit (确定); Submit gives the
 * listener the three chosen indexes.
 */
public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final LinkedColumns columns;

    private OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        // Always a Dialog here, whereas the library by default attaches the picker to the
        // activity's decor view unless its dialog style is chosen.
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        columns = new LinkedColumns(context);
        columns.setStyle(builder.textColorCenter, builder.contentTextSize, builder.dividerColor);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(builder.title);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.listener.onOptionsSelect(columns.getSelected(0), columns.getSelected(1),
                        columns.getSelected(2), v);
                dialog.dismiss();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(submit);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(columns);
        dialog.setContentView(content);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        List<List<String>> names2 = new ArrayList<>();
        // A null second or third list throws here, while the library accepts null for a picker
        // with fewer columns.
        for (List<T> items : options2Items) {
            names2.add(texts(items));
        }
        List<List<List<String>>> names3 = new ArrayList<>();
        for (List<List<T>> lists : options3Items) {
            List<List<String>> names = new ArrayList<>();
            for (List<T> items : lists) {
                names.add(texts(items));
            }
            names3.add(names);
        }
        columns.setNames(texts(options1Items), names2, names3);
    }

    public void show() {
        dialog.show();
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private int dividerColor = 0xFFD5D5D5;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
