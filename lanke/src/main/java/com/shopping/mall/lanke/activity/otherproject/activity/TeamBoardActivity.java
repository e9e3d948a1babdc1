/*
 * Shows a five-place team ranking for a chosen day. On start it formats today's date into the
 * shared time field and requests the ranking; tapping the date text opens a date picker whose
 * choice overwrites time and requests again. show_paihang builds its body through settijiaoBody,
 * which also raises a loading dialog that the response or failure callback dismisses. The response
 * is parsed into TeamPaihangBeen, and depending on how many entries came back, slots one to five
 * get an avatar and a name while unused slots show the fixed 暂无 text.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.TeamPaihangBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.view.icon.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * setOnClickListener(this) in initEvents compiles only because BaseActivity supplies the
 * View.OnClickListener side, and onClick below serves both the back area and the date text.
 */
public class TeamBoardActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.image_circle1)
    CircleImageView image_circle1;
    @BindView(R.id.tv_username1)
    TextView tv_username1;
    @BindView(R.id.image_circle2)
    CircleImageView image_circle2;
    @BindView(R.id.tv_username2)
    TextView tv_username2;

    @BindView(R.id.image_circle3)
    CircleImageView image_circle3;
    @BindView(R.id.tv_username3)
    TextView tv_username3;

    @BindView(R.id.image_circle4)
    CircleImageView image_circle4;
    @BindView(R.id.tv_username4)
    TextView tv_username4;
    @BindView(R.id.image_circle5)
    CircleImageView image_circle5;
    @BindView(R.id.tv_username5)
    TextView tv_username5;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;
    /**
     * One Gson instance is reused to turn each response body back into JSON and parse it again.
     */
    Gson gson = new Gson();
    Context mcontext;
    private DatePickerDialog dialog;
    /**
     * Value sent under the time key of every request; the initializer is replaced in initViews
     * before the first request, then by each picker choice.
     */
    String time = "2020-10-17";
    private Calendar calendar;
    /**
     * Today's year, month and day, captured in initViews and read only as the picker's initial
     * selection; month is zero-based as Calendar.MONTH returns it, which DatePickerDialog also
     * expects. A pick never updates these, because the listener's parameters shadow them, so the
     * picker reopens on today each time.
     */
    int year = 0;
    int month = 0;
    int day = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_board);
        // Binding has to come before initViews and initEvents, which dereference the bound views;
        // without it those fields stay null.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        // Kept so the asynchronous callback can reach a Context for the loading dialog and for
        // Glide.
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date curDate = new Date(System.currentTimeMillis());
        // This text is zero-padded by the yyyy-MM-dd pattern, unlike the text the picker produces
        // later.
        time = formatter.format(curDate);
        tv_select_date.setText(formatter.format(curDate));
        // The request goes out before year, month and day are filled below; this order holds
        // because those fields are read only when the picker opens.
        show_paihang();
        Calendar cd = Calendar.getInstance();

        //获取时间
        year = cd.get(cd.YEAR);
        month = cd.get(cd.MONTH);
        day = cd.get(cd.DAY_OF_MONTH);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        tv_select_date.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.tv_select_date:
                calendar = Calendar.getInstance();
                // Opens on the stored year, month and day; the listener runs only when the user
                // confirms a date.
                dialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear,
                                                  int dayOfMonth) {
                                System.out.println("年-->" + year + "月-->" + monthOfYear
                                        + "日-->" + dayOfMonth);
                                // monthOfYear is zero-based, so it is shifted by one, and nothing
                                // is zero-padded: the fourth month and seventh day arrive as 3 and
                                // 7 and give the year followed by -4-7, where initViews would have
                                // written -04-07.
                                tv_select_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                // The label and the request value are kept identical, and the
                                // ranking is reloaded at once for the new day.
                                time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                show_paihang();
                            }
                        }, year, month, day);
                dialog.show();
                break;
        }


    }

    /**
     * Builds the one-key body holding time. Showing the loading dialog here is a side effect, so
     * every call must be followed by a request whose callbacks dismiss it.
     */
    private HashMap<String, Object> settijiaoBody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext, "加载中...");
        body.put("time", time);

        Log.e("bodytime", body.toString());
        return body;
    }

    private void showLogo(CircleImageView... views) {
        for (CircleImageView v : views) {
            Glide.with(mcontext).load(R.mipmap.lk_logo).into(v);
        }
    }

    /**
     * Sends the current time to post_paihang and fills the five slots when the answer arrives;
     * Retrofit delivers these callbacks on the main thread on Android, so the views can be updated
     * directly.
     */
    private void show_paihang() {
        Call<Object> propertyCall = RetrofitFactory.getInstance().post_paihang(settijiaoBody());
        propertyCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                try {
                    // The call is typed as Object, so the body is serialized back to JSON and
                    // parsed into TeamPaihangBeen to reach typed fields; a null body parses to
                    // null and the resulting exception is caught below.
                    TeamPaihangBeen baseResultBeen = gson.fromJson(gson.toJson(response.body()), new TypeToken<TeamPaihangBeen>() {
                    }.getType());
                    // Only code 0 counts as success; any other code shows the server message
                    // instead.
                    if (baseResultBeen.getCode() == 0) {
                        Log.e("tunduisize", baseResultBeen.getData().size() + "=====");
                        // Together these bounds mean exactly one entry.
                        if (baseResultBeen.getData().size() > 0 && baseResultBeen.getData().size() <= 1) {
                            // Each later Glide load into the same view replaces the earlier
                            // request, so for every view only the options of its last call apply;
                            // here that is the error drawable.
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle1);
                            Glide.with(mcontext)
                                    .load(baseResultBeen.getData().get(0).getHead_pic())
                                    .error(R.mipmap.lk_logo).into(image_circle1);
                            tv_username1.setText(baseResultBeen.getData().get(0).getName());
                            showLogo(image_circle2, image_circle3, image_circle4, image_circle5);
                            tv_username2.setText("暂无");
                            tv_username3.setText("暂无");
                            tv_username4.setText("暂无");
                            tv_username5.setText("暂无");

                        } else if (baseResultBeen.getData().size() == 2) {
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle2);
                            tv_username1.setText(baseResultBeen.getData().get(0).getName());
                            tv_username2.setText(baseResultBeen.getData().get(1).getName());
                            showLogo(image_circle3, image_circle4, image_circle5);
                            tv_username3.setText("暂无");
                            tv_username4.setText("暂无");
                            tv_username5.setText("暂无");

                        } else if (baseResultBeen.getData().size() == 3) {
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).into(image_circle3);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle3);
                            tv_username1.setText(baseResultBeen.getData().get(0).getName());
                            tv_username2.setText(baseResultBeen.getData().get(1).getName());
                            tv_username3.setText(baseResultBeen.getData().get(2).getName());
                            showLogo(image_circle4, image_circle5);
                            tv_username4.setText("暂无");
                            tv_username5.setText("暂无");
                        } else if (baseResultBeen.getData().size() == 4) {

                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).into(image_circle3);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle3);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(3).getHead_pic()).into(image_circle4);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(3).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle4);
                            tv_username1.setText(baseResultBeen.getData().get(0).getName());
                            tv_username2.setText(baseResultBeen.getData().get(1).getName());
                            tv_username3.setText(baseResultBeen.getData().get(2).getName());
                            tv_username4.setText(baseResultBeen.getData().get(3).getName());
                            showLogo(image_circle5);
                            tv_username5.setText("暂无");

                        } else if (baseResultBeen.getData().size() == 5) {
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).into(image_circle1);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle1);
                            // DiskCacheStrategy.ALL keeps both the downloaded and the resized
                            // image on disk, and the error drawable is shown if loading fails.
                            Glide.with(mcontext).load(baseResultBeen.getData().get(0).getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(image_circle1);

                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle2);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(1).getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(image_circle2);

                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).into(image_circle3);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle3);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(2).getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(image_circle3);

                            Glide.with(mcontext).load(baseResultBeen.getData().get(3).getHead_pic()).into(image_circle4);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(3).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle4);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(3).getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(image_circle4);

                            Glide.with(mcontext).load(baseResultBeen.getData().get(4).getHead_pic()).into(image_circle5);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(4).getHead_pic()).placeholder(R.mipmap.lk_logo).into(image_circle5);
                            Glide.with(mcontext).load(baseResultBeen.getData().get(4).getHead_pic()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).into(image_circle5);

                            tv_username1.setText(baseResultBeen.getData().get(0).getName());
                            tv_username2.setText(baseResultBeen.getData().get(1).getName());
                            tv_username3.setText(baseResultBeen.getData().get(2).getName());
                            tv_username4.setText(baseResultBeen.getData().get(3).getName());
                            tv_username5.setText(baseResultBeen.getData().get(4).getName());
                        } else {
                            // Reached when the list is empty or holds more than five entries;
                            // every name slot gets the fixed text and every image view shows
                            // the logo.
                            showLogo(image_circle1, image_circle2, image_circle3, image_circle4, image_circle5);
                            tv_username1.setText("暂无");
                            tv_username2.setText("暂无");
                            tv_username3.setText("暂无");
                            tv_username4.setText("暂无");
                            tv_username5.setText("暂无");
                        }
                    } else {
                        // Concatenating with "" turns a null message into the text null instead of
                        // throwing.
                        toast("" + baseResultBeen.getMsg());
                    }


                } catch (Exception e) {
                    // Catches parse failures and exceptions from missing data fields and shows the
                    // exception text.
                    toast(e.toString());
                }


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed call hides the loading dialog, shows the error and empties the slots.
                DialogUtils.dismiss();
                toast(t.toString());
                showLogo(image_circle1, image_circle2, image_circle3, image_circle4, image_circle5);
                tv_username1.setText("暂无");
                tv_username2.setText("暂无");
                tv_username3.setText("暂无");
                tv_username4.setText("暂无");
                tv_username5.setText("暂无");
            }
        });
    }
}
