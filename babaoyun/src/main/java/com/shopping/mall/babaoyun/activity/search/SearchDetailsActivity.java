/*
 * Runs a goods keyword search and shows the results. onCreate binds the views, then initViews
 * reads the type id and attaches the adapter to goodslist, and initEvents wires the back and
 * search buttons and item taps. search checks the keyword and the network, then posts one request.
 * The response listener shows the wait dialog while the request runs, swaps the results into
 * goodslist on server code "0", and toggles the empty label.
 */
package com.shopping.mall.babaoyun.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.adapter.ShanghuTypeAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.HomeTypeModel;
import com.shopping.mall.babaoyun.model.data.HomeTypeModelDataGoodsList;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search over the goods: the results fill a two-column grid, and a tap opens product
 * details with the "type_id" this screen was opened with (ordinary goods "119" when none).
 */
public class SearchDetailsActivity extends BaseActivity {
    EditText ed_search;
    /**
     * Shown only after a successful search returns no goods; otherwise hidden.
     */
    TextView tv_emtiy;
    RecyclerView rv_search;
    ShanghuTypeAdapter mAdapter;
    /**
     * The adapter keeps this same list instance, so each search clears and refills it.
     */
    List<HomeTypeModelDataGoodsList> goodslist = new ArrayList<>();
    /**
     * Set once in initViews and passed on with every product tap.
     */
    String type_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        ed_search = (EditText) findViewById(R.id.ed_search);
        tv_emtiy = (TextView) findViewById(R.id.tv_emtiy);
        rv_search = (RecyclerView) findViewById(R.id.rv_search);
        // initViews must come first, because initEvents sets the item listener on the mAdapter
        // that initViews creates.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        type_id = IntentUtils.getString(this, "type_id");
        if (TextUtils.isEmpty(type_id)) {
            type_id = "119";
        }
        // Two columns, scrolling vertically, with no reversal.
        rv_search.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new ShanghuTypeAdapter(goodslist, context);
        rv_search.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SearchDetailsActivity.this, ProductDetailsActivity.class);
                // The position indexes goodslist, which is the list the adapter draws, so it stays
                // valid unless the list changes between binding and the tap.
                intent.putExtra("id", goodslist.get(position).getGoods_id());
                intent.putExtra("typi_id", type_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_search:
                // Trimming makes whitespace-only input count as empty, so search shows its prompt
                // instead of sending a request.
                search(ed_search.getText().toString().trim());
                break;
        }
    }

    /**
     * 搜索商品: the first page of the goods whose names hold the keyword.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入要搜索的商品");
            return;
        }
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        // A new dialog is made for each search; onStart shows it and onFinish dismisses it.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_LIST, RequestMethod.POST);
        request.add("keyword", keyword);
        // Only the first page is ever requested, so results beyond it are not loaded here.
        request.add(PostData.p, "1");
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // 16 is the request id returned to the listener as what; this listener does not check it.
        requestQueue.add(16, request, onResponseListener);
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 reply is ignored without a message, so the previous results stay on
            // screen.
            if (response.getHeaders().getResponseCode() == 200) {
                HomeTypeModel homeTypeModel = json.fromJson(response.get(), HomeTypeModel.class);
                // Results replace the old list rather than being appended. For example, 8 earlier
                // goods followed by a reply with 3 leaves exactly 3 and hides the empty label; a
                // reply with 0 leaves an empty grid and shows it.
                if ("0".equals(homeTypeModel.getCode())) {
                    goodslist.clear();
                    goodslist.addAll(homeTypeModel.getData().getGoods_list());
                    mAdapter.notifyDataSetChanged();
                    tv_emtiy.setVisibility(goodslist.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    toast("网络报错了");
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Only a message is shown here; the dialog is closed by onFinish.
            toast("网络不好，请切换网络重试");
        }

        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, so the dialog never stays open once the request
            // ends.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
}
