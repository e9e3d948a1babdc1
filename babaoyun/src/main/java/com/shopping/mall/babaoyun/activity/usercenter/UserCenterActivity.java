/*
 * Runs the user center screen. On every resume it fetches the profile through a NoHttp queue, and
 * through Retrofit it fetches order badge counts, the agent-area check, the purchase check and the
 * team or personal agent task, then writes each result into ButterKnife-bound views. NoHttp
 * replies all reach one shared listener, which tells them apart by the what id: 5 for the profile
 * and 15 for the avatar upload. Each Retrofit call has its own callback, which converts the body
 * with Gson. The cached profile, is_renzheng and tureName feed later clicks, and button captions
 * set by replies act as state that onClick reads to choose a branch. Avatar changes go through a
 * bottom dialog, then the camera or gallery, then compression and a multipart upload that ends by
 * reloading the profile.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.babaoyun.activity.fragment.ShouhouFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitFahuoFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitShouhuoFragment;
import com.shopping.mall.babaoyun.activity.userliushui.CostScoreActivity;
import com.shopping.mall.babaoyun.activity.userliushui.FragmentVip;
import com.shopping.mall.babaoyun.activity.userliushui.UserjinDetailActivity;
import com.shopping.mall.babaoyun.activity.userliushui.XiajiTeamDetailActivity;
import com.shopping.mall.babaoyun.activity.yiyun.BecomeDailiActivity;
import com.shopping.mall.babaoyun.activity.yiyun.GoldQuanActivity;
import com.shopping.mall.babaoyun.activity.yiyun.RenZhengActivity;
import com.shopping.mall.babaoyun.activity.yiyun.RenwuDetailActivity;
import com.shopping.mall.babaoyun.activity.yiyun.SafeCenterActivity;
import com.shopping.mall.babaoyun.activity.yiyun.SelectAreaActivity;
import com.shopping.mall.babaoyun.activity.yiyun.YouPinShouyiActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.helper.PhotoHelper;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.model.EarrinShouyi;
import com.shopping.mall.babaoyun.model.GetUserinfo;
import com.shopping.mall.babaoyun.model.bean.CodeDataBeen;
import com.shopping.mall.babaoyun.model.bean.DailiRenwuDetailBeen;
import com.shopping.mall.babaoyun.model.bean.OrderNumBeen;
import com.shopping.mall.babaoyun.model.bean.ShangjiRenwuBeen;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.utils.BitmapUtil;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.FileUtil;
import com.shopping.mall.babaoyun.utils.FileUtils;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.PhotoUtil;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.shopping.mall.babaoyun.view.icon.CircleImageView;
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
import retrofit2.Callback;

/**
 * 主要功能：个人中心入口界面
 */

public class UserCenterActivity extends BaseActivity {

