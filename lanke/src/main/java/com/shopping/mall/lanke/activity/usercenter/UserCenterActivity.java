/*
 * The user-centre screen: it shows the signed-in user's profile, balances and member level, and it
 * is the hub that opens order, wallet, team, share, settings and service-provider screens. On
 * every resume it posts a signed profile request through the NoHttp queue (what 5). The response
 * fills the header views and caches the parsed result in get_userinfo, which later taps check
 * before they open detail screens. A new avatar comes from the camera or the gallery, is
 * compressed and uploaded (what 15), and a successful upload triggers another profile load.
 * Service-provider task state comes from Retrofit calls whose untyped bodies are turned into beans
 * through Gson. Pressing back twice within two seconds ends the process.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.lanke.activity.fragment.ShouhouFragment;
import com.shopping.mall.lanke.activity.fragment.WaitFahuoFragment;
import com.shopping.mall.lanke.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.lanke.activity.fragment.WaitShouhuoFragment;
import com.shopping.mall.lanke.activity.otherproject.activity.IncomeDetailActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.LankeShareActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.MyPhoneActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.NewAddPhoneActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.NewLeaderActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.TeamBoardActivity;
import com.shopping.mall.lanke.activity.userliushui.CostScoreActivity;
import com.shopping.mall.lanke.activity.userliushui.FragmentVip;
import com.shopping.mall.lanke.activity.userliushui.UserjinDetailActivity;
import com.shopping.mall.lanke.activity.yiyun.BecomeDailiActivity;
import com.shopping.mall.lanke.activity.yiyun.RenZhengActivity;
import com.shopping.mall.lanke.activity.yiyun.SafeCenterActivity;
import com.shopping.mall.lanke.activity.yiyun.SelectAreaActivity;
import com.shopping.mall.lanke.activity.yiyun.ShouyiDetailActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.helper.PhotoHelper;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.model.EarrinShouyi;
import com.shopping.mall.lanke.model.GetUserinfo;
import com.shopping.mall.lanke.model.bean.CodeDataBeen;
import com.shopping.mall.lanke.model.bean.DailiRenwuDetailBeen;
import com.shopping.mall.lanke.model.bean.OrderNumBeen;
import com.shopping.mall.lanke.model.bean.ShangjiRenwuBeen;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.utils.BitmapUtil;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.FileUtil;
import com.shopping.mall.lanke.utils.FileUtils;
import com.shopping.mall.lanke.utils.IntentUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.PhotoUtil;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.shopping.mall.lanke.view.icon.CircleImageView;
import com.umeng.socialize.utils.Log;
import com.yolanda.nohttp.BitmapBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;

/**
 * Uses context, requestQueue, json, mWaitDialog, toast and logError without declaring them, so
 * they come from BaseActivity. Clicks on the registered views are delivered to this class's own
 * onClick.
 */
public class UserCenterActivity extends BaseActivity {
    private static final int PHOTO_CODE = 111;
    /**
     * Request code for the gallery picker. onActivityResult matches it to send the picked path
     * into the avatar upload. Camera results come back under the literal code 1 instead.
     */
    private static final int IMAG_CODE = 222;


