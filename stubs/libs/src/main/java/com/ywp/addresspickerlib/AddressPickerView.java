/*
 * Parses the region list once, in the constructor, into the nested name lists that LinkedColumns
 * shows, and keeps the parsed array so that Sure can turn the three chosen indexes back into
 * region objects. A missing or unreadable asset only logs a warning and leaves each column with
 * one blank entry, and then Sure sends nothing.
 */
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubs.libs.LinkedColumns;

/**
 * Stand-in for AddressPickerView (com.ywp.addresspickerlib), not served: province, city and district
 * columns over the region list the app ships as assets/province.json
 * ([{name, id, city: [{name, id, area: [{name, id}]}]}]), and a Sure button that gives the listener the
 * names joined and the three ids.
 */
public class AddressPickerView extends LinearLayout {

    private final LinkedColumns columns;
    private JSONArray provinces = new JSONArray();
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        columns = new LinkedColumns(context);
        addView(columns);
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        addView(sure);

        List<String> names1 = new ArrayList<>();
        List<List<String>> names2 = new ArrayList<>();
        List<List<List<String>>> names3 = new ArrayList<>();
        try (InputStream in = context.getAssets().open("province.json")) {
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            Log.w("AddressPickerView", "no region list in assets/province.json", e);
        }
        for (int p = 0; p < provinces.length(); p++) {
            JSONObject province = provinces.optJSONObject(p);
            names1.add(province.optString("name"));
            List<String> cityNames = new ArrayList<>();
            List<List<String>> areaNames = new ArrayList<>();
            JSONArray cities = children(province, "city");
            for (int c = 0; c < cities.length(); c++) {
                cityNames.add(cities.optJSONObject(c).optString("name"));
                List<String> names = new ArrayList<>();
                JSONArray areas = children(cities.optJSONObject(c), "area");
                for (int a = 0; a < areas.length(); a++) {
                    names.add(areas.optJSONObject(a).optString("name"));
                }
                areaNames.add(names);
            }
            names2.add(cityNames);
            names3.add(areaNames);
        }
        columns.setNames(names1, names2, names3);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    private void sure() {
        JSONObject province = provinces.optJSONObject(columns.getSelected(0));
        JSONObject city = province == null ? null : children(province, "city").optJSONObject(columns.getSelected(1));
        JSONObject area = city == null ? null : children(city, "area").optJSONObject(columns.getSelected(2));
        if (listener != null && province != null) {
            listener.onSureClick(name(province) + name(city) + name(area), id(province), id(city), id(area));
        }
    }

    private static JSONArray children(JSONObject region, String key) {
        JSONArray children = region.optJSONArray(key);
        return children == null ? new JSONArray() : children;
    }

    private static String name(JSONObject region) {
        return region == null ? "" : region.optString("name");
    }

    private static String id(JSONObject region) {
        return region == null ? "" : region.optString("id");
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String provinceCode, String cityCode, String districtCode);
    }
}
