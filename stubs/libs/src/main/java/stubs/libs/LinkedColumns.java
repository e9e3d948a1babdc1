/*
 * Keeps the three levels as nested lists indexed by the earlier choices. fill rebuilds every
 * column from one level on, and each column reads the choice set just before it, so a pick in
 * column 0 resets columns 1 and 2 to their first entries. A missing or empty level shows a single
 * blank entry, so each column has an entry to check once setNames has run.
 */
package stubs.libs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Not a library class: three linked single-choice columns (province, city, district style) shared by the
 * picker stand-ins in stubs/libs (OptionsPickerView, AddressPickerView). Choosing an entry refills the
 * columns after it from that entry and chooses their first ones.
 */
public class LinkedColumns extends LinearLayout {

    private final ListView[] columns = new ListView[3];
    private List<String> names1 = Collections.emptyList();
    private List<List<String>> names2 = Collections.emptyList();
    private List<List<List<String>>> names3 = Collections.emptyList();
    private ColorStateList textColors;
    private int textSizeSp;

    public LinkedColumns(Context context) {
        super(context);
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < columns.length; i++) {
            final int next = i + 1;
            columns[i] = new ListView(context);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    fill(next);
                }
            });
            addView(columns[i], new LayoutParams(0, height, 1f));
        }
        setStyle(0xFF2A2A2A, 18, 0xFFD5D5D5);
    }

    /** The chosen entry shows in {@code chosenColor}, the others in grey; text size in sp; lines between entries. */
    public void setStyle(int chosenColor, int sizeSp, int dividerColor) {
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_activated}, {}},
                new int[]{chosenColor, 0xFFA8A8A8});
        textSizeSp = sizeSp;
        for (ListView column : columns) {
            column.setDivider(new ColorDrawable(dividerColor));
            column.setDividerHeight(1);
        }
    }

    public void setNames(List<String> names1, List<List<String>> names2, List<List<List<String>>> names3) {
        this.names1 = names1;
        this.names2 = names2;
        this.names3 = names3;
        fill(0);
    }

    /** The index chosen in column {@code level} (0, 1 or 2). */
    public int getSelected(int level) {
        return columns[level].getCheckedItemPosition();
    }

    private void fill(int from) {
        for (int level = from; level < columns.length; level++) {
            List<String> names = level == 0 ? names1
                    : level == 1 ? at(names2, getSelected(0))
                    : at(at(names3, getSelected(0)), getSelected(1));
            columns[level].setAdapter(new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_list_item_activated_1,
                    names.isEmpty() ? Collections.singletonList("") : names) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(textColors);
                    view.setTextSize(textSizeSp);
                    return view;
                }
            });
            columns[level].setItemChecked(0, true);
        }
    }

    private static <T> List<T> at(List<List<T>> lists, int index) {
        return index >= 0 && index < lists.size() ? lists.get(index) : Collections.<T>emptyList();
    }
}