    @BindView(R.id.btn_setting)
    ImageView btn_setting;
    @BindView(R.id.image_circle)
    CircleImageView image_circle;
    @BindView(R.id.tv_order1)
    TextView tv_order1;
    @BindView(R.id.tv_order2)
    TextView tv_order2;
    @BindView(R.id.tv_order3)
    TextView tv_order3;
    @BindView(R.id.tv_order4)
    TextView tv_order4;
    @BindView(R.id.tv_order5)
    TextView tv_order5;
    @BindView(R.id.tv_myaddress)
    TextView tv_myaddress;
    @BindView(R.id.rl_otherset)
    RelativeLayout rl_otherset;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_mykefu)
    TextView tv_mykefu;
    @BindView(R.id.rl_alloreder)
    RelativeLayout rl_alloreder;
    @BindView(R.id.rl_alldaili)
    RelativeLayout rl_alldaili;
    @BindView(R.id.tv_orderNum1)
    TextView tv_orderNum1;
    @BindView(R.id.tv_orderNum2)
    TextView tv_orderNum2;
    @BindView(R.id.tv_orderNum3)
    TextView tv_orderNum3;
    @BindView(R.id.tv_orderNumAll)
    TextView tv_orderNumAll;

    @BindView(R.id.tv_edit_login)
    TextView tv_edit_login;
    @BindView(R.id.tv_shoukuan)
    TextView tv_shoukuan;
    @BindView(R.id.ll_bonus)
    LinearLayout ll_bonus;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_voucher)
    LinearLayout ll_voucher;
    @BindView(R.id.ll_gold_voucher)
    LinearLayout ll_gold_voucher;
    @BindView(R.id.tv_bonus)
    TextView tv_bonus;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_voucher)
    TextView tv_voucher;
    @BindView(R.id.tv_gold_voucher)
    TextView tv_gold_voucher;
    @BindView(R.id.pull_xiala)
    PullRefreshLayout pull_xiala;

    int number = 0;
    /**
     * Rebuilt on each avatar tap in getPopWindow. The field exists so the button listeners inside
     * the dialog can dismiss the instance that is currently showing.
     */
    private Dialog picChooseDialog;
    private Dialog dialogBreak;
    @BindView(R.id.iv_invitelibao)
    ImageView iv_invitelibao;
    /**
     * Path the camera writes the new photo to. It is set in the camera button handler and read
     * back when request code 1 returns. It is also saved in instance state, because the activity
     * can be destroyed while the camera app is in front.
     */
    private File picFile;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always differs by more than 2000 ms and only shows the toast.
     */
    private long longexitTime = 0;
    private EarrinShouyi earrinShouyi;
    private String titleContent;

    @BindView(R.id.tv_paihang)
    TextView tv_paihang;
    /**
     * Built lazily the first time the server reports the expired-session message, then shown again
     * for later occurrences. This means repeated profile loads do not stack up new dialog
     * instances.
     */
    private AlertDialog comfirmDialog;
    /**
     * Shared by all Retrofit callbacks. Each one re-serialises the untyped Object body to JSON and
     * parses it again into the bean it expects.
     */
    Gson gson = new Gson();

    /* 会员ID */
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    /* 用户昵称 */
    @BindView(R.id.text_user_nicheng)
    TextView text_user_nicheng;
    /*用户电话*/
    @BindView(R.id.text_user_phone)
    TextView text_user_phone;
    /*用户等级*/
    @BindView(R.id.text_user_dengji)
    TextView text_user_dengji;
    @BindView(R.id.text_user_dengji2)
    TextView text_user_dengji2;
    /*服务商等级*/
    @BindView(R.id.text_daili_dengji)
    TextView text_daili_dengji;
    /*抵扣券*/
    @BindView(R.id.tv_dikouquan)
    TextView tv_dikouquan;


    @BindView(R.id.rl_daili1)
    RelativeLayout rl_daili1;
    @BindView(R.id.rl_daili2)
    RelativeLayout rl_daili2;
    @BindView(R.id.rl_daili3)
    RelativeLayout rl_daili3;
    /*去完成服务商任务详情*/
    @BindView(R.id.rl_goto_renwu)
    RelativeLayout rl_goto_renwu;
    /*地区*/
    @BindView(R.id.tv_dailiquyu)
    TextView tv_dailiquyu;
    /*剩余天数*/
    @BindView(R.id.tv_juday)
    TextView tv_juday;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    /*加入的团队*/
    @BindView(R.id.tv_jointeam)
    TextView tv_jointeam;
    @BindView(R.id.tv_newlead)
    TextView tv_newlead;
    @BindView(R.id.tv_team)
    TextView tv_team;
    @BindView(R.id.tv_shishi)
    TextView tv_shishi;
    /*服务商身份*/
    @BindView(R.id.tv_dailishenfen)
    TextView tv_dailishenfen;
    @BindView(R.id.tv_dailishenfen2)
    TextView tv_dailishenfen2;
    /*服务商身份*/
    @BindView(R.id.tv_dailiwu_dengji)
    TextView tv_dailiwu_dengji;
    /*服务商区域*/
    @BindView(R.id.tv_dailiwu_quyu)
    TextView tv_dailiwu_quyu;

    @BindView(R.id.btn_shengqing)
    Button btn_shengqing;
    @BindView(R.id.tv_xiajiTeam)
    TextView tv_xiajiTeam;
    private int is_daili = 0;
    String sumDailiMoney = "0";
    //完成任务进度条
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    //完成任务详情文字
    @BindView(R.id.tv_renwu)
    TextView tv_renwu;
    //完成任务差距
    @BindView(R.id.tv_haicha)
    TextView tv_haicha;
    @BindView(R.id.tv_myphone)
    TextView tv_myphone;
    @BindView(R.id.tv_newAddPhone)
    TextView tv_newAddPhone;
    /*是否已经实名认证*/
    int is_renzheng = 0;
    @BindView(R.id.tv_accountDetail)
    TextView tv_accountDetail;
    @BindView(R.id.btn_right_start)
    Button btn_right_start;
    /**
     * Sent as the name field of the report-order request built by setbaodanBody. No code here
     * assigns it, so the initial label is what gets sent.
     */
    String tureName = "普通游客";
    @BindView(R.id.iv_shenfen)
    ImageView iv_shenfen;
    @BindView(R.id.iv_shenfen2)
    ImageView iv_shenfen2;
    @BindView(R.id.tv_yunsahng_bancle)
    TextView tv_yunsahng_bancle;
    public static String goldmnoey;

    /**
     * The steps run in a required order. First picFile is restored, so a pending camera result can
     * still find its file. Next the title feature is requested and the layout is set. Only after
     * that are views bound and initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-null saved path is restored. On a fresh start picFile stays null until the
        // camera button sets it.
        if (savedInstanceState != null && savedInstanceState.getString("picFile") != null) {
            picFile = new File(savedInstanceState.getString("picFile"));
        }
        // A window feature must be requested before any content is added. Calling this after
        // setContentView would make Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.activity_user_center);
        // Must come after setContentView so the ids resolve. It must also come before initViews,
        // which uses pull_xiala straight away.
        ButterKnife.bind(this);
        initViews();
        initEvents();


    }

    /**
     * Pairs with the restore in onCreate. Only the absolute path is stored, because a File cannot
     * go into a Bundle directly.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (picFile != null) {
            outState.putString("picFile", picFile.getAbsolutePath());
        }
    }

    /**
     * Loads the profile. With no connection it only shows a toast and changes nothing, so
     * get_userinfo keeps its last value. Otherwise it posts mobile, user_id and token from shared
     * preferences along with a signature. It runs from onResume, from pull-to-refresh, and after a
     * successful avatar upload.
     */
    private void initdata() {
        if (!ConsUtils.isNetworkConnected(context)) {
            this.toast(this.getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The signature is the MD5 of mobile, token, user_id and the shared key concatenated
            // in that order. That order differs from the order the parameters are added, and
            // changing it changes the digest.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN")
                    + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            // Connect and read each time out after 8000 ms. A timeout ends in onFailed and then
            // onFinish, and both dismiss the loading dialog.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);

            // The what value 5 selects the profile branch of onResponseListener. The avatar upload
            // uses 15 on the same listener.
            requestQueue.add(5, request, onResponseListener);
        }

    }

    /**
     * 请求返回值
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        // Runs when each request on this listener starts, for both the profile load and the avatar
        // upload. It shows the shared loading dialog, which onFailed and onFinish dismiss.
        @Override
        public void onStart(int what) {

            DialogUtils.showDialog(UserCenterActivity.this, "加载中...");
        }

        @Override
        public void onSucceed(int what, Response<String> response) {

            // Avatar upload result. The body is parsed only when the HTTP status is 200; any other
            // status is ignored silently. A code of "0" shows the message and reloads the profile
            // so the stored head_pic URL is fetched again. Any other code only shows the message.
            if (what == 15) {
                // 处理返回的头消息
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {

                    ChanModel model = (ChanModel) json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(model.getCode())) {
                        toast(model.getMsg());
                        initdata();

                    } else {
                        toast(model.getMsg());
                    }

                }
            } else if (what == 5) {
                // 处理返回的头消息
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    // Replaces the cached profile on every HTTP 200 reply, including replies with
                    // a non-zero code. Later taps therefore test getCode() for "0" and not just
                    // for null.
                    get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                    if ("0".equals(get_userinfo.getCode())) {
                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).into(image_circle);
                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle);
                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).error(R.mipmap.lk_logo).into(image_circle);
                        text_user_phone.setText("手机账号：" + get_userinfo.getData().getMobile());
                        // A null or non-positive coupon shows "0.0". A positive value is shown as
                        // the server sent it. For example "12.50" displays as 12.50, while "-3" or
                        // "0" display as 0.0.
                        if (get_userinfo.getData().getCoupon() == null || Double.parseDouble(get_userinfo.getData().getCoupon()) <= 0) {
                            tv_dikouquan.setText("0.0");
                        } else {
                            tv_dikouquan.setText(get_userinfo.getData().getCoupon());

                        }


                        // Applies the same rule to user_money in tv_balance. A null or
                        // non-positive value shows "0.0"; anything else keeps the server's own
                        // formatting.
                        if (get_userinfo.getData().getUser_money() == null || Double.parseDouble(get_userinfo.getData().getUser_money()) <= 0) {
                            tv_balance.setText("0.0");
                        } else {
                            tv_balance.setText(get_userinfo.getData().getUser_money());

                        }
                        text_user_name.setText("会员ID:" + get_userinfo.getData().getRe_code());

                        // TextUtils.isEmpty treats both null and "" as missing, so either one
                        // shows the no-nickname label.
                        if (!TextUtils.isEmpty(get_userinfo.getData().getName())) {
                            text_user_nicheng.setText("欢迎您，" + get_userinfo.getData().getName());
                        } else {
                            text_user_nicheng.setText("昵称：暂无");
                        }


                        // Maps lk_level "0" through "3" to four level labels. Any other value,
                        // including null, falls into the last else and shows the same label as
                        // "0".
                        if ("0".equals(get_userinfo.getData().getLk_level())) {
                            text_user_dengji.setText("会员等级:游客");
                        } else if ("1".equals(get_userinfo.getData().getLk_level())) {
                            text_user_dengji.setText("会员等级:vip");
                        } else if ("2".equals(get_userinfo.getData().getLk_level())) {
                            text_user_dengji.setText("会员等级:经理");
                        } else if ("3".equals(get_userinfo.getData().getLk_level())) {
                            text_user_dengji.setText("会员等级:合伙人");
                        } else {
                            text_user_dengji.setText("会员等级:游客");
                        }

                    } else if ("参数错误！".equals(get_userinfo.getMsg())) {
                        // Reached only when the code is not "0" and the message equals this exact
                        // string. Other failure messages leave the screen as it is. The positive
                        // button opens LogActivity without finishing this activity, and the
                        // negative button only closes the dialog.
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(UserCenterActivity.this).setTitle("温馨提示").setIcon(R.drawable.zhifu_sc)
                                    .setMessage("你的账号在异地登陆了，已被迫下线，需要重新登陆！").setNegativeButton("取消", null).
                                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intentlog = new Intent(UserCenterActivity.this, LogActivity.class);
                                                    startActivity(intentlog);
                                                }
                                            }).create();
                        }
                        comfirmDialog.show();
                    }

                }
            }
        }


        // Dismisses here as well as in onFinish. The same listener serves both requests, so the
        // dialog closes whichever one failed.
        @Override
        public void onFailed(int what, Response<String> response) {
            DialogUtils.dismiss();

        }

        @Override
        public void onFinish(int what) {
            DialogUtils.dismiss();
        }
    };
    /**
     * Null until the first profile reply with HTTP 200. The settings, share, payment-info and team
     * taps check it before reading getData().
     */
    GetUserinfo get_userinfo;

    /**
     * Reloads the profile each time the screen comes to the front. Edits made on the settings and
     * payment screens show up on return without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    /**
     * Asks for the agent task details once at creation. onResume does not repeat this call; only a
     * pull-to-refresh does.
     */
    @Override
    protected void initViews() {
        query_daili_renwudetail();

        pull_xiala.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The toast and setRefreshing(false) both run right after the two requests are
                // queued. The spinner therefore stops before the replies arrive, and the toast
                // does not reflect whether they succeed.
                toast("刷新成功");
                initdata();
                query_daili_renwudetail();// 获取代理人任务详情
                pull_xiala.setRefreshing(false);
            }
        });
        pull_xiala.setRefreshStyle(PullRefreshLayout.STYLE_WATER_DROP);
    }

    /**
     * Every listener is this activity, so all taps go through the single switch in onClick keyed
     * by view id. A view not registered here never reaches that switch, even if it has a case.
     */
    @Override
    protected void initEvents() {
        btn_setting.setOnClickListener(this);
        image_circle.setOnClickListener(this);
        tv_order1.setOnClickListener(this);
        tv_order2.setOnClickListener(this);
        tv_order3.setOnClickListener(this);
        tv_order4.setOnClickListener(this);
        tv_order5.setOnClickListener(this);
        rl_alloreder.setOnClickListener(this);
        ll_bonus.setOnClickListener(this);
        ll_balance.setOnClickListener(this);
        ll_voucher.setOnClickListener(this);
        tv_myaddress.setOnClickListener(this);
        tv_shoukuan.setOnClickListener(this);
        tv_team.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_mykefu.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        rl_otherset.setOnClickListener(this);
        tv_edit_login.setOnClickListener(this);
        btn_right_start.setOnClickListener(this);
        btn_shengqing.setOnClickListener(this);
        tv_yunsahng_bancle.setOnClickListener(this);
        iv_invitelibao.setOnClickListener(this);
        tv_paihang.setOnClickListener(this);
        //切换虚拟分享码
        tv_newAddPhone.setOnClickListener(this);
        //我的虚拟分享码
        tv_myphone.setOnClickListener(this);
        tv_newlead.setOnClickListener(this);
        tv_accountDetail.setOnClickListener(this);
    }


    /**
     * Dispatches on the tapped view's id. Entries that need profile data check that get_userinfo
     * was loaded with code "0". The others start their target screen directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yunsahng_bancle:/*云商余额*/
                Intent intent_yue = new Intent(UserCenterActivity.this, UserjinDetailActivity.class);
                startActivity(intent_yue);
                break;
            // The label decides the route. "继续申请" opens BecomeDailiActivity in "update" mode; any
            // other label, including "重新选择" set by query_is_jointeam, asks the server through
            // query_is_kaiqi.
            case R.id.btn_shengqing:/*申请代理*/
                if (btn_shengqing.getText().toString().equals("继续申请")) {
                    Intent intent_sq = new Intent(UserCenterActivity.this, BecomeDailiActivity.class);
                    intent_sq.putExtra("type", "update");
                    startActivity(intent_sq);
                } else {
                    query_is_kaiqi();
                }
                break;
            case R.id.btn_setting: /*个人信息设置*/
                /*省市区都不能为null，应该进行非空判断*/
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intent = new Intent(this, UserSettingDetailsAactivty.class);
                    intent.putExtra("address", get_userinfo.getData().getAddress());
                    // Appending "" turns the value into a String for the extra. A null getter
                    // result therefore arrives as the text "null".
                    intent.putExtra("sex", get_userinfo.getData().getSex() + "");
                    intent.putExtra("province", get_userinfo.getData().getProvince_name());
                    intent.putExtra("city", get_userinfo.getData().getCity_name());
                    intent.putExtra("district", get_userinfo.getData().getDistrict_name());
                    intent.putExtra("name", get_userinfo.getData().getName());
                    intent.putExtra("zipcode", get_userinfo.getData().getZipcode());
                    intent.putExtra("qq", get_userinfo.getData().getQq_number() + "");
                    intent.putExtra("wx", get_userinfo.getData().getWeixin() + "");
                    Log.e("qq", get_userinfo.getData().getQq_number() + "");
                    Log.e("wx", get_userinfo.getData().getWeixin() + "");
                    intent.putExtra("provinceID", get_userinfo.getData().getProvince());
                    intent.putExtra("cityID", get_userinfo.getData().getCity());
                    intent.putExtra("districtID", get_userinfo.getData().getDistrict());
                    startActivity(intent);
                }
                break;
            case R.id.image_circle: /*选择头像*/
                getPopWindow();
                break;
            case R.id.iv_invitelibao: /*分享有礼*/
                // The share screen opens only with a loaded profile. Otherwise the user sees the
                // expired-login toast, even when the load merely failed because of the network.
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent fenxiang2 = new Intent(this, LankeShareActivity.class);
                    startActivity(fenxiang2);
                } else {
                    toast("登录已失效");
                }
                break;
            case R.id.tv_order1: /*待付款*/
                // Each order-status screen receives its own type extra: "1" for unpaid, "4" for
                // to-ship, "1" for to-receive and "1111" for after-sales.
                Intent intent_order1 = new Intent(this, WaitMoneyFragment.class);
                intent_order1.putExtra("type", "1");
                startActivity(intent_order1);
                break;
            case R.id.tv_order2: /*待发货*/
                Intent intent_order2 = new Intent(this, WaitFahuoFragment.class);
                intent_order2.putExtra("type", "4");
                startActivity(intent_order2);
                break;
            case R.id.tv_order3: /*待收货*/
                Intent intent_order3 = new Intent(this, WaitShouhuoFragment.class);
                intent_order3.putExtra("type", "1");
                startActivity(intent_order3);
                break;
            case R.id.tv_order4: /*售后*/
                Intent intent_order4 = new Intent(this, ShouhouFragment.class);
                intent_order4.putExtra("type", "1111");
                startActivity(intent_order4);
                break;
            case R.id.rl_alloreder: /*全部订单*/
                Intent intent_orderall = new Intent(this, UserCenterOrderActivity.class);
                startActivity(intent_orderall);
                break;
            case R.id.ll_balance: /*消费积分*/
                Intent intentquan = new Intent(this, CostScoreActivity.class);
                startActivity(intentquan);

                break;
            case R.id.ll_voucher: /*收益明细*/
                Intent intent2 = new Intent(this, ShouyiDetailActivity.class);
                intent2.putExtra("title", "消费积分");
                startActivity(intent2);
                break;
            case R.id.tv_shoukuan: /*收款信息*/
                // Sends the stored bank, WeChat and Alipay payout fields to the payment-info
                // screen. Without a loaded profile it shows a toast instead.
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intent1 = new Intent(this, UseeCentenFiveActivity.class);
                    intent1.putExtra("bank_name", get_userinfo.getData().getBank_name());
                    intent1.putExtra("bank_account", get_userinfo.getData().getBank_account());
                    intent1.putExtra("bank_address", get_userinfo.getData().getBank_address());
                    intent1.putExtra("name", get_userinfo.getData().getBname());
                    intent1.putExtra("weixin_account", get_userinfo.getData().getWeixin_account());
                    intent1.putExtra("alipay_account", get_userinfo.getData().getAlipay_account());
                    intent1.putExtra("alipay_name", get_userinfo.getData().getAlipay_name());
                    startActivity(intent1);
                } else {
                    ToastUtil.makeText(this, "你还没有完善个人信息额");
                }
                break;
            case R.id.tv_paihang: /*团队报单排行*/
                Intent intent_paihang = new Intent(this, TeamBoardActivity.class);
                startActivity(intent_paihang);
                break;
            case R.id.tv_myphone: /*我的虚拟分享码*/
                Intent intent_hama = new Intent(this, MyPhoneActivity.class);
                startActivity(intent_hama);
                break;
            case R.id.tv_newAddPhone: /*切换虚拟分享码*/
                Intent newAddPhone = new Intent(this, NewAddPhoneActivity.class);
                startActivity(newAddPhone);
                break;
            case R.id.tv_newlead: /*新手必看*/
                Intent intent_xinshou = new Intent(this, NewLeaderActivity.class);
                startActivity(intent_xinshou);
                break;
            case R.id.tv_team: /*团队数据*/
                // dtotal is passed as a String built by concatenation. Without a loaded profile
                // the tap is ignored with no message.
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intentteam = new Intent(this, FragmentVip.class);
                    intentteam.putExtra("dtotal", get_userinfo.getData().getDtotal() + "");
                    startActivity(intentteam);
                }
                break;
            case R.id.rl_otherset: /*其他设置*/
                IntentUtils.startActivity(SafeCenterActivity.class);
                break;
            case R.id.tv_edit_login: /*修改登录密码*/
                IntentUtils.startActivity(SafeCenterActivity.class);
                break;
            case R.id.tv_myaddress: /*收货地址*/
                IntentUtils.startActivity(GoodsReceiptActivity.class);
                break;
            case R.id.tv_share://头部的分享功能了
                Intent fenxiang = new Intent(this, LankeShareActivity.class);
                startActivity(fenxiang);
                break;
            case R.id.tv_mykefu: /*联系客服*/
                IntentUtils.startActivity(CenterServiceActivity.class);
                break;
            case R.id.btn_right_start: /* 右上角启动代理商*/
                // The label is set by query_futou: "立即开启" takes this confirm-dialog path and any
                // other label goes to query_is_kaiqi. Confirming checks is_renzheng first. At 0 it
                // opens RenZhengActivity; otherwise it submits the report-order request through
                // sign_baodan.
                if (btn_right_start.getText().toString().equals("立即开启")) {
                    new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("示例商城").setMessage("开启服务商商任务需要先去申请购买报单产品，是否立即去申请购买报单产品？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("立即申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (is_renzheng == 0) {
                                toast("您尚未认证，请先去认证");
                                Intent intent = new Intent(UserCenterActivity.this, RenZhengActivity.class);
                                startActivity(intent);
                            } else {
                                sign_baodan();
                            }
                        }
                    }).show();
                } else {
                    query_is_kaiqi();
                }

                break;
            case R.id.tv_accountDetail: /*钱包流水*/

                Intent intent_account = new Intent(this, IncomeDetailActivity.class);
                startActivity(intent_account);
                break;
        }
    }


    /**
     * Builds a new bottom sheet with album, camera and cancel buttons on every call. Each button
     * first dismisses the sheet and then starts its own flow.
     */
    public void getPopWindow() {
        picChooseDialog = new Dialog(this, R.style.pic_choose_dialog);
        View chooseView = LayoutInflater.from(this).inflate(R.layout.pic_choose_dialog, null);
        Button album = (Button) chooseView.findViewById(R.id.choose_from_album);
        Button photo = (Button) chooseView.findViewById(R.id.choose_by_photo);
        Button cancel = (Button) chooseView.findViewById(R.id.choose_cancel);
        album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                android.util.Log.e("qqq", "22200");
                picChooseDialog.dismiss();
                // ACTION_PICK with an image MIME type lets any gallery app answer. The pick
                // returns under IMAG_CODE, and the path is extracted from the result Intent.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setType("image/*");
                startActivityForResult(intent, IMAG_CODE);
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                picChooseDialog.dismiss();

                // The camera flow runs only when external storage reports MEDIA_MOUNTED. Otherwise
                // it shows a toast and starts nothing.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    ConsUtils.getAlbumStorageDir("DDHD");
                    DateFormat df = new DateFormat();
                    // Names the file from the current time. hh is the 12-hour field, so photos
                    // taken at 02:05:09 and at 14:05:09 both end in _020509.jpg.
                    String picFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    //  下面这句指定调用相机拍照后的照片存储的路径
                    picFile = FileUtils.getInternalCacheDirectory(context, picFileName);
                    try {
                        // Any file with the same name is deleted and recreated empty, so the
                        // camera writes into a fresh file. An exception here is only printed, and
                        // the capture still starts.
                        if (picFile.exists()) {
                            picFile.delete();
                        }
                        picFile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Uri imageUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0 強制打開
                        imageUri = FileProvider.getUriForFile(UserCenterActivity.this, "com.shopping.mall.lanke.FileProvider2", picFile);
                    } else {
                        imageUri = Uri.fromFile(picFile);
                        android.util.Log.e("imageUri", imageUri.toString());
                    }
                    android.util.Log.e("imageUri",imageUri.toString());
                    // The camera is started with result code 1, which onActivityResult handles as
                    // the camera branch and reads picFile back from.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 指定照片保存路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    ((Activity)context).startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(UserCenterActivity.this, "没有可用的存储设备", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                picChooseDialog.dismiss();
            }
        });
        // Anchors the sheet to the bottom edge at full screen width with content height. Tapping
        // outside cancels it.
        Window dialogWindow = picChooseDialog.getWindow();
        dialogWindow.setContentView(chooseView);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.popup_anim_style);

        picChooseDialog.setCanceledOnTouchOutside(true);
        picChooseDialog.show();
    }

    /**
     * Collects the absolute path of each camera photo that returns RESULT_OK. It only ever grows
     * in this class.
     */
    private ArrayList<String> netPath = new ArrayList<String>();

    /**
     * Acts only on RESULT_OK, so cancelled picks and captures change nothing. Code 257 sets
     * mobile_validated to 2 on the cached profile. Code 1 is the camera and IMAG_CODE is the
     * gallery; both end in changeHeadImg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 257) {
                if (get_userinfo != null && get_userinfo.getData() != null) {
                    get_userinfo.getData().setMobile_validated(2);
                }
            } else if (requestCode == 1) {
                //选择照片路径
                netPath.add(picFile.getAbsolutePath());
                //通知相册更新
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .fromFile(picFile)));
                //将图片转换成二进制方法在 改变头像里调用了。
                String targepath = FileUtil.getInternalCacheDirectory(this, "touxiang.jpg").getPath();
                // Compresses the camera photo into touxiang.jpg in the internal cache and uploads
                // that copy. The next line shows the uncompressed original right away as a
                // preview.
                changeHeadImg(picFile.getAbsolutePath(),targepath);
                Glide.with(this).load(picFile.getAbsolutePath()).into(image_circle);
            } else if (requestCode == IMAG_CODE) {
                String mPhotoPath = null;

                // With null data mPhotoPath stays null and is still handed to Glide and
                // changeHeadImg.
                if (data != null) {
                    PhotoHelper helper = new PhotoHelper();
                    mPhotoPath = helper.getImagepath(data);
                }
                // 这里得到mPhotoPath后就可以做缩略图显示和上传了

               Glide.with(this).load(mPhotoPath).into(image_circle);
                // Uses the same target file as the camera branch, so each upload overwrites the
                // previous compressed copy.
                String targePath =  FileUtil.getInternalCacheDirectory(this, "touxiang.jpg").getPath();
                changeHeadImg(mPhotoPath,targePath);

            }
        }
    }

    /**
     * Compresses the source image into targetPath and stops with a toast if no output file
     * appears. It then posts user_id, the image bytes and token under what 15. Unlike initdata, no
     * signature is sent. With no connection nothing is compressed or uploaded.
     */
    private void changeHeadImg(String mPhotoPath,String targetPath) {
        if (!ConsUtils.isNetworkConnected(context)) {
            this.toast(this.getString(R.string.str_no_network));
        } else {
            PhotoUtil.compressImage(mPhotoPath,targetPath,30);
            File file = new File(targetPath);
            if (file.exists()) {
                ToastUtil.makeText(this, "已获取图片大小" + file.length() + "k,正在努力修改中..");
            } else {
                ToastUtil.makeText(this, "获取失败");
                return;
            }
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.EDIT_USER_INFO, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            // Loads the compressed file as a bitmap and attaches it as binary form data, using the
            // target file's name as the upload name.
            request.add(PostData.head_pic, new BitmapBinary(BitmapUtil.getimage(targetPath), file.getName()));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);

            requestQueue.add(15, request, onResponseListener);
        }
    }

    /**
     * 弹出中断提示窗口
     *
     * @param activity
     */
    public void showDialogBreak(Activity activity) {
        // Centred dialog with close and continue buttons. Continue dismisses the dialog and hands
        // this activity to logError.
        dialogBreak = new Dialog(activity, R.style.pic_choose_dialog);
        dialogBreak.setContentView(R.layout.dialog_break_message);
        Button btn_break_close = (Button) dialogBreak.findViewById(R.id.btn_break_close);
        Button btn_jixu = (Button) dialogBreak.findViewById(R.id.btn_jixu);
        btn_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
                logError(UserCenterActivity.this);
            }
        });
        btn_break_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
            }
        });
        //设置对话框大小
        Window dialogWindow = dialogBreak.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        dialogWindow.setWindowAnimations(R.style.popup_anim_style);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width leaves four dimen_16 margins in total. For example, a 1080 px screen with
        // dimen_16 at 48 px gives 1080 - 192 = 888 px, and the height wraps the content.
        params.width = (int) (dm.widthPixels - getResources().getDimensionPixelSize(R.dimen.dimen_16) * 4);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        dialogBreak.setCanceledOnTouchOutside(true);
        dialogBreak.show();
    }

    /**
     * 请求公共参数
     *
     * @return
     */
    private HashMap<String, Object> setpBody() {
        // Builds a fresh map with user_id and token from shared preferences for each Retrofit
        // call. Unlike setp2Body it shows no loading dialog, so its callbacks need not dismiss
        // one.
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /**
     * 获取订单的数目，待付款，待发货，待收货
     */
    public void showorderSum() {
        // Gets the order counts and fills three badges: get_$0 goes to tv_orderNum1, get_$1 to
        // tv_orderNum2 and get_$2 to tv_orderNum3. Only code 0 updates them; any other code or a
        // failed HTTP status leaves the badges unchanged. A network failure shows a toast.
        Call<Object> call = RetrofitFactory.getInstance().post_showorderNum(setpBody());
        call .enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    OrderNumBeen num = gson.fromJson(gson.toJson(response.body()), new TypeToken<OrderNumBeen>() {
                    }.getType());
                    if (num.getCode() == 0) {
                        // A count from 1 to 98 shows its number on the badge, 99 or more shows
                        // "+99", and a count of zero or less shows "0" and hides the badge.
                        if (num.getData().get_$0().getNumber() > 0 && num.getData().get_$0().getNumber() < 99) {
                            tv_orderNum1.setVisibility(View.VISIBLE);
                            tv_orderNum1.setText("" + num.getData().get_$0().getNumber());
                        } else {
                            if (num.getData().get_$0().getNumber() >= 99) {
                                tv_orderNum1.setVisibility(View.VISIBLE);
                                tv_orderNum1.setText("+99");
                            } else {
                                tv_orderNum1.setText("0");
                                tv_orderNum1.setVisibility(View.GONE);
                            }
                        }

                        if (num.getData().get_$1().getNumber() > 0 && num.getData().get_$1().getNumber() < 99) {
                            tv_orderNum2.setVisibility(View.VISIBLE);
                            tv_orderNum2.setText("" + num.getData().get_$1().getNumber());
                        } else {
                            if (num.getData().get_$1().getNumber() >= 99) {
                                tv_orderNum2.setVisibility(View.VISIBLE);
                                tv_orderNum2.setText("+99");
                            } else {
                                tv_orderNum2.setText("0");
                                tv_orderNum2.setVisibility(View.GONE);
                            }
                        }
                        if (num.getData().get_$2().getNumber() > 0 && num.getData().get_$2().getNumber() < 99) {
                            tv_orderNum3.setVisibility(View.VISIBLE);
                            tv_orderNum3.setText("" + num.getData().get_$2().getNumber());
                        } else {
                            if (num.getData().get_$2().getNumber() >= 99) {
                                tv_orderNum3.setVisibility(View.VISIBLE);
                                tv_orderNum3.setText("+99");
                            } else {
                                tv_orderNum3.setText("0");
                                tv_orderNum3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常1");
            }
        });
    }

    /**
     * 查询服务商是否已经选择地址
     */
    public void daili_is_selectaddress() {
        // Any reply other than code 200 opens the sure_zige dialog, which leads to
        // SelectAreaActivity. A code of 200, a non-success HTTP status and a network failure do
        // nothing.
        Call<Object> call = RetrofitFactory.getInstance().is_select_address(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() != 200) {
                        sure_zige();
                    }
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }

    /**
     * 检测是否已购买报单产品
     */
    public void query_futou() {
        // Sets the text of btn_right_start, which onClick later compares. Code 200 gives "继续下一步"
        // and any other code gives "立即开启". Network failures leave the label unchanged.
        Call<Object> call = RetrofitFactory.getInstance().is_buy_chanpin(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        btn_right_start.setText("继续下一步");
                    } else {
                        btn_right_start.setText("立即开启");
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }


    /**
     * 加入的团队
     */
    public void  query_is_jointeam() {
        // Code 300 falls back to query_daili_renwudetail. Code 200 draws the joined-team panel by
        // status: 0 is in progress, 1 is complete, and anything else is failed. Within each
        // status, level 1 is county, 2 is city and any other value is province. Any other code
        // hides the level text and shows the start button.
        Call<Object> call = RetrofitFactory.getInstance().show_is_jointeam(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    CodeDataBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<CodeDataBeen>() {
                    }.getType());
                    Log.e("code", "" + data.getCode());
                    if (data.getCode() == 300) {
                        query_daili_renwudetail();//获取代理人任务详情
                    } else if (data.getCode() == 200) {
                        if (data.getDate().getStatus() == 0) {
                            rl_daili1.setVisibility(View.VISIBLE);
                            rl_daili2.setVisibility(View.GONE);
                            rl_daili3.setVisibility(View.GONE);
                            tv_dailiquyu.setVisibility(View.VISIBLE);
                            tv_jointeam.setVisibility(View.VISIBLE);
                            tv_jointeam.setText("我的加入的团队：【" + data.getDate().getName() + "团队】");
                            if (data.getDate().getLevel() == 1) {
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                tv_dailishenfen.setText("团队任务：县级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else if (data.getDate().getLevel() == 2) {
                                tv_dailishenfen.setText("团队任务：市级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else {
                                tv_dailishenfen.setText("团队任务：省级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + ")");
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + "合伙人");
                                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            }
                            // The bar's maximum is the target count and its progress is the
                            // current count. For example, target 30 with number 12 fills 12/30 of
                            // the bar, shows "12 / 30", and prints need_number as the remaining
                            // shortfall.
                            pb_bar.setMax(Integer.parseInt("" + data.getDate().getTarget_number()));
                            pb_bar.setProgress(Integer.parseInt("" + data.getDate().getNumber()));
                            tv_renwu.setText(data.getDate().getNumber() + " / " + data.getDate().getTarget_number());
                            tv_juday.setText("距离还剩下" + data.getDate().getTime() + "天");
                            tv_haicha.setText("还差" + data.getDate().getNeed_number() + "人");
                            tv_haicha.setTextColor(Color.rgb(104, 104, 104));

                        } else if (data.getDate().getStatus() == 1) {
                            rl_daili1.setVisibility(View.VISIBLE);
                            rl_daili2.setVisibility(View.GONE);
                            rl_daili3.setVisibility(View.GONE);
                            tv_dailiquyu.setVisibility(View.VISIBLE);
                            tv_jointeam.setVisibility(View.VISIBLE);
                            tv_jointeam.setText("我的加入的团队：【" + data.getDate().getName() + "团队】");
                            if (data.getDate().getLevel() == 1) {
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                tv_dailishenfen.setText("团队任务：县级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                tv_juday.setText("恭喜你，该区域服务商已成功！你已成为" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else if (data.getDate().getLevel() == 2) {
                                tv_dailishenfen.setText("团队任务：市级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                tv_juday.setText("恭喜你，该区域服务商已成功！你已成为" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else {
                                tv_dailishenfen.setText("团队任务：省级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + ")");
                                text_daili_dengji.setText("服务商等级：" + data.getDate().getProvince_name() + "合伙人");
                                tv_juday.setText("恭喜你，该区域服务商已成功！你已成为" + data.getDate().getProvince_name() + "合伙人");
                                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            }
                            // A completed task keeps the same progress numbers, but the shortfall
                            // line becomes a fixed done message in orange (238, 155, 32) instead
                            // of grey.
                            pb_bar.setMax(Integer.parseInt("" + data.getDate().getTarget_number()));
                            pb_bar.setProgress(Integer.parseInt("" + data.getDate().getNumber()));
                            tv_renwu.setText(data.getDate().getNumber() + " / " + data.getDate().getTarget_number());
                            tv_haicha.setText("任务已完成");
                            tv_haicha.setTextColor(Color.rgb(238, 155, 32));
                        } else {
                            // The failed state switches to the third panel and sets btn_shengqing
                            // to "重新选择". Its next tap therefore goes through query_is_kaiqi
                            // instead of the update flow.
                            rl_daili2.setVisibility(View.GONE);
                            rl_daili1.setVisibility(View.GONE);
                            rl_daili3.setVisibility(View.VISIBLE);
                            tv_dailiquyu.setVisibility(View.VISIBLE);
                            text_daili_dengji.setText("服务商等级：一星会员");
                            tv_shishi.setText("很抱歉，您的团队尚未完成相应任务，失败啦，你可以重新进行选择,级别转换为");
                            tv_shishi.setTextColor(Color.rgb(157, 157, 157));
                            btn_shengqing.setText("重新选择");
                            if (data.getDate().getLevel() == 1) {
                                tv_dailishenfen2.setText("团队任务：县级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            } else if (data.getDate().getLevel() == 2) {
                                tv_dailishenfen2.setText("团队任务：市级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            } else {
                                tv_dailishenfen2.setText("团队任务：省级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getDate().getProvince_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            }
                        }
                    } else {
                        text_daili_dengji.setVisibility(View.GONE);
                        tv_tishi.setText("还未开启服务商商任务");
                        btn_right_start.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }

    /**
     * On code 200 it reads only the first entry of the data list. It shows the entry's name, or
     * the mobile number when the name is null or empty. The region string narrows with the level:
     * level 1 gives "province city district", level 2 gives "province city", and any other level
     * gives the province alone. Any other code opens BecomeDailiActivity in "add" mode.
     */
    public void query_is_kaiqi() {

        Call<Object> call = RetrofitFactory.getInstance().show_is_topkaiqi(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    ShangjiRenwuBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ShangjiRenwuBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {//有上级
                        if (data.getData().get(0).getName() != null && !data.getData().get(0).getName().isEmpty()) {
                            if (data.getData().get(0).getLevel() == 1) {
                                tan_select_join(data.getData().get(0).getName(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince() + " " + data.getData().get(0).getCity() + " " + data.getData().get(0).getDistrict());
                            } else if (data.getData().get(0).getLevel() == 2) {
                                tan_select_join(data.getData().get(0).getName(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince() + " " + data.getData().get(0).getCity());
                            } else {
                                tan_select_join(data.getData().get(0).getName(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince());
                            }
                        } else {
                            if (data.getData().get(0).getLevel() == 1) {
                                tan_select_join(data.getData().get(0).getMobile(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince() + " " + data.getData().get(0).getCity() + " " + data.getData().get(0).getDistrict());
                            } else if (data.getData().get(0).getLevel() == 2) {
                                tan_select_join(data.getData().get(0).getMobile(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince() + " " + data.getData().get(0).getCity());
                            } else {
                                tan_select_join(data.getData().get(0).getMobile(), data.getData().get(0).getLevel(), data.getData().get(0).getProvince());
                            }
                        }

                    } else {//没有上级的
                        Intent intent_sq = new Intent(UserCenterActivity.this, BecomeDailiActivity.class);
                        intent_sq.putExtra("type", "add");
                        startActivity(intent_sq);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常,请稍后重试");
            }
        });
    }

    /**
     * 请求公共参数，同时显示加载框
     *
     * @return
     */
    private HashMap<String, Object> setp2Body() {
        // Shows the loading dialog as a side effect of building the body. Every caller must
        // therefore dismiss it on both the response and the failure path, as post_jointeam does.
        DialogUtils.showDialog(this, "加载中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /**
     * 确定加入团队
     */
    public void post_jointeam() {

        // Joins the superior's team. On code 200 it shows the message and re-runs
        // query_is_jointeam to redraw the panel. Other codes only show the server message.
        Call<Object> call = RetrofitFactory.getInstance().join_team(setp2Body());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {

                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        toast(data.getMsg());
                        query_is_jointeam();
                    } else {
                        toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("网络异常,请稍后重试");
            }
        });
    }

    /**
     * 获取代理人任务详情数
     */
    public void query_daili_renwudetail() {
        // Code 200 with status 0 only labels the level next to the user level. Status 1 shows the
        // first panel with a congratulation message and hides the joined-team line. Other statuses
        // fill the second set of labels without changing panel visibility. Any other code clears
        // the label and hides all three panels.
        Call<Object> call = RetrofitFactory.getInstance().show_daili_renwu(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    DailiRenwuDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<DailiRenwuDetailBeen>() {
                    }.getType());
                    if (data.getCode() == 200) {
                        if (data.getData().getStatus() == 0) {
                            if (data.getData().getLevel() == 1) {
                                text_user_dengji2.setText("（县级服务商）");
                            } else if (data.getData().getLevel() == 2) {
                                text_user_dengji2.setText("（市级服务商）");
                            } else {
                                text_user_dengji2.setText("（省级服务商）");
                            }
                        } else if (data.getData().getStatus() == 1) {
                            rl_daili1.setVisibility(View.VISIBLE);
                            rl_daili2.setVisibility(View.GONE);
                            rl_daili3.setVisibility(View.GONE);
                            tv_jointeam.setVisibility(View.GONE);//加入团队隐藏了
                            tv_dailiquyu.setVisibility(View.VISIBLE);
                            tv_juday.setVisibility(View.VISIBLE);
                            // Level 1 names the district, level 2 joins the province and city
                            // names, and any other level uses the province name alone.
                            if (data.getData().getLevel() == 1) {
                                text_user_dengji2.setText("（" + data.getData().getDistrict_name() + "服务商");
                                tv_juday.setText("恭喜你成为县级服务商");
                                tv_dailishenfen.setText(data.getData().getDistrict_name() + "服务商");
                                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else if (data.getData().getLevel() == 2) {
                                tv_dailishenfen.setText(data.getData().getProvince_name() + data.getData().getCity_name() + "市级服务商");
                                tv_juday.setText("恭喜你成为市级服务商");
                                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            } else {
                                tv_dailishenfen.setText(data.getData().getProvince_name() + "服务商");
                                tv_juday.setText("恭喜你成为省级服务商");
                                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                            }

                        } else {
                            if (data.getData().getLevel() == 1) {
                                tv_dailishenfen2.setText("县级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + " " + data.getData().getDistrict_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            } else if (data.getData().getLevel() == 2) {
                                tv_dailishenfen2.setText("市级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            } else {
                                tv_dailishenfen2.setText("省级服务商");
                                tv_dailiquyu.setText("(服务商区域：" + data.getData().getProvince_name() + ")");
                                Glide.with(context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                            }
                        }

                    } else {
                        text_user_dengji2.setText("");
                        text_daili_dengji.setVisibility(View.GONE);
                        rl_daili2.setVisibility(View.GONE);
                        rl_daili1.setVisibility(View.GONE);
                        rl_daili3.setVisibility(View.GONE);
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
     * 报单的信息提交
     */

    private HashMap<String, Object> setbaodanBody() {
        // Adds mobile and the tureName label to user_id and token. It also shows the loading
        // dialog, which sign_baodan's callback dismisses on both paths.
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(this, "加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("mobile", SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        body.put("name", tureName);
        Log.e("bodyname", "" + body.get("name"));
        return body;
    }

    /**
     * Shows the server message for every code. A body that cannot be parsed ends in the catch, and
     * its exception text is shown as a toast. A non-success HTTP status shows a fixed no-response
     * toast.
     */
    private void sign_baodan() {
        Call<Object> call = RetrofitFactory.getInstance().post_shengqingbaodan(setbaodanBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    try {
                        SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                        }.getType());
                        if (data.getCode() == 200) {
                            toast(data.getMsg());
                        } else {
                            toast(data.getMsg());
                        }
                    } catch (Exception e) {
                        toast(e.toString());
                    }
                } else {
                    toast("服务器暂无响应");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 下面是弹窗的dialog，跳转到对应的页面展示
     */
    private void sure_zige() {
        // Shows the area-selection prompt built from layout_sure_click_head. The confirm text
        // opens SelectAreaActivity and leaves the dialog open; the close text only dismisses it.
        View view = getLayoutInflater().inflate(R.layout.layout_sure_click_head, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);  /*取消激活*/
        TextView tv_jihuo = (TextView) view.findViewById(R.id.tv_jihuo); /*确定激活*/
        tv_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserCenterActivity.this, SelectAreaActivity.class);
                startActivity(intent);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }

    /**
     * @param topname 上级名称或手机号
     * @param dengji  服务商等级
     * @param quyu    服务商区域
     */
    private void tan_select_join(String topname, int dengji, String quyu) {
        // Fills the prompt with the superior's name or mobile, the region and the applied level.
        // Join calls post_jointeam, open starts BecomeDailiActivity in "add" mode, and close just
        // dismisses. Each of the three dismisses the dialog.
        View view = getLayoutInflater().inflate(R.layout.layout_diatiskuang_select, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);  //退出
        TextView tv_join = (TextView) view.findViewById(R.id.tv_join); //加入
        TextView tv_kaiqi = (TextView) view.findViewById(R.id.tv_kaiqi); //开启
        TextView tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        TextView tv_tishi2 = (TextView) view.findViewById(R.id.tv_tishi2);
        TextView tv_tishi3 = (TextView) view.findViewById(R.id.tv_tishi3);
        tv_tishi.setText("您的上级：" + topname);
        tv_tishi3.setText("服务商区域：" + quyu);
        // Level 1 is labelled county, level 2 city, and any other value province, matching the
        // level mapping used in the team panels.
        if (dengji == 1) {
            tv_tishi2.setText("已申请：县级服务商");
        } else if (dengji == 2) {
            tv_tishi2.setText("已申请：市级服务商");
        } else {
            tv_tishi2.setText("已申请：省级服务商");
        }
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_jointeam();
                mMyDialog.dismiss();
            }
        });
        tv_kaiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_sq = new Intent(UserCenterActivity.this, BecomeDailiActivity.class);
                intent_sq.putExtra("type", "add");
                startActivity(intent_sq);
                mMyDialog.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }


    /**
     * 监听退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a back key-down is consumed here; other keys go to the superclass. For example, a
        // press at 10,000 ms shows the hint and stores the time. A second press at 11,500 ms
        // (1,500 ≤ 2,000) finishes the activity and ends the process with System.exit(0). A second
        // press at 12,500 ms shows the hint again.
        boolean isUsed = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - longexitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            isUsed = true;
        } else {
            isUsed = super.onKeyDown(keyCode, event);
        }
        return isUsed;
    }

}
