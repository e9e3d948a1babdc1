/*
 * Runs the screen where the logged-in user applies for a service-provider level and region, or
 * changes an existing application. onCreate binds the views, fills the phone number from
 * preferences, loads the profile, and, when the launching intent's "type" extra is "update", loads
 * the stored application and switches the button into modify mode. The level comes from one popup
 * whose three entries reuse the activity's onClick. Province, city and district come from a second
 * popup whose RecyclerView rows are loaded from the server into the shared datalist. Tapping a row
 * writes the chosen id into provinceId, cityId or distreetId and into parent_id, which then feeds
 * the next level's request. The submit button validates, asks for confirmation, posts the create
 * or update body, and on code 200 opens Main2Activity and finishes.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.DailiRenwuDetailBeen;
import com.shopping.mall.lanke.model.bean.PersonInfo;
import com.shopping.mall.lanke.model.bean.SelectAddressBeen;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.model.entity.SelectAddressEntity;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.view.icon.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits toast, defaultFinish, the context field and the click-listener role from BaseActivity;
 * every setOnClickListener(this) call routes clicks to the onClick switch below.
 */
public class BecomeDailiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_daili_selectquyu)
    RelativeLayout rl_daili_selectquyu;
    @BindView(R.id.et_dailiquyu)
    TextView et_dailiquyu;
    @BindView(R.id.et_usertureName)
    EditText et_usertureName;     //用户真实姓名
    @BindView(R.id.et_userID)
    EditText et_userID;          //用户身份证号码
    @BindView(R.id.tv_agree_xieyi)
    TextView tv_agree_xieyi;
    @BindView(R.id.et_quyu_sheng)
    TextView et_quyu_sheng;
    @BindView(R.id.et_quyu_shi)
    TextView et_quyu_shi;
    @BindView(R.id.et_quyu_xian)
    TextView et_quyu_xian;
    @BindView(R.id.btn_shengqing)
    Button btn_shengqing;
    @BindView(R.id.iv_userImg)
    CircleImageView image_circle;    //用户头像
    @BindView(R.id.et_username)
    TextView et_username;         //用户昵称
    @BindView(R.id.et_userphone)
    TextView et_userphone;      //用户手机号码
    @BindView(R.id.et_dailiquyu_new)
    TextView et_dailiquyu_new;     //代理区域的提示
    @BindView(R.id.tv_qutishi)
    TextView tv_qutishi;     //更换代理区域的提示

    /**
     * One field shared by both popups; whichever popup was opened last is the one dismissed by the
     * level cases in onClick and by the adapter's row click.
     */
    PopupWindow popupWindow;
    PopupWindow popupWindow3;
    Gson gson = new Gson();
    /**
     * Holds "1" for county, "2" for city or "3" for province, set either by the level popup or by
     * the stored level from the detail request, and sent as "level".
     */
    String daili_type = "1";       //申请代理的事业区级别
    /**
     * Set before the region popup opens; it picks both the list type requested and which label and
     * id field the adapter's row click writes.
     */
    int select_type = 1;           //地址选择区域：1 省  2 市  3 区
    /**
     * Id of the most recently chosen region, sent as parent_id when the city or district list is
     * loaded.
     */
    String parent_id = "1";
    /**
     * The three region ids start at "0" and keep their last value until a row click or the detail
     * response overwrites them; changing the level does not reset them.
     */
    String provinceId ="0";        //省份ID
    String cityId = "0";           //城市ID
    String distreetId ="0";        //区ID

    Context mcontext;
    SelectAddressTypeAdapter adapter;
    /**
     * The same list instance is handed to each new adapter, so rows appended here by
     * showaddress_info appear once notifyDataSetChanged runs.
     */
    List<SelectAddressEntity> datalist = new ArrayList<>();  //保存地区的list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_daili);
        // Binding must come before initViews, because that method reads the @BindView fields;
        // mcontext is set first too, because initViews reads preferences through it.
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("服务商商申请");
        et_userphone.setText(SharePreferencesUtil.getStr(mcontext, "USER_MOBILE"));
        showPersonInfo();

        Intent intent = getIntent();
        // The caller must pass a "type" extra: with none, equals is called on null and throws. Any
        // value other than "update" gives the new-application mode.
        if(intent.getStringExtra("type").equals("update")){
            // The detail request is asynchronous, so the form fields fill in only after the
            // response arrives.
            query_daili_renwudetail();
            // The button text set here is read back in onClick to choose between the create and
            // update paths, so these two strings also act as the mode flag.
            btn_shengqing.setText("修改申请");
            tv_qutishi.setVisibility(View.VISIBLE);
        }else{
            btn_shengqing.setText("立即申请");
            tv_qutishi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        rl_daili_selectquyu.setOnClickListener(this);
        et_quyu_sheng.setOnClickListener(this);
        et_quyu_shi.setOnClickListener(this);
        et_quyu_xian.setOnClickListener(this);
        btn_shengqing.setOnClickListener(this);  //申请代理
        tv_agree_xieyi.setOnClickListener(this); //查看代理的协议
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_daili_selectquyu:
                showPopupWindow();
                break;
            // County level leaves all three region pickers enabled and draws city and district in
            // the normal grey rgb(96,96,96).
            case R.id.tv_xianji_daili:
                daili_type = "1";
                et_dailiquyu.setText("县级服务商");
                popupWindow.dismiss();

                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(true);
                et_quyu_xian.setEnabled(true);
                et_quyu_shi.setTextColor(Color.rgb(96, 96, 96));
                et_quyu_xian.setTextColor(Color.rgb(96, 96, 96));
                break;
            // City level disables the district picker and fades it to rgb(226,222,222), so only
            // province and city can be chosen.
            case R.id.tv_city_daili:
                daili_type = "2";
                et_dailiquyu.setText("市级服务商");
                popupWindow.dismiss();

                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(true);
                et_quyu_xian.setEnabled(false);
                et_quyu_shi.setTextColor(Color.rgb(96, 96, 96));
                et_quyu_xian.setTextColor(Color.rgb(226, 222, 222));
                break;
            // Province level disables both the city and district pickers; only the province can be
            // chosen.
            case R.id.tv_shenji_daili:
                daili_type = "3";
                et_dailiquyu.setText("省级服务商");
                popupWindow.dismiss();

                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(false);
                et_quyu_xian.setEnabled(false);
                et_quyu_shi.setTextColor(Color.rgb(226, 222, 222));
                et_quyu_xian.setTextColor(Color.rgb(226, 222, 222));
                break;
            case R.id.et_quyu_sheng:
                // select_type must be set before showPopupWindow_address, which reads it to choose
                // the request, the anchor and the field the row click fills.
                select_type = 1;
                showPopupWindow_address();
                break;
            case R.id.et_quyu_shi:
                select_type = 2;
                showPopupWindow_address();
                break;
            case R.id.et_quyu_xian:
                select_type = 3;
                showPopupWindow_address();
                break;
            case R.id.btn_shengqing:

                // Mode test by button text: "立即申请" means a new application, and any other text
                // falls through to the update path.
                if(btn_shengqing.getText().toString().equals("立即申请")) {
                    if (et_usertureName.getText().toString().isEmpty()) {
                        toast("请先填写您的真实姓名");
                    } else if (et_userID.getText().toString().isEmpty()) {
                        toast("请认真填写您的身份证号");
                    } else if (et_userID.getText().toString().length() < 16) {
                        toast("身份证格式不正确");
                    } else if (et_dailiquyu.getText().toString().equals("服务商区域")) {
                        toast("请选择您的服务商等级");
                    } else if (et_quyu_sheng.getText().toString().equals("省份")) {
                        toast("请选择您要服务商的地区");
                    }  else {

                        // Nothing is sent until the user confirms; only the positive button calls
                        // post_shengqing, and the negative button just closes the dialog.
                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("蓝科").setMessage("您确认要提交该服务商商任务吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        post_shengqing();
                                    }
                                }).show();
                    }
                }
                else{
                    // The update path skips the name and ID checks, because the detail response
                    // fills those fields and makes them read-only.
                    if (et_dailiquyu.getText().toString().equals("服务商区域")) {
                        toast("请选择您的服务商等级");
                    } else if (et_quyu_sheng.getText().toString().equals("省份")) {
                        toast("请选择您要服务商的地区");
                    }  else {

                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("蓝科").setMessage("您确认要修改该服务商商任务吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        post_update_shengqing();
                                    }
                                }).show();
                    }

                }
                break;
            case R.id.tv_agree_xieyi:
                // The agreement screen receives its heading through the "title" extra.
                Intent intent_xieyi = new Intent(mcontext, UserXieyiActivity.class);
                intent_xieyi.putExtra("title", "蓝科服务商商协议");
                startActivity(intent_xieyi);
                break;
        }
    }

    /**
     * Builds the user_id and token pair from preferences that the profile and detail requests
     * send.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /**
     * 显示个人信息
     */
    private void showPersonInfo() {
        // The body arrives as a generic Object, so it is serialised back to JSON with Gson and
        // parsed again into PersonInfo. This profile call treats code 0 as success, where the
        // other calls here test for 200.
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo data = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    if (data.code == 0) {
                        Glide.with(mcontext).load(data.data.getHead_pic()).into(image_circle);
                        Glide.with(mcontext).load(data.data.getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle);
                        Glide.with(mcontext).load(data.data.getHead_pic()).error(R.mipmap.lk_logo).into(image_circle);
                        // An empty or null name shows the "incomplete profile" label in place of a
                        // blank.
                        if (data.data.getName() == null || data.data.getName().isEmpty()) {
                            et_username.setText("暂未完善个人资料");
                        } else {
                            et_username.setText(data.data.getName() + "");
                        }
                    } else {
                        // Only this one server message is shown, reworded as an expired login;
                        // other failure codes and non-successful HTTP responses show nothing.
                        if ("参数错误！".equals(data.msg)) {
                            toast("您的登录已失效，请重新登录！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    /**
     * Loads the user's existing application with the same user_id and token body and copies it
     * into the form; code 200 means success.
     */
    private void query_daili_renwudetail() {
        RetrofitFactory.getInstance().show_daili_renwu(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    DailiRenwuDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<DailiRenwuDetailBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        et_usertureName.setText("" + data.getData().getName());
                        et_userID.setText("" + data.getData().getId_number());
                        // Name and ID number become non-focusable, so they cannot be edited in
                        // update mode.
                        et_usertureName.setFocusable(false);
                        et_usertureName.setFocusableInTouchMode(false);
                        et_userID.setFocusable(false);
                        et_userID.setFocusableInTouchMode(false);

                        et_quyu_sheng.setText(data.getData().getProvince_name());
                        et_quyu_shi.setText(data.getData().getCity_name());
                        et_quyu_xian.setText(data.getData().getDistrict_name());
                        // After these branches parent_id is the district code if that is non-zero,
                        // else the city code if non-zero, else its earlier value. For example,
                        // city 1234 with district 0 gives parent_id "1234".
                        provinceId = data.getData().getProvince_code()+"";
                        if(data.getData().getCity_code()!=0){
                            cityId = data.getData().getCity_code()+"";
                            parent_id = data.getData().getCity_code()+"";
                        }
                        if(data.getData().getDistrict_code()!=0){
                            distreetId = data.getData().getDistrict_code()+"";
                            parent_id = data.getData().getDistrict_code()+"";
                        }

                        // Level 1 maps to county and 2 to city; any other value maps to province.
                        // The hint under the level tells the user which lower level to pick next.
                        et_dailiquyu_new.setVisibility(View.VISIBLE);
                        daili_type = data.getData().getLevel()+"";
                        if(data.getData().getLevel()==1){
                            et_dailiquyu.setText("县级服务商");
                            et_dailiquyu_new.setText("*请选择其它县服务商");
                        }else if(data.getData().getLevel()==2) {
                            et_dailiquyu.setText("市级服务商");
                            et_dailiquyu_new.setText("*请选择县服务商");
                        }else{
                            et_dailiquyu.setText("省级服务商");
                            et_dailiquyu_new.setText("*请选择市服务商");
                        }

                    } else {
                        toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Type 1, the province list, omits parent_id. For example, (2, "15") gives {type=2,
     * parent_id=15}; Log.e prints the body.
     */
    private HashMap<String, Object> setaddressBody(int type, String parent_id) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type);
        if (type != 1) {
            body.put("parent_id", parent_id);
        }
        Log.e("bbbb",""+body.toString());
        return body;
    }

    /**
     * Appends each returned region to datalist as a SelectAddressEntity, with id and parent id
     * turned into strings, then refreshes the adapter. Retrofit delivers Android callbacks on the
     * main thread, after showPopupWindow_address has already assigned the adapter field.
     */
    private void showaddress_info(int type, String parent_id) {
        RetrofitFactory.getInstance().show_address_list(setaddressBody(type, parent_id)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    SelectAddressBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SelectAddressBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        // An empty result leaves datalist unchanged, but the adapter is still
                        // notified.
                        if(data.getData().size()>0){
                            int len = data.getData().size();
                            for(int i =0;i<len;i++){
                                SelectAddressEntity addresslist = new SelectAddressEntity(""+data.getData().get(i).getId(), "" + data.getData().get(i).getParent_id(),data.getData().get(i).getName(),data.getData().get(i).getStatus());
                                datalist.add(addresslist);
                            }
                        }
                        adapter.notifyDataSetChanged();  //刷新数据
                    }
                }else{
                    toast("数据请求失败");
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    /**
     * Showing the progress dialog is a side effect of building the body, so every call needs a
     * DialogUtils.dismiss in both callback paths. The body carries identity, name, ID number,
     * level and the three region ids.
     */
    private HashMap<String, Object> setsqBody() {
        DialogUtils.showDialog(mcontext,"正在申请中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("name", et_usertureName.getText().toString());
        body.put("id_number", et_userID.getText().toString());
        body.put("level", daili_type);
        body.put("province", provinceId);
        body.put("city", cityId);
        body.put("district", distreetId);
        return body;
    }

    /**
     * 提交申请
     */
    private void post_shengqing() {
        // On code 200 it shows the server message, opens Main2Activity and finishes this screen;
        // any other code shows the message and leaves the form open for another attempt.
        RetrofitFactory.getInstance().post_shengqing(setsqBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Dismissed first, so the progress dialog closes whatever the outcome.
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        toast(data.getMsg());
                        Intent intent = new Intent(mcontext, Main2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(data.getMsg());
                    }
                }else{
                    toast("数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    /**
     * Same as setsqBody, including the progress dialog, but without name and id_number, because
     * update mode keeps those fixed.
     */
    private HashMap<String, Object> setsq_updateBody() {
        DialogUtils.showDialog(mcontext,"正在申请中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("level", daili_type);
        body.put("province", provinceId);
        body.put("city", cityId);
        body.put("district", distreetId);
        return body;
    }

    /**
     * Same flow as post_shengqing, sent to the update endpoint with the reduced body.
     */
    private void post_update_shengqing() {
        RetrofitFactory.getInstance().post_update_shengqing(setsq_updateBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        toast(data.getMsg());
                        Intent intent = new Intent(mcontext, Main2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(data.getMsg());
                    }
                }else{
                    toast("数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    //选择代理区域
    private void showPopupWindow() {
        View popup = LayoutInflater.from(this).inflate(R.layout.popup_transition, null);
        // Width is a fixed 600 pixels, and the height wraps the three level entries.
        popupWindow = new PopupWindow(popup, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_shenji_daili = (TextView) popup.findViewById(R.id.tv_shenji_daili);
        TextView tv_city_daili = (TextView) popup.findViewById(R.id.tv_city_daili);
        TextView tv_xianji_daili = (TextView) popup.findViewById(R.id.tv_xianji_daili);
        // The entries use the activity as listener, so a choice is handled by the tv_*_daili cases
        // in onClick, which also dismiss this popup.
        tv_shenji_daili.setOnClickListener(this);
        tv_city_daili.setOnClickListener(this);
        tv_xianji_daili.setOnClickListener(this);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // With a background drawable set, outside touches and the back key close the popup on
        // older Android releases as well.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupWindow.showAsDropDown(rl_daili_selectquyu);
    }

    //选择省市区
    private void showPopupWindow_address() {
        // Every opening inflates a new popup and builds a new adapter over the shared datalist,
        // replacing the previous popupWindow and adapter references.
        View popup = LayoutInflater.from(this).inflate(R.layout.layout_popup_select_address, null);

            // Width is a fixed 300 pixels.
            popupWindow = new PopupWindow(popup, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
            RecyclerView rv_address = (RecyclerView) popup.findViewById(R.id.rv_address);
            // Each branch empties datalist before requesting, so rows from an earlier level or
            // region do not mix with the new list.
            if (select_type == 1) {
                //从服务器获取省的数据
                if (datalist != null || !datalist.isEmpty()) {
                    datalist.clear();
                }
                // The province list is requested with parent "0", which setaddressBody leaves out
                // because type is 1.
                showaddress_info(1, "0");
                StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                rv_address.setLayoutManager(manager1);
                adapter = new SelectAddressTypeAdapter(datalist, context);
                rv_address.setAdapter(adapter);
            } else if (select_type == 2) {
                if (datalist != null || !datalist.isEmpty()) {
                    datalist.clear();
                }
                // Lists the children of the last tapped region; for example, picking province id
                // "15" and then opening the city picker sends parent_id 15.
                showaddress_info(2,parent_id);
                StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                rv_address.setLayoutManager(manager1);
                adapter = new SelectAddressTypeAdapter(datalist, context);
                rv_address.setAdapter(adapter);
            }  else {
                if (datalist != null || !datalist.isEmpty()) {
                    datalist.clear();
                }
                showaddress_info(2, parent_id);
                StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                rv_address.setLayoutManager(manager1);
                adapter = new SelectAddressTypeAdapter(datalist, context);
                rv_address.setAdapter(adapter);
            }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Each popup is anchored under the picker that opened it.
        if (select_type == 1) {
            popupWindow.showAsDropDown(et_quyu_sheng);
        } else if (select_type == 2) {
            popupWindow.showAsDropDown(et_quyu_shi);
        } else {
            popupWindow.showAsDropDown(et_quyu_xian);
        }
    }

//选择地址弹窗的adapter适配器
    class SelectAddressTypeAdapter extends RecyclerView.Adapter<SelectAddressTypeAdapter.ViewHolder> {
        /**
         * Points at the activity's datalist, not a copy, so rows appended there show up on the
         * next notify.
         */
        private List<SelectAddressEntity> gList = new ArrayList<>();
        Context context;
        Gson gson = new Gson();

        public SelectAddressTypeAdapter(List<SelectAddressEntity> goodslist, Context context) {
            this.context = context;
            this.gList = goodslist;
        }

        /**
         * Replaces the list reference without notifying, so a caller must call
         * notifyDataSetChanged afterwards.
         */
        public void setData(List<SelectAddressEntity> shoppingTrolleyBeanList) {
            this.gList = shoppingTrolleyBeanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_address_item, parent, false);
            ViewHolder viewholder = new ViewHolder(view);
            return viewholder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Colour and visibility are set on every bind, because holders are recycled and could
            // keep a highlight or status label from another row; status 1 shows the status label.
            final SelectAddressEntity data = gList.get(position);
            holder.tv_addressName.setText(data.getAddressName());
            holder.tv_addressName.setTextColor(Color.rgb(77, 77, 77));
            if(data.getStatus()==1){
                holder.tv_addressStaus.setVisibility(View.VISIBLE);
            }else {
                holder.tv_addressStaus.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tv_addressName.setTextColor(Color.rgb(13, 157, 223));
                    // parent_id is updated at every level, so the next picker lists the children
                    // of this region.
                    parent_id = data.getAddressId();
                    // select_type chooses which label and id field receive the row; the district
                    // id goes to distreetId.
                    if (select_type == 1) {
                        et_quyu_sheng.setText(data.getAddressName());
                        provinceId = data.getAddressId();
                    } else if (select_type == 2) {
                        et_quyu_shi.setText(data.getAddressName());
                        cityId = data.getAddressId();
                    } else {
                        et_quyu_xian.setText(data.getAddressName());
                        distreetId = data.getAddressId();
                    }
                    // Closes the current region popup through the shared field.
                    popupWindow.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Tracks datalist directly, so the count grows as the request appends rows.
            return gList.size();
        }

        /**
         * Caches the name and status TextViews for each row view so binding does not look them up
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_addressName,tv_addressStaus;
            View goodsview;

            public ViewHolder(View view) {
                super(view);
                goodsview = view;
                tv_addressName = (TextView) view.findViewById(R.id.tv_addressName);
                tv_addressStaus = (TextView) view.findViewById(R.id.tv_addressStaus);
            }
        }
    }
}