    public static String goldmnoey;
    @BindView(R.id.btn_setting)
    ImageView btn_setting;
    @BindView(R.id.image_circle)
    CircleImageView image_circle;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_dikouquan)
    TextView tv_dikouquan;
    @BindView(R.id.tv_voucher)
    TextView tv_voucher;
    @BindView(R.id.tv_bonus)
    TextView tv_bonus;
    @BindView(R.id.tv_gold_voucher)
    TextView tv_gold_voucher;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.ll_bonus)
    LinearLayout ll_bonus;
    @BindView(R.id.ll_voucher)
    LinearLayout ll_voucher;
    @BindView(R.id.ll_gold_voucher)
    LinearLayout ll_gold_voucher;
    @BindView(R.id.rl_alloreder)
    RelativeLayout rl_alloreder;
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
    @BindView(R.id.tv_orderNum1)
    TextView tv_orderNum1;
    @BindView(R.id.tv_orderNum2)
    TextView tv_orderNum2;
    @BindView(R.id.tv_orderNum3)
    TextView tv_orderNum3;
    @BindView(R.id.tv_orderNumAll)
    TextView tv_orderNumAll;
    @BindView(R.id.tv_myaddress)
    TextView tv_myaddress;
    @BindView(R.id.tv_shoukuan)
    TextView tv_shoukuan;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_mykefu)
    TextView tv_mykefu;
    @BindView(R.id.tv_jointeam)
    TextView tv_jointeam;
    @BindView(R.id.tv_team)
    TextView tv_team;
    @BindView(R.id.rl_otherset)
    RelativeLayout rl_otherset;
    @BindView(R.id.tv_edit_login)
    TextView tv_edit_login;
    /**
     * Last parsed profile reply, replaced on every what=5 response even when its code is not "0".
     * It stays null until the first reply arrives, so click handlers check it for null and for
     * code "0" before calling getData().
     */
    GetUserinfo get_userinfo;
    int number = 0;
    @BindView(R.id.iv_shenfen)
    ImageView iv_shenfen;
    @BindView(R.id.text_daili_dengji)
    TextView text_daili_dengji;
    @BindView(R.id.text_user_dengji)
    TextView text_user_dengji;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.text_user_nicheng)
    TextView text_user_nicheng;
    @BindView(R.id.tv_xiajiTeam)
    TextView tv_xiajiTeam;
    @BindView(R.id.tv_haicha)
    TextView tv_haicha;
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    @BindView(R.id.tv_juday)
    TextView tv_juday;
    @BindView(R.id.rl_daili1)
    RelativeLayout rl_daili1;
    @BindView(R.id.rl_daili2)
    RelativeLayout rl_daili2;
    @BindView(R.id.rl_alldaili)
    RelativeLayout rl_alldaili;
    @BindView(R.id.tv_dailiquyu)
    TextView tv_dailiquyu;
    @BindView(R.id.btn_right_start)
    Button btn_right_start;
    @BindView(R.id.btn_shengqing)
    Button btn_shengqing;
    @BindView(R.id.tv_renwu)
    TextView tv_renwu;
    @BindView(R.id.rl_daili3)
    RelativeLayout rl_daili3;
    @BindView(R.id.tv_dailishenfen)
    TextView tv_dailishenfen;
    @BindView(R.id.tv_dailishenfen2)
    TextView tv_dailishenfen2;
    @BindView(R.id.iv_shenfen2)
    ImageView iv_shenfen2;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_shishi)
    TextView tv_shishi;
    @BindView(R.id.tv_yunsahng_bancle)
    TextView tv_yunsahng_bancle;
    @BindView(R.id.iv_invitelibao)
    ImageView iv_invitelibao;
    @BindView(R.id.tv_dailiwu_quyu)
    TextView tv_dailiwu_quyu;
    @BindView(R.id.tv_dailiwu_dengji)
    TextView tv_dailiwu_dengji;
    @BindView(R.id.rl_goto_renwu)
    RelativeLayout rl_goto_renwu;
    @BindView(R.id.pull_xiala)
    PullRefreshLayout pull_xiala;

    /**
     * Built fresh on each getPopWindow call, and the three button listeners dismiss whichever
     * instance this field holds at that moment.
     */
    private Dialog picChooseDialog;
    /**
     * File the camera writes the captured photo into. It is saved in onSaveInstanceState and
     * restored in onCreate, so a camera result that comes back to a recreated activity still finds
     * its path.
     */
    private File picFile;
    /**
     * Forced re-login prompt, created on the first reply whose message is "参数错误！" and reused on
     * later ones, so at most one instance is ever built.
     */
    private AlertDialog comfirmDialog;
    private Dialog dialogBreak;
    /**
     * Collects the absolute path of each photo returned by the camera, one entry per successful
     * capture. It is never cleared while the activity lives.
     */
    private ArrayList<String> netPath = new ArrayList<>();

    private static final int PHOTO_CODE = 111; // 相机拍照请求码
    /**
     * Request code for the gallery picker. It is started from the album button and matched in
     * onActivityResult to choose the gallery branch.
     */
    private static final int IMAG_CODE = 222; // 图片选择请求码
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint, because the current time minus 0 is far above 2000.
     */
    private long longexitTime = 0;

    /**
     * Shared Gson used by the Retrofit callbacks. Each callback turns the untyped body back into
     * JSON text and then parses that text into the matching bean class.
     */
    Gson gson = new Gson();
    private EarrinShouyi earrinShouyi;
    private int is_daili = 0;
    /**
     * Text of coupon_sum from the last good profile reply, or "0" when it is missing or not
     * positive. The ll_voucher click forwards it as the sumMoney extra.
     */
    String sumDailiMoney = "0";
    /**
     * Copied from getIs_real on each good profile reply. When the value is 0, the apply dialog
     * sends the user to RenZhengActivity instead of posting the apply request.
     */
    int is_renzheng = 0;//是否认证
    /**
     * Sent as the name field by setbaodanBody. It keeps this default until a good profile reply
     * overwrites it, and after that it holds whatever getName returned, null included.
     */
    String tureName = "普通游客";
    private String titleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call has to run first, because the activity lifecycle requires it before any
        // other setup.
        super.onCreate(savedInstanceState);
        // Restores the camera target saved by onSaveInstanceState. Without this, the requestCode 1
        // branch of onActivityResult would read a null picFile after the system recreated the
        // activity.
        if (savedInstanceState != null && savedInstanceState.getString("picFile") != null) {
            picFile = new File(savedInstanceState.getString("picFile"));
        }
        // A window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_user_center);
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the inflated layout. It also has to precede initViews, which uses pull_xiala.
        ButterKnife.bind(this);

        // Fills the screen only by wiring listeners; the data loads start later from onResume,
        // which runs after onCreate.
        initViews();
        initEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a path that exists is written, so onCreate sees a null string and leaves picFile
        // unset when no capture was ever started.
        if (picFile != null) {
            outState.putString("picFile", picFile.getAbsolutePath());
        }
    }

    private void initdata() {
        // Without a connection, only the no-network toast appears and no request is queued, so the
        // views keep whatever the previous reply wrote into them.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // Signature is the MD5 of mobile, token, user id and PostData.key joined in exactly
            // that order with no separator. The server has to rebuild the string in the same
            // order, so reordering these parts breaks the check.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            // Connect and read timeouts are 8000 ms each, so a stalled server ends in onFailed
            // after about 8 seconds per phase.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // What id 5 marks this request as the profile load, and the shared onResponseListener
            // dispatches on that id.
            requestQueue.add(5, request, onResponseListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All five loads run on the first start and again each time the screen comes back, for
        // example after settings or an avatar change. Replies arrive in any order.
        // query_is_jointeam and query_daili_renwudetail both write the rl_daili panels, and
        // whichever arrives last decides what is shown.
        initdata();
        daili_is_selectaddress();
        query_futou();
        query_is_jointeam();
        showorderSum();
    }

    @Override
    protected void initViews() {
        //下拉刷新
        pull_xiala.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The success toast is shown before any reply arrives; it only confirms that the
                // reloads were started.
                toast("更新成功");
                initdata();
                query_futou();
                query_is_jointeam();
                // 刷新结束
                pull_xiala.setRefreshing(false);
            }
        });

        pull_xiala.setRefreshStyle(2);

    }

    @Override
    protected void initEvents() {
        // Each view registered here reports to the onClick below. rl_goto_renwu and tv_xiajiTeam
        // get their own listeners later, from the task replies.
        btn_setting.setOnClickListener(this);
        image_circle.setOnClickListener(this);
        tv_order1.setOnClickListener(this);
        tv_order2.setOnClickListener(this);
        tv_order3.setOnClickListener(this);
        tv_order4.setOnClickListener(this);
        tv_order5.setOnClickListener(this);
        rl_alloreder.setOnClickListener(this);
        ll_bonus.setOnClickListener(this);  //代金券
        ll_balance.setOnClickListener(this);  //消费金
        ll_voucher.setOnClickListener(this);  //云金
        ll_gold_voucher.setOnClickListener(this);
        tv_myaddress.setOnClickListener(this);
        tv_shoukuan.setOnClickListener(this);
        tv_team.setOnClickListener(this);//团队查询
        tv_share.setOnClickListener(this);//推荐礼包
        tv_mykefu.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        rl_otherset.setOnClickListener(this);
        tv_edit_login.setOnClickListener(this);
        btn_right_start.setOnClickListener(this);
        btn_shengqing.setOnClickListener(this);
        tv_yunsahng_bancle.setOnClickListener(this);
        iv_invitelibao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches by view id. Several cases read the cached profile and skip or warn when it has
        // not loaded yet or its code is not "0".
        switch (v.getId()) {
            case R.id.btn_right_start:
                // The caption was set by query_futou. "立即开启" means the purchase check did not
                // return 200, so the user is asked to apply first; any other caption goes straight
                // to the superior check.
                if (btn_right_start.getText().toString().equals("立即开启")) {
                    new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("吧宝云").setMessage("开启代理商任务需要先去申请购买报单产品，是否立即去申请购买报单产品？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("立即申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // is_renzheng is still 0 before the profile reply arrives, so a tap
                            // that early also leads to RenZhengActivity.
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
                    // Reached when query_futou reported a purchase (caption "继续下一步") or set no
                    // caption yet. query_is_kaiqi then decides between joining a superior's team
                    // and opening a new application.
                    query_is_kaiqi();
                }

                break;
            case R.id.btn_setting: //设置

                // Opens settings only with a good profile, passing address, contact and region
                // fields, with the region names and ids kept separate. A failed or missing profile
                // makes the tap do nothing.
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intent = new Intent(this, UserSettingDetailsAactivty.class);
                    intent.putExtra("address", get_userinfo.getData().getAddress());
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
            case R.id.btn_shengqing:
                //申请开启

                if (btn_shengqing.getText().toString().equals("继续申请")) {
                    // "继续申请" resumes an existing application in update mode. Any other caption,
                    // such as "重新选择" set after a failed team task, goes through query_is_kaiqi
                    // like btn_right_start does.
                    Intent intent_sq = new Intent(this, BecomeDailiActivity.class);
                    intent_sq.putExtra("type", "update");
                    startActivity(intent_sq);
                } else {
                    query_is_kaiqi();
                }

                break;
            case R.id.image_circle:      //更换头像
                // Opens the bottom chooser for gallery or camera. Its results come back through
                // onActivityResult.
                getPopWindow();
                break;
            case R.id.iv_invitelibao:

                // Opens the invite code page with the head image, name, referral code, mobile and
                // referral URL taken from the cached profile. Without a good profile it shows
                // "登录已失效" instead.
                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intent1 = new Intent(this, CreateCodeActivity.class);
                    intent1.putExtra("imaeurl", get_userinfo.getData().getHead_pic());
                    intent1.putExtra("name", get_userinfo.getData().getName() + "");
                    intent1.putExtra("re_code", get_userinfo.getData().getRe_code() + "");
                    intent1.putExtra("myphone", get_userinfo.getData().getMobile() + "");
                    intent1.putExtra("url", get_userinfo.getData().getRe_url());
                    startActivity(intent1);
                } else {
                    toast("登录已失效");
                }
                break;

            case R.id.ll_balance:  //消费金
                Intent intentquan = new Intent(this, CostScoreActivity.class);
                startActivity(intentquan);
                break;
            case R.id.ll_gold_voucher:  //金代金券
                Intent intentgold = new Intent(this, GoldQuanActivity.class);
                startActivity(intentgold);
                break;
            case R.id.ll_voucher:  //云金
                Intent intent_you = new Intent(this, YouPinShouyiActivity.class);
                // Passes the coupon_sum text kept from the last profile reply, which is "0" when
                // the reply has not arrived or held no positive amount.
                intent_you.putExtra("sumMoney", sumDailiMoney);
                startActivity(intent_you);
                break;
            case R.id.rl_alloreder: //全部订单
                Intent intent_orderall = new Intent(this, UserCenterOrderActivity.class);
                startActivity(intent_orderall);
                break;
            case R.id.tv_order1:    //未付款
                // Each order tab starts its own screen with a type extra: "1" for this one, "4"
                // for the next, "1" again for the third and "1111" for the fourth.
                Intent intent_order1 = new Intent(this, WaitMoneyFragment.class);
                intent_order1.putExtra("type", "1");
                startActivity(intent_order1);
                break;
            case R.id.tv_order2: //待发货
                Intent intent_order2 = new Intent(this, WaitFahuoFragment.class);
                intent_order2.putExtra("type", "4");
                startActivity(intent_order2);
                break;
            case R.id.tv_order3: //待收货
                Intent intent_order3 = new Intent(this, WaitShouhuoFragment.class);
                intent_order3.putExtra("type", "1");
                startActivity(intent_order3);
                break;
            case R.id.tv_order4:  //售后
                Intent intent_order4 = new Intent(this, ShouhouFragment.class);
                intent_order4.putExtra("type", "1111");
                startActivity(intent_order4);
                break;
            case R.id.tv_myaddress:   //我的收货地址
                IntentUtils.startActivity(GoodsReceiptActivity.class);
                break;
            case R.id.tv_shoukuan:  //我的收款账号
                // The payment account page needs bank, WeChat and Alipay fields from the cached
                // profile. Without a good profile a toast is shown instead.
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
            case R.id.tv_share: //推荐礼包

                if (get_userinfo != null && "0".equals(get_userinfo.getCode())) {
                    Intent intent1 = new Intent(this, CreateCodeActivity.class);
                    intent1.putExtra("imaeurl", get_userinfo.getData().getHead_pic());
                    intent1.putExtra("name", get_userinfo.getData().getName() + "");
                    intent1.putExtra("re_code", get_userinfo.getData().getRe_code() + "");
                    intent1.putExtra("myphone", get_userinfo.getData().getMobile() + "");
                    intent1.putExtra("url", get_userinfo.getData().getRe_url());
                    startActivity(intent1);
                }

                break;
            case R.id.tv_mykefu:  //联系我们
                IntentUtils.startActivity(CenterServiceActivity.class);
                break;
            case R.id.tv_team: //团队全览
                // Unlike the other profile-based cases, this one checks getData() for null rather
                // than checking the code, then forwards dtotal as text.
                if (get_userinfo == null || get_userinfo.getData() == null) {
                    break;
                }
                Intent intentteam = new Intent(this, FragmentVip.class);
                intentteam.putExtra("dtotal", "" + get_userinfo.getData().getDtotal());
                startActivity(intentteam);
                break;
            case R.id.rl_otherset:
                IntentUtils.startActivity(SafeCenterActivity.class);
                break;
            case R.id.tv_edit_login:
                // Shows a confirm dialog; only its continue button reaches logError.
                showDialogBreak(this);
                break;
            case R.id.tv_yunsahng_bancle:
                Intent intent_yue = new Intent(this, UserjinDetailActivity.class);
                startActivity(intent_yue);
                break;
        }
    }

    /**
     * 弹出更换头像的选择框（相册 / 拍照）
     */

    public void getPopWindow() {

        // A new dialog and content view are built on each tap, so listeners always refer to the
        // dialog instance that is currently showing.
        picChooseDialog = new Dialog(this, R.style.pic_choose_dialog);
        View dialog = LayoutInflater.from(this).inflate(
                R.layout.pic_choose_dialog, null);

        Button album = (Button) dialog.findViewById(R.id.choose_from_album); // 从相册选择
        Button photo = (Button) dialog.findViewById(R.id.choose_by_photo); // 拍照
        Button cancel = (Button) dialog.findViewById(R.id.choose_cancel); // 取消

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.e("qqq", "222" + "00");
                picChooseDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, IMAG_CODE);
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picChooseDialog.dismiss();

                // The camera path is only taken when external storage reports MEDIA_MOUNTED;
                // otherwise the "没有可用的存储设备" toast is shown and no intent is sent.
                String saveDir = Environment.getExternalStorageState();
                if (saveDir.equals(Environment.MEDIA_MOUNTED)) { // 检查sd卡是否存在
                    ConsUtils.getAlbumStorageDir("DDHD");
                    String picFileName = ""; // 文件名字为当前时间
                    DateFormat dFormat = new DateFormat();
                    // The file name is the current time in the pattern yyyyMMdd_hhmmss plus .jpg.
                    // Two captures within the same second therefore share a name, and the second
                    // replaces the first.
                    picFileName = dFormat.format("yyyyMMdd_hhmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";
                    // The capture file lives in the cache directory that FileUtils returns for
                    // this name, and picFile keeps it so the result handler can find the photo.
                    picFile = FileUtils.getInternalCacheDirectory(context, picFileName);
                    try {
                        // Deleting and then recreating the file leaves an empty file at the path
                        // before the camera writes into it. An IO failure is only printed, and the
                        // intent is still sent.
                        if (picFile.exists()) {
                            picFile.delete();
                        }
                        picFile.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //拍照用的URI
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(
                                UserCenterActivity.this,
                                "com.shopping.mall.babaoyun.FileProvider2",
                                picFile);
                    } else {
                        imageUri = Uri.fromFile(picFile);
                        android.util.Log.e("imageUri", imageUri.toString());
                    }
                    android.util.Log.e("imageUri", imageUri.toString());

                    Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraintent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT set, the camera writes the full image to this URI, and the
                    // returned intent may carry no data. That is why the result handler reads
                    // picFile. The request code used here is 1.
                    cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    ((Activity) context).startActivityForResult(cameraintent, 1);

                } else {
                    Toast.makeText(UserCenterActivity.this, "没有可用的存储设备",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                picChooseDialog.dismiss();
            }
        });

        // The window is placed at the bottom, fills the screen width, takes its own height from
        // content and slides with popup_anim_style.
        Window dialogWindow = picChooseDialog.getWindow(); // 获取对话框所在的窗体
        dialogWindow.setContentView(dialog);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.popup_anim_style);

        // Tapping outside closes the chooser just like the cancel button does, and no result is
        // returned.
        picChooseDialog.setCanceledOnTouchOutside(true); // 可以点击窗体外关闭窗口
        picChooseDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so picFile stays as an empty file when the user
        // backs out of the camera.
        if (resultCode == RESULT_OK) {

            // Request code 257 only updates the cached profile in place, setting mobile_validated
            // to 2. Nothing is reloaded from the server here.
            if (requestCode == 257) {
                if (get_userinfo != null && get_userinfo.getData() != null) {
                    get_userinfo.getData().setMobile_validated(2);
                }
            } else if (requestCode == 1) {
                // Camera branch for request code 1: it records the path, asks the media scanner to
                // index the file, compresses the photo into touxiang.jpg and uploads it, then
                // previews the local file.
                netPath.add(picFile.getAbsolutePath());
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(picFile)));

                // Every upload reuses the same touxiang.jpg target, so each compression overwrites
                // the previous one.
                String targepath = FileUtil.getInternalCacheDirectory(this, "touxiang.jpg").getPath();
                changeHeadImg(picFile.getAbsolutePath(), targepath);
                // The local file is shown at once. The server URL replaces it after the upload
                // reply triggers initdata.
                Glide.with(this).load(picFile.getAbsolutePath()).into(image_circle);

            } else if (requestCode == IMAG_CODE) {
                // Gallery branch: PhotoHelper turns the returned intent into a file path. When
                // data is null the path stays null and is passed on as null.
                String mPhotoPath = null;
                if (data != null) {
                    PhotoHelper helper = new PhotoHelper();
                    mPhotoPath = helper.getImagepath(data);
                }
                // Preview first, then compress and upload. The preview does not depend on whether
                // the upload later succeeds.
                Glide.with(this).load(mPhotoPath).into(image_circle);

                String targePath = FileUtil.getInternalCacheDirectory(this, "touxiang.jpg").getPath();
                changeHeadImg(mPhotoPath, targePath);


            }
        }
    }

    /**
     * 修改用户头像
     */
    private void changeHeadImg(String mPhotoPath, String targetPath) {
        // With no network, only a toast is shown; the preview already set by onActivityResult
        // stays on screen.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {

            // Compresses the source image with quality argument 30 into targetPath, which is then
            // read back for the size check and the upload.
            PhotoUtil.compressImage(mPhotoPath, targetPath, 30);
            File file = new File(targetPath);
            // When compression leaves no file at the target, the method toasts "获取失败" and returns
            // before any request is built.
            if (file.exists()) {
                ToastUtil.makeText(this, "已获取图片大小" + file.length() + "k,正在努力修改中..");
            } else {
                ToastUtil.makeText(this, "获取失败");
                return;
            }
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.EDIT_USER_INFO, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            // The compressed image is decoded by BitmapUtil and sent as a multipart head_pic part,
            // named after the target file.
            request.add(PostData.head_pic, new BitmapBinary(BitmapUtil.getimage(targetPath), file.getName()));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // What id 15 marks this as the avatar upload for the shared listener.
            requestQueue.add(15, request, onResponseListener);
        }
    }

    /**
     * One listener serves both NoHttp requests. onStart and onFinish show and hide the shared
     * loading dialog around each request, and onSucceed branches on the what id.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Avatar upload reply. Only HTTP 200 is handled; any other status leaves no message.
            if (what == 15) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(chanModel.getCode())) {
                        toast(chanModel.getMsg());
                        // A successful upload reloads the profile so the avatar URL returned by
                        // the server replaces the local preview.
                        initdata();  //重新获取个人信息
                    } else {
                        toast(chanModel.getMsg());
                    }
                }
            } else if (what == 5) {
                // Profile reply. An HTTP status other than 200 leaves the cached profile and all
                // views unchanged.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    // The cache is replaced before the code is checked, so a failed reply makes
                    // the profile-dependent clicks skip or warn until a good one arrives.
                    get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                    if ("0".equals(get_userinfo.getCode())) {
                        // Three loads target the same view. Glide clears the earlier request for
                        // that view on each new into(), so the last call, with its error image,
                        // decides what is shown when the URL fails.
                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).into(image_circle);
                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).placeholder(R.mipmap.bby_defaultimg).into(image_circle);

                        Glide.with(UserCenterActivity.this).load(get_userinfo.getData().getHead_pic()).error(R.mipmap.bby_defaultimg).into(image_circle);
                        // These two values are kept for later clicks. is_renzheng gates the apply
                        // dialog, and tureName is sent by setbaodanBody.
                        is_renzheng = get_userinfo.getData().getIs_real();
                        tureName = get_userinfo.getData().getName();
                        // coupon_sum must be null or numeric text, otherwise parseDouble throws.
                        // Examples: "12.5" shows 12.5 and becomes sumMoney, while "0" or "-3"
                        // shows 0.0 and resets sumMoney to "0".
                        if (get_userinfo.getData().getCoupon_sum() != null && !(Double.parseDouble(get_userinfo.getData().getCoupon_sum()) <= 0)) {
                            tv_dikouquan.setText(get_userinfo.getData().getCoupon_sum() + "");
                            sumDailiMoney = get_userinfo.getData().getCoupon_sum() + "";
                        } else {
                            tv_dikouquan.setText("0.0");
                            sumDailiMoney = "0";
                        }
                        // Same rule for coupon, which fills tv_balance. Null or a value of 0 or
                        // less shows "0.0".
                        if (get_userinfo.getData().getCoupon() != null && !(Double.parseDouble(get_userinfo.getData().getCoupon()) <= 0)) {
                            tv_balance.setText(get_userinfo.getData().getCoupon());
                        } else {
                            tv_balance.setText("0.0");
                        }
                        // The region line appears only when a province name is present. The city
                        // and district names are then joined with spaces, even if they are null.
                        if (get_userinfo.getData().getProvince_name() != null && !(get_userinfo.getData().getProvince_name().isEmpty())) {
                            tv_dailiwu_quyu.setVisibility(View.VISIBLE);
                            tv_dailiwu_quyu.setText("(所属区域：" + get_userinfo.getData().getProvince_name() + " " + get_userinfo.getData().getCity_name() + " " + get_userinfo.getData().getDistrict_name() + ")");
                        } else {
                            tv_dailiwu_quyu.setVisibility(View.GONE);
                        }


                        // user_money is checked for null or empty text before parseDouble.
                        if (!TextUtils.isEmpty(get_userinfo.getData().getUser_money()) && !(Double.parseDouble(get_userinfo.getData().getUser_money())<=0)) {
                            // user_money fills tv_bonus. Examples: "35.5" is shown as is, and "0"
                            // or a negative value shows "0.0".
                            tv_bonus.setText(get_userinfo.getData().getUser_money() + "");
                        }else{
                            tv_bonus.setText("0.0");
                        }
                        // The member line shows re_code. The greeting falls back to "昵称：暂无" when
                        // the name is null or empty.
                        text_user_name.setText("会员ID:"+get_userinfo.getData().getRe_code());
                        if (!TextUtils.isEmpty(get_userinfo.getData().getName())) {
                            text_user_nicheng.setText("欢迎您，" + get_userinfo.getData().getName());
                        } else {
                            text_user_nicheng.setText("昵称：暂无");
                        }
                        // b_level 0 to 4 each map to a grade label. Any other value leaves the
                        // label as the previous reply or the layout set it.
                        if (get_userinfo.getData().getB_level() == 0) {
                            text_user_dengji.setText("会员等级:普通游客");
                        } else if (get_userinfo.getData().getB_level() == 1) {
                            text_user_dengji.setText("会员等级:云商");
                        } else if (get_userinfo.getData().getB_level() == 2) {
                            text_user_dengji.setText("会员等级:小智");
                        } else if (get_userinfo.getData().getB_level() == 3) {
                            text_user_dengji.setText("会员等级:中智");
                        } else if (get_userinfo.getData().getB_level() == 4) {
                            text_user_dengji.setText("会员等级:大智");
                        }

                        is_daili = get_userinfo.getData().getAgent_level();

                    } else if ("参数错误！".equals(get_userinfo.getMsg())) {
                        // The re-login prompt is built only on the first "参数错误！" reply. Its
                        // confirm button opens LogActivity, and its cancel button just closes it.
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(UserCenterActivity.this).setTitle("温馨提示").setIcon(R.drawable.zhifu_sc).setMessage("你的账号在异地登陆了，已被迫下线，需要重新登陆！")
                                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intentlog = new Intent(UserCenterActivity.this, LogActivity.class);
                                            startActivity(intentlog);
                                        }
                                    }).create();

                        }
                        // Called on every matching reply, so each new reply shows the same dialog
                        // again.
                        comfirmDialog.show();
                    }
                }
            }
        }

        @Override
        public void onStart(int what) {
            // Shown for each queued request and dismissed in onFinish. Two requests in flight
            // share the same DialogUtils dialog.
            DialogUtils.showDialog(UserCenterActivity.this, "加载中...");
        }

        @Override
        public void onFinish(int what) {
            DialogUtils.dismiss();
        }


        @Override
        public void onFailed(int what, Response<String> response) {
            // A network failure only dismisses the dialog. No message is shown, and the views keep
            // their last values.
            DialogUtils.dismiss();
        }
    };

    /**
     * Builds a new confirm dialog each call, centred vertically. Continue closes it and calls
     * logError for the given activity; close only dismisses it.
     */
    public void showDialogBreak(Activity activity) {
        dialogBreak = new Dialog(activity, R.style.pic_choose_dialog);
        dialogBreak.setContentView(R.layout.dialog_break_message);
        Button btn_break_close = (Button) dialogBreak.findViewById(R.id.btn_break_close);
        Button btn_jixu = (Button) dialogBreak.findViewById(R.id.btn_jixu);


        btn_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
                // The dialog is dismissed before logError runs, so it is gone even if logError
                // leaves this screen.
                logError(UserCenterActivity.this);

            }
        });

        btn_break_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBreak.dismiss();
            }
        });

        Window dialogWindow = dialogBreak.getWindow(); // 获取对话框所在的窗体
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        dialogWindow.setWindowAnimations(R.style.popup_anim_style);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is the screen width minus four times dimen_16. For example, a 1080 px screen with
        // a dimen_16 of 48 px gives 1080 − 192 = 888 px.
        params.width = dm.widthPixels - getResources().getDimensionPixelSize(R.dimen.dimen_16) * 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogBreak.setCanceledOnTouchOutside(true); // 可以点击窗体外关闭窗口
        dialogBreak.show();
    }

    //参数
    private HashMap<String, Object> setpBody() {
        // Body for the Retrofit checks: user id and token from preferences. Unlike setp2Body and
        // setbaodanBody, it shows no loading dialog, so its callers need not dismiss one.
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    //各状态订单数量角标
    public void showorderSum() {
        // Loads the badge counts for the three order tabs. A failed call shows "网络异常1", and a code
        // other than 0 leaves the badges as they were.
        RetrofitFactory.getInstance().post_showorderNum(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            // The body arrives as an untyped object, so it is written back to JSON
                            // and parsed into the bean class; the same round trip appears in every
                            // Retrofit callback here.
                            OrderNumBeen num = gson.fromJson(gson.toJson(response.body()), new TypeToken<OrderNumBeen>() {
                            }.getType());

                            if (num.getCode() == 0) {
                                // Badge rule, repeated for entries 0, 1 and 2 into badges 1 to 3:
                                // counts 1 to 98 show the number, 99 or more show "+99", and 0 or
                                // less hide the badge. Examples: 5 gives "5", 120 gives "+99", 0
                                // hides it.
                                if (num.getData().get_$0().getNumber() > 0 && num.getData().get_$0().getNumber() < 99) {
                                    tv_orderNum1.setVisibility(View.VISIBLE);
                                    tv_orderNum1.setText(num.getData().get_$0().getNumber() + "");
                                } else if (num.getData().get_$0().getNumber() >= 99) {
                                    tv_orderNum1.setVisibility(View.VISIBLE);
                                    tv_orderNum1.setText("+99");
                                } else {
                                    tv_orderNum1.setText("0");
                                    tv_orderNum1.setVisibility(View.GONE);
                                }
                                if (num.getData().get_$1().getNumber() > 0 && num.getData().get_$1().getNumber() < 99) {
                                    tv_orderNum2.setVisibility(View.VISIBLE);
                                    tv_orderNum2.setText(num.getData().get_$1().getNumber() + "");
                                } else if (num.getData().get_$1().getNumber() >= 99) {
                                    tv_orderNum2.setVisibility(View.VISIBLE);
                                    tv_orderNum2.setText("+99");
                                } else {
                                    tv_orderNum2.setText("0");
                                    tv_orderNum2.setVisibility(View.GONE);
                                }
                                if (num.getData().get_$2().getNumber() > 0 && num.getData().get_$2().getNumber() < 99) {
                                    tv_orderNum3.setVisibility(View.VISIBLE);
                                    tv_orderNum3.setText(num.getData().get_$2().getNumber() + "");
                                } else if (num.getData().get_$2().getNumber() >= 99) {
                                    tv_orderNum3.setVisibility(View.VISIBLE);
                                    tv_orderNum3.setText("+99");
                                } else {
                                    tv_orderNum3.setText("0");
                                    tv_orderNum3.setVisibility(View.GONE);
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

    //验证代理商区域是否已选择
    public void daili_is_selectaddress() {
        // Checks whether the agent area has been chosen. Any code other than 200 opens the
        // sure_zige dialog, and since onResume calls this method, the dialog can reappear each
        // time the screen returns.
        RetrofitFactory.getInstance().is_select_address(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                            }.getType());
                            // Only the 200 code counts as done; every other code, including
                            // missing ones, opens the prompt.
                            if (data.getCode() != 200) {
                                //未完成
                                sure_zige();
                            }
                        }
                    }

                    // A network failure is ignored silently, so no prompt and no message appear.
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
    }

    //验证是否已购买产品
    public void query_futou() {
        // Sets btn_right_start's caption from the purchase check. onClick later compares that
        // caption, so the caption decides which branch a tap takes.
        RetrofitFactory.getInstance().is_buy_chanpin(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                            }.getType());

                            // Code 200 means a purchase exists and gives "继续下一步"; any other code
                            // gives "立即开启", which opens the apply dialog on tap.
                            if (data.getCode() == 200) {
                                //已购买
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


    //是否已加入队伍
    public void query_is_jointeam() {
        // Loads the team task. Code 300 hands over to query_daili_renwudetail, code 200 fills the
        // team panels by status, and any other code hides the grade and shows the start button.
        RetrofitFactory.getInstance().show_is_jointeam(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            CodeDataBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<CodeDataBeen>() {
                            }.getType());
                            Log.e("code", data.getCode() + "");
                            // Code 300 falls through to the user's own agent task, so the team
                            // panels are filled by that second request instead.
                            if (data.getCode() == 300) {
                                //未加入队伍，查询自己的代理任务
                                query_daili_renwudetail();
                            } else if (data.getCode() == 200) {
                                //已加入队伍
                                text_daili_dengji.setVisibility(View.VISIBLE);
                                // Status 0 means the team task is still running: panel 1 is shown
                                // with the countdown and the remaining count, while panels 2 and 3
                                // are hidden.
                                if (data.getDate().getStatus() == 0) {
                                    rl_daili1.setVisibility(View.VISIBLE);
                                    rl_daili2.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.GONE);

                                    tv_dailiquyu.setVisibility(View.VISIBLE);
                                    tv_jointeam.setVisibility(View.VISIBLE);
                                    // The joined team line uses the team name from the reply; the
                                    // other branches of this method leave tv_jointeam as it was.
                                    tv_jointeam.setText("我的加入的团队：【" + data.getDate().getName() + "团队】");
                                    // Level 1 builds the area text from province, city and
                                    // district, level 2 from province and city, and any other
                                    // level from the province alone. It also picks the matching
                                    // badge image, with the county image as placeholder.
                                    if (data.getDate().getLevel() == 1) {
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                        tv_dailishenfen.setText("团队任务：县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_xianid)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else if (data.getDate().getLevel() == 2) {
                                        tv_dailishenfen.setText("团队任务：市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else {
                                        tv_dailishenfen.setText("团队任务：省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + ")");
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + "合伙人");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    }
                                    // Both values are turned into text and parsed as int, so they
                                    // must be whole numbers. Example: target 10 and number 3 give
                                    // a bar at 3 of 10 and the text "3 / 10".
                                    pb_bar.setMax(Integer.parseInt(data.getDate().getTarget_number() + ""));
                                    pb_bar.setProgress(Integer.parseInt(data.getDate().getNumber() + ""));
                                    tv_renwu.setText(data.getDate().getNumber() + " / " + data.getDate().getTarget_number());
                                    tv_juday.setText("距离还剩下" + data.getDate().getTime() + "天");
                                    tv_haicha.setText("还差" + data.getDate().getNeed_number() + "人");
                                    tv_haicha.setTextColor(Color.rgb(104, 104, 104));
                                    // The listener is replaced on each reply and captures this
                                    // reply's data, so a tap opens the team detail of the latest
                                    // reply, identified by leader uid.
                                    rl_goto_renwu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //队伍任务详情
                                            Intent intent = new Intent(UserCenterActivity.this, RenwuDetailActivity.class);
                                            intent.putExtra("type", "other");
                                            intent.putExtra("name", data.getDate().getName() + "");
                                            intent.putExtra("uid", data.getDate().getLeader_uid() + "");
                                            startActivity(intent);
                                        }
                                    });

                                } else if (data.getDate().getStatus() == 1) {
                                    // Status 1 means the team task is complete: the same panel as
                                    // status 0, but with a congratulation text in place of the
                                    // countdown.
                                    rl_daili1.setVisibility(View.VISIBLE);
                                    rl_daili2.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.GONE);
                                    tv_dailiquyu.setVisibility(View.VISIBLE);
                                    tv_jointeam.setVisibility(View.VISIBLE);
                                    tv_jointeam.setText("我的加入的团队：【" + data.getDate().getName() + "团队】");
                                    if (data.getDate().getLevel() == 1) {
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                        tv_dailishenfen.setText("团队任务：县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                        tv_juday.setText("恭喜你，该区域代理已成功！你已成为" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + "合伙人");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else if (data.getDate().getLevel() == 2) {
                                        tv_dailishenfen.setText("团队任务：市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                        tv_juday.setText("恭喜你，该区域代理已成功！你已成为" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + "合伙人");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else {
                                        tv_dailishenfen.setText("团队任务：省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + ")");
                                        text_daili_dengji.setText("代理等级：" + data.getDate().getProvince_name() + "合伙人");
                                        tv_juday.setText("恭喜你，该区域代理已成功！你已成为" + data.getDate().getProvince_name() + "合伙人");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    }
                                    pb_bar.setMax(Integer.parseInt(data.getDate().getTarget_number() + ""));
                                    pb_bar.setProgress(Integer.parseInt(data.getDate().getNumber() + ""));
                                    tv_renwu.setText(data.getDate().getNumber() + " / " + data.getDate().getTarget_number());

                                    // The completed state uses the text "任务已完成" in the orange
                                    // color (238, 155, 32), while the running state uses gray
                                    // (104, 104, 104).
                                    tv_haicha.setText("任务已完成");
                                    tv_haicha.setTextColor(Color.rgb(238, 155, 32));
                                    rl_goto_renwu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //队伍任务详情
                                            Intent intent = new Intent(UserCenterActivity.this, RenwuDetailActivity.class);
                                            intent.putExtra("type", "other");
                                            intent.putExtra("name", data.getDate().getName() + "");
                                            intent.putExtra("uid", data.getDate().getLeader_uid() + "");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // Any other status means the task failed: only panel 3 shows,
                                    // the grade becomes "一星会员", and the second badge view shows
                                    // the level.
                                    rl_daili2.setVisibility(View.GONE);
                                    rl_daili1.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.VISIBLE);
                                    tv_dailiquyu.setVisibility(View.VISIBLE);

                                    text_daili_dengji.setVisibility(View.VISIBLE);
                                    text_daili_dengji.setText("代理等级：一星会员");
                                    tv_shishi.setText("很抱歉，您的团队尚未完成相应任务，失败啦，你可以重新进行选择,级别转换为");
                                    tv_shishi.setTextColor(Color.rgb(157, 157, 157));
                                    // Setting "重新选择" sends the next btn_shengqing tap through
                                    // query_is_kaiqi, because only the caption "继续申请" goes to
                                    // update mode.
                                    btn_shengqing.setText("重新选择");
                                    if (data.getDate().getLevel() == 1) {
                                        tv_dailishenfen2.setText("团队任务：县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + " " + data.getDate().getDistrict_name() + ")");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    } else if (data.getDate().getLevel() == 2) {
                                        tv_dailishenfen2.setText("团队任务：市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + " " + data.getDate().getCity_name() + ")");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    } else {
                                        tv_dailishenfen2.setText("团队任务：省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getDate().getProvince_name() + ")");
                                        Glide.with(UserCenterActivity.this.context).load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    }
                                }

                            } else {
                                // Reached for codes other than 200 and 300: the grade is hidden
                                // and the start button is shown, with its caption still coming
                                // from query_futou.
                                text_daili_dengji.setVisibility(View.GONE);
                                tv_tishi.setText("还未开启代理商任务");
                                btn_right_start.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });

    }

    //查询上级是否已开启代理任务
    public void query_is_kaiqi() {
        // Looks up a superior's agent task. Code 200 offers to join that team through
        // tan_select_join; any other code opens BecomeDailiActivity in add mode.
        RetrofitFactory.getInstance().show_is_topkaiqi(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            ShangjiRenwuBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ShangjiRenwuBeen>() {
                            }.getType());
                            if (data.getCode() == 200) {
                                // Only the first list entry is used, so a 200 reply must carry at
                                // least one entry, or get(0) throws. When the superior's name is
                                // null or empty, the mobile number is shown instead.
                                if (data.getData().get(0).getName() != null && !data.getData().get(0).getName().isEmpty()) {
                                    // The area passed to the dialog follows the level: for
                                    // example, level 2 with province P and city C gives "P C", and
                                    // a level other than 1 or 2 gives the province alone.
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
                            } else {
                                // Any code other than 200 means there is no superior task to join,
                                // so the user starts an own application.
                                Intent intent_sq = new Intent(UserCenterActivity.this, BecomeDailiActivity.class);
                                intent_sq.putExtra("type", "add");
                                startActivity(intent_sq);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // A network failure stays on this screen; only the retry toast is shown.
                        toast("网络异常,请稍后重试");
                    }
                });
    }

    //参数
    private HashMap<String, Object> setp2Body() {
        // Building this body also shows the loading dialog, so every caller must dismiss it in
        // both onResponse and onFailure, as post_jointeam does.
        DialogUtils.showDialog(this, "加载中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    //加入队伍任务
    public void post_jointeam() {
        // Joins the superior's team. The body comes from setp2Body, which already opened the
        // loading dialog.
        RetrofitFactory.getInstance().join_team(setp2Body())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        // The dialog is dismissed before the status check, so it closes for any
                        // HTTP status, not only for success.
                        DialogUtils.dismiss();
                        if (response.isSuccessful()) {
                            SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                            }.getType());
                            if (data.getCode() == 200) {
                                //成功
                                toast(data.getMsg());
                                // A successful join reloads the team task, so the panels switch to
                                // the joined team's view.
                                query_is_jointeam();
                            } else {
                                //失败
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

    //查询自己的代理任务
    public void query_daili_renwudetail() {
        // Loads the user's own agent task. Code 200 fills the panels by status; any other code
        // shows panel 2, the not-started view.
        RetrofitFactory.getInstance().show_daili_renwu(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()) {
                            DailiRenwuDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<DailiRenwuDetailBeen>() {
                            }.getType());
                            if (data.getCode() == 200) {
                                // Status 0 means the task is running, 1 means it is complete, and
                                // any other value means it failed. The same three panels are used
                                // as in the team view, but with tv_jointeam hidden.
                                if (data.getData().getStatus() == 0) {
                                    //进行中
                                    text_daili_dengji.setVisibility(View.VISIBLE);
                                    text_daili_dengji.setText("代理等级：一星会员");
                                    rl_daili1.setVisibility(View.VISIBLE);
                                    rl_daili2.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.GONE);
                                    tv_jointeam.setVisibility(View.GONE);
                                    tv_dailiquyu.setVisibility(View.VISIBLE);
                                    if (data.getData().getLevel() == 1) {
                                        tv_dailishenfen.setText("县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + " " + data.getData().getDistrict_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_xianid)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else if (data.getData().getLevel() == 2) {
                                        tv_dailishenfen.setText("市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else {
                                        tv_dailishenfen.setText("省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shengid)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    }
                                    // The same whole-number rule as in the team view: target and
                                    // number are parsed as int after being turned into text.
                                    pb_bar.setMax(Integer.parseInt(data.getData().getTarget_number() + ""));
                                    pb_bar.setProgress(Integer.parseInt(data.getData().getNumber() + ""));
                                    tv_renwu.setText(data.getData().getNumber() + " / " + data.getData().getTarget_number());
                                    tv_juday.setText("距离还剩下" + data.getData().getTime() + "天");
                                    tv_haicha.setText("还差" + data.getData().getNeed_number() + "人");
                                    tv_haicha.setTextColor(Color.rgb(104, 104, 104));
                                    // The personal detail is opened with type "person" and the
                                    // task name, without a uid, unlike the team detail.
                                    rl_goto_renwu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //个人任务详情
                                            Intent intent = new Intent(UserCenterActivity.this, RenwuDetailActivity.class);
                                            intent.putExtra("type", "person");
                                            intent.putExtra("name", data.getData().getName() + "");
                                            startActivity(intent);
                                        }
                                    });
                                } else if (data.getData().getStatus() == 1) {
                                    //已完成
                                    rl_daili1.setVisibility(View.VISIBLE);
                                    // Completed personal task: panel 1 stays, and levels 2 and
                                    // higher also turn tv_xiajiTeam into a link to the application
                                    // status for the area.
                                    rl_daili2.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.GONE);

                                    tv_jointeam.setVisibility(View.GONE);
                                    tv_dailiquyu.setVisibility(View.VISIBLE);
                                    text_daili_dengji.setVisibility(View.VISIBLE);
                                    if (data.getData().getLevel() == 1) {
                                        tv_juday.setText("恭喜你成为县级代理");
                                        tv_dailishenfen.setText("县级代理");
                                        text_daili_dengji.setText("代理等级：县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + " " + data.getData().getDistrict_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_xianid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                    } else if (data.getData().getLevel() == 2) {
                                        tv_dailishenfen.setText("市级代理");
                                        tv_juday.setText("恭喜你成为市级代理");
                                        text_daili_dengji.setText("代理等级：市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                        // The caption is set to "查看申请情况" just before the listener
                                        // is attached, so the check inside the listener passes
                                        // unless something later sets the caption to "规则".
                                        tv_xiajiTeam.setText("查看申请情况");
                                        tv_xiajiTeam.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Taps do nothing while the caption reads "规则"; any
                                                // other caption opens the status page titled with
                                                // province and city.
                                                if (!tv_xiajiTeam.getText().toString().equals("规则")) {
                                                    Intent intent = new Intent(UserCenterActivity.this, XiajiTeamDetailActivity.class);
                                                    intent.putExtra("title", data.getData().getProvince_name() + " " + data.getData().getCity_name());
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    } else {
                                        tv_dailishenfen.setText("省级代理");
                                        tv_juday.setText("恭喜你成为省级代理");
                                        text_daili_dengji.setText("代理等级：省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen);
                                        tv_xiajiTeam.setText("查看申请情况");
                                        tv_xiajiTeam.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!tv_xiajiTeam.getText().toString().equals("规则")) {
                                                    Intent intent = new Intent(UserCenterActivity.this, XiajiTeamDetailActivity.class);
                                                    // At province level the title is the province alone,
                                                    // with "" added so that a null name becomes the text
                                                    // "null" instead of null.
                                                    intent.putExtra("title", data.getData().getProvince_name() + "");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                    pb_bar.setMax(Integer.parseInt(data.getData().getTarget_number() + ""));
                                    pb_bar.setProgress(Integer.parseInt(data.getData().getNumber() + ""));
                                    tv_renwu.setText(data.getData().getNumber() + " / " + data.getData().getTarget_number());
                                    // The completed personal task uses "已完成" in the same orange
                                    // color as the completed team task.
                                    tv_haicha.setText("已完成");
                                    tv_haicha.setTextColor(Color.rgb(238, 155, 32));
                                    rl_goto_renwu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //个人任务详情
                                            Intent intent = new Intent(UserCenterActivity.this, RenwuDetailActivity.class);
                                            intent.putExtra("type", "person");
                                            intent.putExtra("name", data.getData().getName() + "");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    //已失败
                                    rl_daili2.setVisibility(View.GONE);
                                    // Failed personal task: only panel 3 shows, and the second
                                    // badge view shows the level that was tried.
                                    rl_daili1.setVisibility(View.GONE);
                                    rl_daili3.setVisibility(View.VISIBLE);

                                    tv_dailiquyu.setVisibility(View.VISIBLE);
                                    text_daili_dengji.setVisibility(View.VISIBLE);
                                    text_daili_dengji.setText("代理等级：一星会员");
                                    if (data.getData().getLevel() == 1) {
                                        tv_dailishenfen2.setText("县级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + " " + data.getData().getDistrict_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_xianid)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    } else if (data.getData().getLevel() == 2) {
                                        tv_dailishenfen2.setText("市级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + " " + data.getData().getCity_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shiid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    } else {
                                        tv_dailishenfen2.setText("省级代理");
                                        tv_dailiquyu.setText("(代理区域：" + data.getData().getProvince_name() + ")");
                                        Glide.with(UserCenterActivity.this.context)
                                                .load(R.mipmap.bby_shengid).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.bby_xianid).into(iv_shenfen2);
                                    }
                                }
                            } else {
                                text_daili_dengji.setVisibility(View.GONE);
                                // A non-200 reply also clears is_daili, which the profile reply
                                // had set from agent_level, so the later of the two replies
                                // decides its value.
                                is_daili = 0;

                                // Panel 2 is the not-started view; panels 1 and 3 are hidden.
                                rl_daili2.setVisibility(View.VISIBLE);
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

    //参数
    private HashMap<String, Object> setbaodanBody() {
        HashMap<String, Object> body = new HashMap<>();
        // This body also opens the loading dialog, so sign_baodan dismisses it in both callbacks.
        DialogUtils.showDialog(this, "加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("mobile", SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        // tureName comes from the last good profile reply, or keeps its default when no profile
        // has loaded.
        body.put("name", tureName);
        Log.e("bodyname", body.get("name") + "");
        return body;
    }

    //申请报单
    private void sign_baodan() {
        // Posts the apply request from the apply dialog. Only users with is_renzheng other than 0
        // get here.
        RetrofitFactory.getInstance().post_shengqingbaodan(setbaodanBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        DialogUtils.dismiss();
                        if (response.isSuccessful()) {
                            // A parse failure is caught and its text shown as a toast, so bad JSON
                            // does not crash the screen.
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
                            // A non-success HTTP status shows "服务器暂无响应"; a transport failure shows
                            // "网络请求失败" in onFailure.
                            toast("服务器暂无响应");
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        DialogUtils.dismiss();
                        Toast.makeText(UserCenterActivity.this.context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Prompts the user to choose an agent area. It is built fresh on each call and can be closed
     * by the back key, by tv_close or through tv_jihuo.
     */
    private void sure_zige() {
        View view = getLayoutInflater().inflate(R.layout.layout_sure_click_head, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_jihuo = (TextView) view.findViewById(R.id.tv_jihuo);

        // Opens the area selection screen but leaves this dialog open, so it is still showing when
        // the user comes back.
        tv_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转到选择代理区域界面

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

    //点击代理 加入队伍
    private void tan_select_join(String topname, int dengji, String quyu) {
        // Shows the superior's name or mobile, the level applied for and the area. From there the
        // user can join the team, start an own application or close the dialog.
        View view = getLayoutInflater().inflate(R.layout.layout_diatiskuang_select, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_join = (TextView) view.findViewById(R.id.tv_join);
        TextView tv_kaiqi = (TextView) view.findViewById(R.id.tv_kaiqi);
        TextView tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        TextView tv_tishi2 = (TextView) view.findViewById(R.id.tv_tishi2);
        TextView tv_tishi3 = (TextView) view.findViewById(R.id.tv_tishi3);
        tv_tishi.setText("您的上级：" + topname + "");
        tv_tishi3.setText("代理区域：" + quyu + "");
        // Level 1 is labeled county, level 2 city, and any other value province, the same mapping
        // the panel code uses.
        if (dengji == 1) {
            tv_tishi2.setText("已申请：县级代理");
        } else if (dengji == 2) {
            tv_tishi2.setText("已申请：市级代理");
        } else {
            tv_tishi2.setText("已申请：省级代理");
        }
        // The join request is sent before the dialog closes; its result appears as a toast and a
        // reload of the team task.
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加入 团队
                post_jointeam();
                mMyDialog.dismiss();
            }
        });
        // Starting an own application opens BecomeDailiActivity in add mode, the same screen and
        // mode used when no superior task exists.
        tv_kaiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转到开启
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is handled here; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at time T shows the hint and stores T. A second press at
            // T+1500 ms ends the process, while one at T+2500 ms shows the hint again and stores
            // the new time.
            if ((System.currentTimeMillis() - longexitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, System.exit(0) ends the whole process, not only this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
