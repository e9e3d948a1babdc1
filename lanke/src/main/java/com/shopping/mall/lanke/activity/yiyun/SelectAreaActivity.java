/*
 * Lets the user pick a province, city and district from a bundled list and submit that choice to
 * the server. initViews loads province.json through ConsUtils.getJson, parses it with Gson into
 * JsonBean entries, builds three parallel option lists and creates the picker. A pick fills the
 * address label, and getAddressCode maps the three names back to ids. The submit button asks for
 * confirmation. post_setquyu then sends those ids with the stored user id and token, and opens
 * Main2Activity when the reply code is 200.
 */
package com.shopping.mall.lanke.activity.yiyun;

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
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.JsonBean;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAreaActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title) TextView te_sendmessage_title;
    @BindView(R.id.rl_back)              RelativeLayout rl_back;
    @BindView(R.id.tv_selectaddress)     TextView  tv_selectaddress;

    @BindView(R.id.rl_xieyi)             RelativeLayout rl_xieyi;
    @BindView(R.id.tv_jihuo)             TextView tv_jihuo;
    /**
     * Built once in ShowPickerView during initViews; the rl_xieyi tap relies on it already
     * existing.
     */
    OptionsPickerView pvOptions;
    Gson gson = new Gson();
    /**
     * Names of the last picked province, city and district; the ids below are filled by
     * getAddressCode, and only the ids go to the server.
     */
    String peivence,city,local;
    String peivenceID,cityID,localID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        // Must be set before initViews, since the dialog builder, intents and loading dialog all
        // use mcontext.
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("区域选择");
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
                // A pick counts as missing while the label still reads the same text set as the
                // title; any other text opens the confirmation dialog, and only its positive
                // button submits.
                if(tv_selectaddress.getText().toString().equals("区域选择")){
                    toast("请选择区域");
                }else{
                    new android.app.AlertDialog.Builder(mcontext).setIcon(R.mipmap.bby_logo).setTitle("温馨提示").setMessage("您确定选定了 "+tv_selectaddress.getText().toString()+" 这个所属区域吗？选定了后期将不能更改，是否确认？")
                            .setNegativeButton("取消",new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确认",new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            post_setquyu();
                        }
                    })
                            .show();
                }

                break;
            default:
                break;
        }
    }

    private HashMap<String,Object> setsetquyuBody(){
        // The loading dialog is shown here as a side effect of building the body; both callbacks
        // in post_setquyu dismiss it.
        DialogUtils.showDialog(mcontext,"加载中..");
        HashMap<String,Object> body = new HashMap<>();
        body.put("user_id",SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token",SharePreferencesUtil.getStr(this, "TOKEN"));
        // These ids stay null until a pick has run getAddressCode; a city without districts sends
        // an empty district id.
        body.put("province",peivenceID);
        body.put("city",cityID);
        body.put("district",localID);
        Log.e("quyubody",""+body.toString());
        return body;
    }

   Context mcontext;
    public void  post_setquyu(){

        RetrofitFactory.getInstance()
               .set_select_address(setsetquyuBody())
                .enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        // An unsuccessful HTTP status only closes the loading dialog, with no
                        // toast.
                        if(response.isSuccessful()){
                            // The body arrives as a generic Object, so it is turned back into JSON
                            // and parsed again as SuccessBeen to read code and msg.
                            SuccessBeen data =gson.fromJson(gson.toJson(response.body()),
                                    new TypeToken<SuccessBeen>() {}.getType());
                            if(data.getCode()==200){
                                toast(data.getMsg());
                                Intent intent = new Intent(mcontext, Main2Activity.class);
                                startActivity(intent);
                            }else {
                                toast(""+data.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        DialogUtils.dismiss();
                        // A network failure closes the dialog and shows a toast; the request is
                        // not retried.
                        toast("网络异常2");
                    }
                });
    }

    /**
     * Parallel picker data: index i in all three lists is province i; options2Items.get(i).get(c)
     * is a city name and options3Items.get(i).get(c) holds that city's district names.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private void initJsonData() {
        String JsonData = ConsUtils.getJson(this,"province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i=0;i<jsonBean.size();i++){
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            // Example: a province with city A (districts x, y) and city B (none) gives the
            // options2Items entry [A, B] and the options3Items entry [[x, y], [one empty string]].
            for (int c=0; c<jsonBean.get(i).getCity().size(); c++){
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();

                // Cities without districts get a single empty entry so the third column stays aligned
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        ||jsonBean.get(i).getCity().get(c).getArea().size()==0) {
                    City_AreaList.add("");
                }else {
                    for (int d=0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {
                        String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // The picker is built only after all three lists are filled, since setPicker reads them.
        ShowPickerView();
    }
    private void ShowPickerView() {
        // A selection calls the listener with one index per column; tapping outside the picker
        // does not dismiss it.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                // The three indices read the parallel lists; for a city with no districts the
                // district name is the empty placeholder, so the label ends with the city name.
                peivence= options1Items.get(options1).getPickerViewText();
                city= options2Items.get(options1).get(options2);
                local= options3Items.get(options1).get(options2)
                        .get(options3);
                String tx = peivence + city+local;
                tv_selectaddress.setText(tx);
                getAddressCode(peivence,city,local);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.GREEN)
                .setTextColorCenter(Color.BLUE)
                .setContentTextSize(19)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Maps the picked names back to ids by scanning on name. When names repeat within one level,
     * the last match wins. localID is reset to empty on each city match, so a district id is kept
     * only if a district name in that city matches.
     */
    private void getAddressCode(String peivence, String city, String local) {
        for (int i = 0; i < options1Items.size(); i++) {
            if (peivence.equals(options1Items.get(i).getName())) {
                peivenceID = options1Items.get(i).getId();
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    if (city.equals(options1Items.get(i).getCity().get(j).getName())) {
                        cityID = options1Items.get(i).getCity().get(j).getId();
                        localID = "";
                        // Cities without an area list keep the city id and leave localID
                        // empty, so no value from an earlier pick remains.
                        if (options1Items.get(i).getCity().get(j).getArea() == null) {
                            continue;
                        }
                        for (int h = 0; h < options1Items.get(i).getCity().get(j).getArea().size(); h++) {
                            if (local.equals(options1Items.get(i).getCity().get(j).getArea().get(h).getName())) {
                                localID = options1Items.get(i).getCity().get(j).getArea().get(h).getId();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses a JSON array of provinces one object at a time; any failure stops the loop and
     * returns the entries read so far, so text that is not a JSON array yields an empty list and
     * an empty picker.
     */
    public ArrayList<JsonBean> parseData(String result) {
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
