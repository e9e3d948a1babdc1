/*
 * Performs one order action, chosen by the "num" extra, as soon as the screen opens; the user
 * takes no other step. onCreate reads the order serial, the order id and the selector from the
 * launching intent. "1" posts a deal-order request by order id, "2" posts a refund request by
 * order serial, and "3" posts a receipt confirmation by order id. Each request body also carries
 * the user id and token stored in shared preferences. Each callback converts the reply into
 * ScoreBeen and treats code 0 as success: it shows a toast, opens the next screen and finishes.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fragment.ShouhouFragment;
import com.shopping.mall.lanke.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreeSuoquActivity extends AppCompatActivity {
    /**
     * Order serial from the "Order_sn" extra; only the refund body reads it.
     */
    private String order_sn;
    Gson gson=new Gson();
    private AlertDialog comfirmDialog;
    Intent intent;
    String dealid=null;
    /**
     * Selector from the "num" extra that decides which of the three requests onCreate starts.
     */
    private String num;
    /**
     * Order id from the "Order_id" extra; the deal-order and receipt bodies send it.
     */
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_suoqu);
        Intent intent=getIntent();
        order_sn=intent.getStringExtra("Order_sn");
        order_id=intent.getStringExtra("Order_id");
        num=intent.getStringExtra("num");
        // Calling equals on the literal means a missing extra gives false, not a
        // NullPointerException. A null or unknown value matches no branch, so no request is sent
        // and the screen stays open showing only its layout.
        if("1".equals(num)){
            get_sureScore();
        }else if("2".equals(num)){
           post_tuikuan();
        }else if("3".equals(num)){
            config_shouhuo();
        }
    }

    /**
     * Builds the deal-order body. User id and token are read from preferences on each call, so
     * they reflect the current login.
     */
    private HashMap<String, Object> setsureBody() {
        HashMap<String,Object> body=new HashMap<>();
        body.put("user_id",SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_id", order_id);
        body.put("token",SharePreferencesUtil.getStr(this,"TOKEN") );
        return body;
    }

    /**
     * Builds the refund body, keyed by order_sn rather than order_id, so a launch with num "2"
     * needs the Order_sn extra.
     */
    private HashMap<String, Object> tuikuanBody() {
        HashMap<String,Object> body=new HashMap<>();
        body.put("user_id",SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_sn", order_sn);
        body.put("token",SharePreferencesUtil.getStr(this,"TOKEN") );
        return body;
    }
    /**
     * Builds the receipt-confirmation body, with the same keys as the deal-order body.
     */
    private HashMap<String , Object>  shouhuoBody(){
        HashMap<String,Object> body=new HashMap<>();
        body.put("user_id",SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_id", order_id);
        body.put("token",SharePreferencesUtil.getStr(this,"TOKEN") );
        return body;

    }

    public void get_sureScore(){
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so the toasts and startActivity calls inside are allowed.
        RetrofitFactory.getInstance().post_deal_order(setsureBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-2xx status falls through with no toast, and the screen stays open.
                if (response.isSuccessful()){
                    // The body comes back untyped, so it is written back to JSON and parsed again
                    // to get a typed ScoreBeen.
                    ScoreBeen scoreBeen= gson.fromJson(gson.toJson(response.body()),new TypeToken<ScoreBeen>(){}.getType());
                    Log.e("shouyi1",""+response);
                    // Code 0 means success. Any other code shows the server's msg and leaves this
                    // screen open.
                    if(scoreBeen.getCode()==0){
                        ToastUtil.makeText(AgreeSuoquActivity.this,"你已经成功取消该订单！");
                        // WaitMoneyFragment is a registered activity despite its name.
                        Intent intent=new Intent(AgreeSuoquActivity.this, WaitMoneyFragment.class);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtil.makeText(AgreeSuoquActivity.this,scoreBeen.getMsg());
                    }
                }
            }

            // Network failures show a message and close the screen.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(AgreeSuoquActivity.this,"网络请求失败");
                finish();
            }
        });
    }
    public void post_tuikuan(){
        // Sends the refund request built from the order serial.
        RetrofitFactory.getInstance().post_tuihuo(tuikuanBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful()){
                    Log.e("res",response.body().toString()+"...............");
                    ScoreBeen scoreBeen= gson.fromJson(gson.toJson(response.body()),new TypeToken<ScoreBeen>(){}.getType());
                    Log.e("shouyi1",""+response);
                    // On success this goes to the ShouhouFragment screen; any other code only
                    // shows the server message.
                    if(scoreBeen.getCode()==0){
                        ToastUtil.makeText(AgreeSuoquActivity.this,"申请退款成功！");
                        Intent intent=new Intent(AgreeSuoquActivity.this, ShouhouFragment.class);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtil.makeText(AgreeSuoquActivity.this,scoreBeen.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(AgreeSuoquActivity.this,"网络请求失败");
                finish();
            }
        });
    }
    public void config_shouhuo(){
        // Sends the receipt confirmation built from the order id.
        RetrofitFactory.getInstance().post_querenShouhuo(shouhuoBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful()){
                    Log.e("res",response.body().toString()+"...............");
                    ScoreBeen scoreBeen= gson.fromJson(gson.toJson(response.body()),new TypeToken<ScoreBeen>(){}.getType());
                    Log.e("shouyi1",""+response);
                    if(scoreBeen.getCode()==0){
                        ToastUtil.makeText(AgreeSuoquActivity.this,"确认收货成功");
                        Intent intent=new Intent(AgreeSuoquActivity.this, ShouhouFragment.class);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtil.makeText(AgreeSuoquActivity.this,scoreBeen.getMsg());
                        // Receipt confirmation closes the screen on both success and failure.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(AgreeSuoquActivity.this,"网络请求失败");
                finish();
            }
        });
    }
}
