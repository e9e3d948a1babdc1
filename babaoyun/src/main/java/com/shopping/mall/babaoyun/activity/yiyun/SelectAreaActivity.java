/*
 * Lets a user pick a province, city and district from a three-level picker and submit the chosen
 * region's ids to the server after confirming. On creation the bundled province.json asset is
 * parsed into JsonBean objects and flattened into three index-aligned lists that feed an
 * OptionsPickerView. A selection writes the joined names into the address label and resolves the
 * matching ids into peivenceID, cityID and localID. The confirm button then checks the label, asks
 * for confirmation and posts those ids with the stored user id and token; a 200 reply opens
 * Main2Activity.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.JsonBean;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAreaActivity extends BaseActivity {

    Gson gson = new Gson();
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;


    /**
     * Index-aligned with options2Items and options3Items: for province i, options2Items.get(i)
     * holds its city names and options3Items.get(i).get(c) holds the district names of city c, the
     * shape that setPicker and the select callback both rely on.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    // 县级地址
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    //省
    String peivence;
    //市级地址
    String city;
    //县级地址
    String local;

    //省
    String peivenceID;
    //市级地址
    String cityID;
    //县级地址
    String localID;

    @BindView(R.id.tv_selectaddress)
    TextView tv_selectaddress;

    @BindView(R.id.tv_jihuo)
    TextView tv_jihuo;

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    OptionsPickerView pvOptions;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        // Kept for the dialog builder, the loading dialog and the Intent inside anonymous
        // listeners, where this would refer to the listener.
        mcontext = this;
        initViews();
        initEvents();
    }


    @Override
    protected void initViews() {
        te_sendmessage_title.setText("区域选择");
        // Parsing and picker setup run synchronously during onCreate, so pvOptions exists before
        // the region row can be tapped.
        initJsonData();
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        rl_xieyi.setOnClickListener(this);
        tv_jihuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_xieyi:
                pvOptions.show();
                break;
            case R.id.tv_jihuo:
                // The label is compared with the literal "区域选择", the same text used as the title;
                // while it still holds that text no region is treated as chosen, and only a toast
                // appears.
                if (tv_selectaddress.getText().toString().equals("区域选择")) {
                    toast("请选择区域");
                } else {
                    // Only the positive button sends the request; the negative one just closes the
                    // dialog.
                    new AlertDialog.Builder(mcontext)
                            .setIcon(R.mipmap.bby_logo)
                            .setTitle("温馨提示")
                            .setMessage("您确定选定了 " + tv_selectaddress.getText().toString() + " 这个所属区域吗？选定了后期将不能更改，是否确认？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    post_setquyu();
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Opens the loading dialog as a side effect, so its caller must dismiss it; post_setquyu does
     * so in both callbacks.
     */
    private HashMap<String, Object> setsetquyuBody() {
        DialogUtils.showDialog(mcontext, "加载中..");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        // The ids come from the last getAddressCode run; localID is the empty string when the
        // chosen city has no matching district.
        body.put("province", peivenceID);
        body.put("city", cityID);
        body.put("district", localID);
        Log.e("quyubody", "province=" + peivenceID + " city=" + cityID + " district=" + localID);
        return body;
    }


    public void post_setquyu() {
        // enqueue runs the request in the background and delivers the callbacks on the main
        // thread, which is why they can touch views and start activities.
        RetrofitFactory.getInstance().set_select_address(setsetquyuBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                // A non-2xx HTTP status ends here with only the loading dialog dismissed and no
                // message.
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object of Gson maps and lists, so it is
                    // serialized back to JSON and parsed again to get a typed SuccessBeen.
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        toast(data.getMsg());
                        Intent intent = new Intent(mcontext, Main2Activity.class);
                        startActivity(intent);

                    } else {
                        // Appending "" turns a null message into the text "null".
                        toast(data.getMsg() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("网络异常2");
            }
        });
    }

    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = ConsUtils.getJson(this, "province.json");//获取assets目录下的json文件数据

        // parseData returns an empty or partial list when the JSON cannot be parsed, so the picker
        // may then offer fewer provinces or none.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> City_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                // A new list for each city keeps every city's districts separate inside
                // Province_AreaList.
                City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // Example: a city whose area is null or empty gets [""], so picking index 0
                    // yields local "" and the label shows only province plus city.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Called after all three lists are filled, so the lists handed to setPicker are complete.
        ShowPickerView();
    }

    private void ShowPickerView() {// 弹出选择器

        // The callback indexes the three lists with the same positions; for example (2, 0, 1)
        // reads options2Items.get(2).get(0) and options3Items.get(2).get(0).get(1).
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                peivence = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                local = options3Items.get(options1).get(options2).get(options3);
                String tx = peivence + city + local;
                tv_selectaddress.setText(tx);

                // The picker reports only positions and display texts, so the names are mapped
                // back to ids by searching the parsed beans.
                getAddressCode(peivence, city, local);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.GREEN)
                .setTextColorCenter(Color.BLUE) //设置选中项文字颜色
                .setContentTextSize(19)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }


    /**
     * Sets peivenceID, cityID and localID by name; a province or city with no match keeps the id
     * from any earlier selection, and localID is cleared once the city matches.
     */
    private void getAddressCode(String peivence, String city, String local) {

        // The loops do not stop at the first match, so with duplicate names the id of the last
        // matching entry is kept.
        for (int i = 0; i < options1Items.size(); i++) {
            if (peivence.equals(options1Items.get(i).getName())) {
                //第一级获取成功
                peivenceID = options1Items.get(i).getId();
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    if (city.equals(options1Items.get(i).getCity().get(j).getName())) {
                        //第二级获取成功
                        cityID = options1Items.get(i).getCity().get(j).getId();
                        localID = "";
                        // The null check sits in the loop condition, so a city without an area
                        // list leaves localID as the empty string.
                        for (int h = 0; options1Items.get(i).getCity().get(j).getArea() != null
                                && h < options1Items.get(i).getCity().get(j).getArea().size(); h++) {
                            if (local.equals(options1Items.get(i).getCity().get(j).getArea().get(h).getName())) {
                                //第三级获取成功
                                localID = options1Items.get(i).getCity().get(j).getArea().get(h).getId();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Each array element is read as an object and mapped to JsonBean. An exception from invalid
     * JSON or from a non-object element, where optJSONObject returns null, is caught and printed,
     * and the beans parsed before it are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


}
