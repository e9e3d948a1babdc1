/*
 * Runs the screen where a user applies for, or edits, a county, city or province level agent role,
 * then returns to Main2Activity once the server accepts. onCreate binds views, loads the profile
 * and, in update mode, prefills the saved application. A drop-down picks the level, and a second
 * popup loads regions one level at a time. Picking a region stores its id in provinceId, cityId or
 * distreetId and in parent_id, which scopes the next list. The submit button validates, asks for
 * confirmation and posts either a new or an update body.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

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
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.DailiRenwuDetailBeen;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.model.bean.SelectAddressBeen;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.model.entity.SelectAddressEntity;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.view.icon.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 成为代理商
 * */
public class BecomeDailiActivity extends BaseActivity {
    @BindView(R.id.tv_qutishi)
    TextView tv_qutishi;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_daili_selectquyu)
    RelativeLayout rl_daili_selectquyu;
    @BindView(R.id.et_quyu_sheng)
    TextView et_quyu_sheng;
    @BindView(R.id.et_quyu_shi)
    TextView et_quyu_shi;
    @BindView(R.id.et_quyu_xian)
    TextView et_quyu_xian;
    @BindView(R.id.et_dailiquyu)
    TextView et_dailiquyu;
    @BindView(R.id.et_dailiquyu_new)
    TextView et_dailiquyu_new;
    @BindView(R.id.btn_shengqing)
    Button btn_shengqing;
    @BindView(R.id.et_username)
    TextView et_username;
    @BindView(R.id.et_userphone)
    TextView et_userphone;
    @BindView(R.id.et_usertureName)
    EditText et_usertureName;
    @BindView(R.id.et_userID)
    EditText et_userID;
    @BindView(R.id.tv_agree_xieyi)
    TextView tv_agree_xieyi;
    @BindView(R.id.iv_userImg)
    CircleImageView image_circle;
    /**
     * Recreated each time the region popup opens; it wraps the shared datalist, so rows appended
     * by showaddress_info appear after notifyDataSetChanged.
     */
    SelectAddressTypeAdapter adapter;
    Gson gson = new Gson();
    Context mcontext;
    /**
     * Level sent as "level": "1" county, "2" city, "3" province, matching the labels set in
     * onClick and in query_daili_renwudetail.
     */
    String daili_type = "1";
    /**
     * Region popup being shown: 1 province, 2 city, 3 county. The adapter's row click reads it to
     * decide which field and id to fill.
     */
    int select_type = 1;
    /**
     * Parent scope for the next region list request. A row click overwrites it with the chosen id,
     * so choosing a province before opening the city list scopes that list to the province's
     * cities.
     */
    String parent_id = "1";
    /**
     * Region ids start as "0", and that value is posted for any level the user never picks, e.g.
     * district stays "0" for a city-level application.
     */
    String provinceId = "0";
    String cityId = "0";
    String distreetId = "0";
    /**
     * One list shared by every region popup; it is cleared before each fetch and filled
     * asynchronously by showaddress_info.
     */
    List<SelectAddressEntity> datalist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_daili);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("代理商申请");
        // The phone number comes from local preferences, while the avatar and name come from the
        // network in showPersonInfo.
        et_userphone.setText(SharePreferencesUtil.getStr(mcontext, "USER_MOBILE"));
        showPersonInfo();

        // The launching Intent must carry a "type" extra, because equals is called on it directly.
        // "update" prefills from the server and labels the button for editing; any other value
        // starts a fresh application. The button text set here later selects the submit path in
        // onClick.
        if (getIntent().getStringExtra("type").equals("update")) {
            query_daili_renwudetail();
            btn_shengqing.setText("修改申请");
            tv_qutishi.setVisibility(View.VISIBLE);
        } else {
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
        btn_shengqing.setOnClickListener(this);
        tv_agree_xieyi.setOnClickListener(this);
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
            // These three ids belong to the level popup built in showPopupWindow, which registers
            // this activity as their listener. popupWindow.dismiss() works only because that popup
            // is the one most recently assigned to the field.
            case R.id.tv_shenji_daili:
                daili_type = "3";
                et_dailiquyu.setText("省级代理");
                popupWindow.dismiss();
                // Enabling and greying the region fields by level: province level leaves only the
                // province field usable, city level adds the city field, and county level enables
                // all three.
                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(false);
                et_quyu_xian.setEnabled(false);
                et_quyu_shi.setTextColor(Color.rgb(226, 222, 222));
                et_quyu_xian.setTextColor(Color.rgb(226, 222, 222));
                break;
            case R.id.tv_city_daili:
                daili_type = "2";
                et_dailiquyu.setText("市级代理");
                popupWindow.dismiss();
                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(true);
                et_quyu_xian.setEnabled(false);
                et_quyu_shi.setTextColor(Color.rgb(96, 96, 96));
                et_quyu_xian.setTextColor(Color.rgb(226, 222, 222));
                break;
            case R.id.tv_xianji_daili:
                daili_type = "1";
                et_dailiquyu.setText("县级代理");
                popupWindow.dismiss();
                et_quyu_sheng.setEnabled(true);
                et_quyu_shi.setEnabled(true);
                et_quyu_xian.setEnabled(true);
                et_quyu_shi.setTextColor(Color.rgb(96, 96, 96));
                et_quyu_xian.setTextColor(Color.rgb(96, 96, 96));
                break;
            // Each region field records its level in select_type before opening the popup, because
            // both the fetch and the row click handler depend on it.
            case R.id.et_quyu_sheng:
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
                // The button label decides the mode. A new application checks name, ID and region,
                // while an update, whose name and ID are locked, checks only level and region.
                if (btn_shengqing.getText().toString().equals("立即申请")) {
                    if (et_usertureName.getText().toString().isEmpty()) {
                        toast("请先填写您的真实姓名");
                    } else if (et_userID.getText().toString().isEmpty()) {
                        toast("请认真填写您的身份证号");
                    } else if (et_userID.getText().toString().length() < 16) {
                        toast("身份证格式不正确");
                    } else if (et_dailiquyu.getText().toString().equals("代理区域")) {
                        toast("请选择您的代理等级");
                    } else if (et_quyu_sheng.getText().toString().equals("省份")) {
                        toast("请选择您要代理的地区");
                    } else {
                        // Submission happens only from the positive button, and cancelling just
                        // closes the dialog.
                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("吧宝云")
                                .setMessage("您确认要提交该代理商任务吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                post_shengqing();
                            }
                        }).show();
                    }


                } else {
                  // Update mode skips the name and ID checks because query_daili_renwudetail
                  // filled those fields and made them non-focusable.
                  if (et_dailiquyu.getText().toString().equals("代理区域")) {
                        toast("请选择您的代理等级");
                    } else if (et_quyu_sheng.getText().toString().equals("省份")) {
                        toast("请选择您要代理的地区");
                    } else {
                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("吧宝云")
                                .setMessage("您确认要修改该代理商任务吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                post_update_shengqing();
                            }
                        }).show();
                    }

                }
                break;
            // Opens the agreement screen, passing its title in the "title" extra.
            case R.id.tv_agree_xieyi:
                Intent intent_xieyi = new Intent(mcontext, UserXieyiActivity.class);
                intent_xieyi.putExtra("title", "吧宝云代理商协议");
                startActivity(intent_xieyi);
                break;
            default:
                break;
        }
    }

    /**
     * Minimal authenticated body of user_id and token from preferences, shared by the profile and
     * saved-application requests.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    private void showPersonInfo() {
        // The response is typed as Object, so each callback round-trips it through Gson (toJson
        // then fromJson) to map the loose JSON onto a bean.
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo data = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    // This endpoint signals success with code 0, unlike the others here, which use
                    // 200. On failure, only the message "参数错误！" produces a re-login toast, and
                    // other errors are silent.
                    if (data.code == 0) {
                        Glide.with(mcontext).load(data.data.getHead_pic()).into(image_circle);
                        Glide.with(mcontext).load(data.data.getHead_pic()).placeholder(R.mipmap.bby_defaultimg).into(image_circle);
                        Glide.with(mcontext).load(data.data.getHead_pic()).error(R.mipmap.bby_defaultimg).into(image_circle);
                        // A null or empty name shows a prompt to complete the profile instead of a
                        // blank field.
                        if (data.data.getName() == null || data.data.getName().isEmpty()) {
                            et_username.setText("暂未完善个人资料");
                        } else {
                            et_username.setText("" + data.data.getName());
                        }
                    } else if ("参数错误！".equals(data.msg)) {
                        toast("您的登录已失效，请重新登录！");
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("请求接口异常，请稍后再试！");
            }
        });
    }


    private void query_daili_renwudetail() {
        // Runs only in update mode, at the same time as showPersonInfo, and the two callbacks fill
        // separate views.
        RetrofitFactory.getInstance().show_daili_renwu(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    DailiRenwuDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<DailiRenwuDetailBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        et_usertureName.setText("" + data.getData().getName());
                        et_userID.setText("" + data.getData().getId_number());
                        // Name and ID are made non-focusable so an update cannot change them.
                        // setsq_updateBody does not send them either.
                        et_usertureName.setFocusable(false);
                        et_usertureName.setFocusableInTouchMode(false);
                        et_userID.setFocusable(false);
                        et_userID.setFocusableInTouchMode(false);

                        et_quyu_sheng.setText(data.getData().getProvince_name());
                        et_quyu_shi.setText(data.getData().getCity_name());
                        et_quyu_xian.setText(data.getData().getDistrict_name());
                        // The province code is always taken, but city and district codes replace
                        // the defaults only when non-zero. parent_id ends as the deepest code
                        // present, e.g. city 320100 with district 0 leaves parent_id "320100".
                        provinceId = "" + data.getData().getProvince_code();
                        if (data.getData().getCity_code() != 0) {
                            cityId = "" + data.getData().getCity_code();
                            parent_id = "" + data.getData().getCity_code();
                        }
                        if (data.getData().getDistrict_code() != 0) {
                            distreetId = "" + data.getData().getDistrict_code();
                            parent_id = "" + data.getData().getDistrict_code();
                        }

                        et_dailiquyu_new.setVisibility(View.VISIBLE);
                        // Level is copied as text into daili_type. Any value other than 1 or 2 is
                        // labelled province level.
                        daili_type = "" + data.getData().getLevel();
                        if (data.getData().getLevel() == 1) {
                            et_dailiquyu.setText("县级代理");
                            et_dailiquyu_new.setText("*请选择其它县代理");
                        } else if (data.getData().getLevel() == 2) {
                            et_dailiquyu.setText("市级代理");
                            et_dailiquyu_new.setText("*请选择县代理");
                        } else {
                            et_dailiquyu.setText("省级代理");
                            et_dailiquyu_new.setText("*请选择市代理");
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


    //查询地区列表
    PopupWindow popupWindow, popupWindow3;

    /**
     * Province requests (type 1) send no parent_id. Every other type sends the given parent.
     */
    private HashMap<String, Object> setaddressBody(int type, String parent_id) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type);
        if (type != 1) {
            body.put("parent_id", parent_id);
        }
        Log.e("bbbb", "" + body.toString());
        return body;
    }

    private void showaddress_info(int type, String parent_id) {
        // Success needs both an HTTP success and code 200. A non-200 code shows nothing and leaves
        // the list empty, and only an HTTP failure toasts.
        RetrofitFactory.getInstance().show_address_list(setaddressBody(type, parent_id)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    SelectAddressBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SelectAddressBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        // Rows are appended to the shared datalist as SelectAddressEntity objects
                        // with ids converted to strings, and the adapter already holds that list,
                        // so one notify refreshes the popup.
                        if (data.getData().size() > 0) {
                            int len = data.getData().size();
                            for (int i = 0; i < len; i++) {
                                SelectAddressEntity addresslist = new SelectAddressEntity(
                                        "" + data.getData().get(i).getId(),
                                        "" + data.getData().get(i).getParent_id(),
                                        data.getData().get(i).getName(),
                                        data.getData().get(i).getStatus()
                                );
                                datalist.add(addresslist);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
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
     * Builds the new-application body and, as a side effect, shows the progress dialog. The post
     * callbacks dismiss it on both response and failure.
     */
    private HashMap<String, Object> setsqBody() {
        DialogUtils.showDialog(mcontext, "正在申请中...");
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
     * On code 200 the server message is shown, Main2Activity is started and this screen finishes.
     * Any other code only toasts the message and keeps the form.
     */
    private void post_shengqing() {
        RetrofitFactory.getInstance().post_shengqing(setsqBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Dismissed first so that every response branch below leaves no dialog open.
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
                } else {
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
     * Same as setsqBody without name and id_number, and it also shows the progress dialog before
     * the request.
     */
    private HashMap<String, Object> setsq_updateBody() {
        DialogUtils.showDialog(mcontext, "正在申请中...");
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
     * Mirrors post_shengqing, with the same success and failure handling, but posts the update
     * body to the update endpoint.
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
                } else {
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
     * Builds a new level popup on each open and stores it in popupWindow, which the level cases in
     * onClick later dismiss.
     */
    private void showPopupWindow() {
        View popup = LayoutInflater.from(this).inflate(R.layout.popup_transition, null);
        // The PopupWindow constructor takes width in pixels, so 600 is a fixed pixel width, not
        // dp.
        popupWindow = new PopupWindow(popup, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_shenji_daili = (TextView) popup.findViewById(R.id.tv_shenji_daili);
        TextView tv_city_daili = (TextView) popup.findViewById(R.id.tv_city_daili);
        TextView tv_xianji_daili = (TextView) popup.findViewById(R.id.tv_xianji_daili);
        tv_shenji_daili.setOnClickListener(this);
        tv_city_daili.setOnClickListener(this);
        tv_xianji_daili.setOnClickListener(this);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置POPUPWINDOW的外部区域是否可以点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAsDropDown(rl_daili_selectquyu);
    }


    /**
     * Builds the region popup for the level in select_type. It clears datalist, starts the async
     * fetch, attaches a new adapter on the same list, and anchors the popup under the matching
     * field.
     */
    private void showPopupWindow_address() {
        View popup = LayoutInflater.from(this).inflate(R.layout.layout_popup_select_address, null);
        popupWindow = new PopupWindow(popup, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rv_address = (RecyclerView) popup.findViewById(R.id.rv_address);
        if (select_type == 1) {
            if (datalist != null || !datalist.isEmpty()) {
                datalist.clear();
            }
            // Provinces are fetched with type 1 and no parent. The "0" argument is not sent
            // because setaddressBody omits parent_id for type 1.
            showaddress_info(1, "0");
            StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            rv_address.setLayoutManager(manager1);
            // The adapter is attached while the fetch is still in flight, and showaddress_info's
            // notify fills it when the response arrives.
            adapter = new SelectAddressTypeAdapter(datalist, context);
            rv_address.setAdapter(adapter);
        } else if (select_type == 2) {
            if (datalist != null || !datalist.isEmpty()) {
                datalist.clear();
            }
            // The city list is scoped by parent_id, which holds the id of the last row clicked.
            showaddress_info(2, parent_id);
            StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            rv_address.setLayoutManager(manager1);
            adapter = new SelectAddressTypeAdapter(datalist, context);
            rv_address.setAdapter(adapter);
        } else {
            if (datalist != null || !datalist.isEmpty()) {
                datalist.clear();
            }
            // The county popup sends the same request as the city popup, type 2 with the current
            // parent_id. After a city row click, parent_id holds that city's id.
            showaddress_info(2, parent_id);
            StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            rv_address.setLayoutManager(manager1);
            adapter = new SelectAddressTypeAdapter(datalist, context);
            rv_address.setAdapter(adapter);
        }


        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置POPUPWINDOW的外部区域是否可以点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The popup is placed under the field whose level is being chosen.
        if (select_type == 1) {
            popupWindow.showAsDropDown(et_quyu_sheng);
        } else if (select_type == 2) {
            popupWindow.showAsDropDown(et_quyu_shi);
        } else {
            popupWindow.showAsDropDown(et_quyu_xian);
        }
    }


    /**
     * Lists region entries in the popup. A row tap writes the chosen name and id into the field
     * for the current select_type and closes the popup.
     */
    class SelectAddressTypeAdapter extends RecyclerView.Adapter<SelectAddressTypeAdapter.ViewHolder> {
        Gson gson = new Gson();
        private List<SelectAddressEntity> gList = new ArrayList<>();
        Context context;

        public SelectAddressTypeAdapter(List<SelectAddressEntity> goodslist, Context context) {
            this.context = context;
            // Keeps the caller's list reference rather than a copy, which is what lets appends to
            // datalist show up.
            gList = goodslist;
        }

        /**
         * Swaps the backing list without notifying, so the caller has to refresh the view
         * afterwards.
         */
        public void setData(List<SelectAddressEntity> shoppingTrolleyBeanList) {
            gList = shoppingTrolleyBeanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_address_item, parent, false);
            ViewHolder viewholder = new ViewHolder(view);
            return viewholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final SelectAddressEntity data = gList.get(position);
            holder.tv_addressName.setText(data.getAddressName());
            holder.tv_addressName.setTextColor(Color.rgb(77, 77, 77));
            // A status of 1 shows the extra status label on the row, and any other value hides it.
            // Both branches are set because holders are reused.
            if (data.getStatus() == 1) {
                holder.tv_addressStaus.setVisibility(View.VISIBLE);
            } else {
                holder.tv_addressStaus.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tv_addressName.setTextColor(Color.rgb(13, 157, 223));
                    // Must run on every pick, so the next lower level's list is requested under
                    // this region.
                    parent_id = data.getAddressId();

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
                    // Closes popupWindow, which at this point is the region popup that
                    // showPopupWindow_address just assigned.
                    popupWindow.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return gList.size();
        }

        /**
         * Caches the row's two TextViews, looked up once per created view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            View goodsview;
            TextView tv_addressName;
            TextView tv_addressStaus;

            public ViewHolder(View view) {
                super(view);
                goodsview = view;
                tv_addressName = (TextView) view.findViewById(R.id.tv_addressName);
                tv_addressStaus = (TextView) view.findViewById(R.id.tv_addressStaus);
            }
        }
    }

}
