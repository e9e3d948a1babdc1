/*
 * Collects a shop application (name, contact, address and description) and submits it to the
 * server as a multipart upload. On creation the screen asks for the user's info through the NoHttp
 * queue, and the reply with request id 5 stores the leader referral code that the upload later
 * sends as re_code. Submit checks the four fields in order, shows a progress dialog and calls
 * upLoad. upLoad builds the text parts in setBody and the image parts through setFile and setPart.
 * A picked picture arrives in onActivityResult, and getTargetPath compresses it into a cache file
 * and records it in integerList so that setFile can find it.
 */
package com.shopping.mall.lanke.activity.manufactor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.web.AboutmeActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.GetUserinfo;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.FileUtils;
import com.shopping.mall.lanke.utils.ImageChange;
import com.shopping.mall.lanke.utils.LocationHelper;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.PhotoUtil;
import com.shopping.mall.lanke.utils.SelectPhotoPopupWindow;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.TakePhotoUtils;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yalantis.ucrop.UCrop;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ManufactorActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_right_title)
    TextView te_right_title;
    @BindView(R.id.iv_changeImage)
    ImageView iv_changeImage;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ed_user_phone)
    EditText ed_user_phone;
    @BindView(R.id.ed_user_name)
    EditText ed_user_name;
    @BindView(R.id.ed_user_produce)
    EditText ed_user_produce;
    @BindView(R.id.ed_factor_phone_address)
    EditText ed_factor_phone_address;

    /**
     * Filled from the form only when submit is tapped, then read by setBody during the upload that
     * follows at once.
     */
    private String factoryName;
    private String factoryPhone;
    private String factoryProduce;
    private String address;

    ImageChange imageChange;
    SelectPhotoPopupWindow selectPhotoPopupWindow;
    boolean isCamera;

    String imagePath;
    /**
     * Name of the cache file a picked picture is compressed into. getTargetPath records and shows
     * the picture only when this is "goods.png", and only a camera choice in showPopuwindow
     * changes it.
     */
    String targetPathName = "goods.png";
    TakePhotoUtils photoUtils = new TakePhotoUtils();

    boolean isfoot;
    View footView;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufactor);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    /**
     * Indexes of pictures that are ready to upload; isExis keeps each index in the list at most
     * once, and setFile checks for one file per entry.
     */
    List<Integer> integerList = new ArrayList<>();

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_manu_factor_title));
        rl_back.setVisibility(View.VISIBLE);
        te_right_title.setText("联系我们");
        te_right_title.setVisibility(View.GONE);
        intent = getIntent();
    }

    @Override
    protected void initEvents() {
        btn_submit.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        te_right_title.setOnClickListener(this);
        iv_changeImage.setOnClickListener(this);
        handlerUserData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Fields are checked in the order name, contact, address, description. The first empty
            // one shows its prompt and the break leaves the switch, so nothing is sent until all
            // four are filled.
            case R.id.btn_submit:
                factoryName = ed_user_name.getText().toString().trim();
                if (TextUtils.isEmpty(factoryName)) {
                    toast("请输入店铺名");
                    break;
                } else {
                    // The contact text comes from ed_user_phone and is later sent under user_name.
                    factoryPhone = ed_user_phone.getText().toString().trim();
                    if (TextUtils.isEmpty(factoryPhone)) {
                        toast("请输入联系人");
                        break;
                    } else {
                        address = ed_factor_phone_address.getText().toString().trim();
                        if (TextUtils.isEmpty(ed_factor_phone_address.getText().toString().trim())) {
                            toast("请输入店铺地址");
                            break;
                        } else {
                            factoryProduce = ed_user_produce.getText().toString().trim();
                            if (TextUtils.isEmpty(factoryProduce)) {
                                toast("请输入店铺简介");
                                break;
                            } else {
                                // The dialog opened here is closed by DialogUtils.dismiss in both
                                // upload callbacks.
                                DialogUtils.showDialog(this, "正在上传中...");
                                upLoad();
                            }
                        }


                    }
                }
                break;
            case R.id.iv_changeImage:
                ToastUtil.makeText(this, "前期请多多支持星河购物，后期功能将陆续开放！");
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.te_right_title:
                Intent intent = new Intent(this, AboutmeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the camera or album chooser. A camera choice first stores targetName in targetPathName
     * so that the result in onActivityResult resolves to the same cache file, while an album
     * choice keeps the previous name.
     */
    public void showPopuwindow(final String targetName) {
        isfoot = true;
        selectPhotoPopupWindow = new SelectPhotoPopupWindow(context, new SelectPhotoPopupWindow.SelectPhotoPopupWindowListener() {
            @Override
            public void onClickCameraPhoto() {
                isCamera = true;
                targetPathName = targetName;
                photoUtils.startCamera(context, targetName);
            }

            @Override
            public void onClickAlbumPhoto() {
                isCamera = false;
                photoUtils.openAlbum(context);
            }
        });
        selectPhotoPopupWindow.showPopupWindow();
    }

    /**
     * Resolves a file name to its path in the app's internal cache directory through FileUtils.
     */
    private String targetPath(String name) {
        String path = FileUtils.getInternalCacheDirectory(context, name).getPath();
        return path;
    }

    /**
     * Acts as a set insert: returns true if index is already listed, otherwise appends it and
     * returns false. For example, with an empty list the first call with 1 adds 1 and returns
     * false, and a second call returns true without adding it again.
     */
    private boolean isExis(List<Integer> integers, int index) {
        for (int i = 0; i < integers.size(); i++) {
            if (index == integers.get(i)) {
                return true;
            }
        }
        integers.add(index);
        return false;
    }

    /**
     * Compresses the picture at imagePath into the cache file named by targetPathName at quality
     * 100. Then, for "goods.png" only, it records index 1 for upload and shows the file.
     */
    private void getTargetPath(String imagePath) {
        String targetPath = targetPath(targetPathName);
        PhotoUtil.compressImage(imagePath, targetPath, 100);
        switch (targetPathName) {
            case "goods.png":
                isExis(integerList, 1);
                // Memory and disk caches are skipped because the same file name is rewritten on
                // every pick, so a cached copy would show the old picture.
                Glide.with(context).load(targetPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_changeImage);
                break;
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        switch (req) {
            case 1://拍照
                if (res == Activity.RESULT_OK) {
                    // For a camera result the source path is the same cache file that
                    // getTargetPath then compresses into.
                    imagePath = targetPath(targetPathName);
                    getTargetPath(imagePath);

                }
                break;
            case 2://相册
                if (res == Activity.RESULT_OK) {
                    imagePath = photoUtils.getPhotoPath(data, context);
                    getTargetPath(imagePath);
                }
                break;
            case UCrop.REQUEST_CROP://图片裁剪
                if (res == Activity.RESULT_OK) {//裁剪成功
                    imagePath = UCrop.getOutput(data).getPath();
                    getTargetPath(imagePath);
                }
                if (res == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    PhotoUtil.handleCropError(cropError);
                }
                break;

        }
    }

    /**
     * Leader referral code from the user-info reply. It stays null until that reply arrives, and
     * in that case setBody sends an empty string.
     */
    private String re_code;
    /**
     * 获取用户信息
     */
    private void handlerUserData() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The sign is the MD5 of the token, the user id and PostData.key, joined in that
            // order.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") +
                    SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Request id 5 routes the reply to the user-info branch of onResponseListener.
            requestQueue.add(5, request, onResponseListener);
        }

    }

    private void add_supplier(String factoryName, String factoryPhone, String factoryProduce, String address) {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_SUPPLIER, RequestMethod.POST);
            request.add(PostData.longitude, LocationHelper.getInstance().getLongitude());
            request.add(PostData.latitude, LocationHelper.getInstance().getLatitude());
            request.add(PostData.name, factoryName);
            request.add(PostData.p_description, factoryProduce);
            request.add(PostData.re_code, re_code);
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.user_name, factoryPhone);
            request.add(PostData.address, address);
            StringBuffer buffer = new StringBuffer();
            buffer
                    .append(LocationHelper.getInstance().getLongitude())
                    .append(LocationHelper.getInstance().getLatitude())
                    .append(factoryName)
                    .append(factoryPhone)
                    .append(factoryProduce)
                    .append(SharePreferencesUtil.getStr(this, "TOKEN"))
                    .append(SharePreferencesUtil.getStr(this, "USER_ID"));
            if (!TextUtils.isEmpty(re_code)) {
                buffer.append(re_code);
            }
            buffer
                    .append(PostData.key);
            request.add(PostData.sign, MD5.GetMD5Code(buffer.toString()));
            Log.d("TTTT", PostData.user_id + "=" + SharePreferencesUtil.getStr(this, "USER_ID")
                    + PostData.user_name + "=" + factoryPhone
                    + PostData.name + "=" + factoryName
                    + PostData.p_description + "=" + factoryProduce
                    + PostData.longitude + "=" + LocationHelper.getInstance().getLongitude()
                    + PostData.latitude + "=" + LocationHelper.getInstance().getLatitude()
                    + PostData.re_code + "=" + re_code
                    + PostData.sign + "=" + MD5.GetMD5Code(buffer.toString()));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(8, request, onResponseListener);

        }

    }

    /**
     * Shared by the NoHttp requests. The what value given to requestQueue.add picks the branch in
     * onSucceed, and the wait dialog is shown in onStart and closed in onFinish and onFailed.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is shown only while the activity is not finishing, because showing a
            // dialog on a finishing activity can throw.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !ManufactorActivity.this.isFinishing())
                mWaitDialog.show();
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any HTTP status other than 200 are ignored here, which leaves only the
            // dialog to be closed in onFinish.
            if (response.getHeaders().getResponseCode() == 200) {//200
                switch (what) {
                    case 5:
                        try {
                            // Parse errors or a missing data object throw inside the try and are
                            // only printed, so re_code keeps its earlier value.
                            GetUserinfo get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                            if (get_userinfo != null) {
                                //获取信息成功
                                re_code = get_userinfo.getData().getLeader_re_code();

                            } else {
                                toast("获取个人信息失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        try {
                            JSONObject jsonObj = new JSONObject(response.get().toString());
                            if ("0".equals(jsonObj.getString("code"))) {
                                //申请成功
                                SharePreferencesUtil.setshopExit(ManufactorActivity.this, "1", "2");
                                toast("申请成功！请等待后台审核！");
                                Intent intent = new Intent(ManufactorActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                toast(jsonObj.getString("msg"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toast("申请失败...");
                        }

                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every error type takes the same action of closing the wait dialog, and no message is
            // shown to the user.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof TimeoutError) {// 请求超时
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof URLError) {// URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof NotFoundCacheError) {
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof ProtocolException) {
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof ParseError) {
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            }
        }

        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };

    /**
     * Turns each existing file into a form part named head_pic that carries the file's own name.
     * Missing files are skipped, so an empty or all-missing list gives an empty part list.
     */
    private List<MultipartBody.Part> setPart(List<File> fileList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).exists()) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("head_pic", fileList.get(i).getName(), requestFile);
                parts.add(body);
            }
        }
        Log.e("imageprice", "" + parts);
        return parts;
    }

    /**
     * Checks the cached goods.png once per entry in integerList and adds it if the file exists.
     * Since getTargetPath records only index 1 and isExis blocks duplicates, this normally yields
     * zero or one file.
     */
    private List<File> setFile() {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < integerList.size(); i++) {
            File file = new File(FileUtils.getInternalCacheDirectory(context, "goods.png").getPath());
            if (file.exists()) {
                fileList.add(file);
                Log.e("filess", "" + file);
            }
        }
        return fileList;
    }

    /**
     * Builds the text parts of the upload; each value is made a string by concatenation, so the
     * location values and the form fields are all sent as text.
     */
    private HashMap<String, RequestBody> setBody() {
        HashMap<String, RequestBody> bodyHashMap = new HashMap<>();
        bodyHashMap.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + LocationHelper.getInstance().getLongitude()));
        bodyHashMap.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + LocationHelper.getInstance().getLatitude()));
        bodyHashMap.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryName));
        bodyHashMap.put("p_description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryProduce));
        // A null re_code, meaning the user-info reply has not arrived, is sent as an empty string
        // instead of the text "null".
        bodyHashMap.put("re_code", RequestBody.create(MediaType.parse("multipart/form-data"), "" + (re_code == null ? "" : re_code)));
        bodyHashMap.put("token", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SharePreferencesUtil.getStr(this, "TOKEN")));
        bodyHashMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SharePreferencesUtil.getStr(this, "USER_ID")));
        bodyHashMap.put("user_name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryPhone));
        bodyHashMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));
        Log.e("shoptypes", "" + address);
        return bodyHashMap;
    }

    /**
     * Sends the text parts and the image parts in one call. Retrofit on Android delivers the
     * callback on the main thread, so the toasts and view changes in it are allowed.
     */
    private void upLoad() {
        final Gson gson = new Gson();
        RetrofitFactory.getInstance().upload(setBody(), setPart(setFile())).enqueue(new retrofit2.Callback() {

            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                boolean succeeded = false;
                try {
                    // The untyped body is serialized back to JSON and read with JSONObject; a null
                    // body or a missing key throws and lands in the catch.
                    JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                    String code = jsonObject.getString("code");
                    // Gson reads untyped JSON numbers as Double, so a numeric code 0 comes back as
                    // "0.0"; both forms count as success.
                    if (code.equals("0") || "0.0".equals(code)) {
                        succeeded = true;
                        // On success the shop flag is stored and MainActivity is opened.
                        SharePreferencesUtil.setshopExit(ManufactorActivity.this, "1", "2");
                        ToastUtil.showText(ManufactorActivity.this, "上传成功！我们会尽快为您完成审核！");
                        Intent intenthome = new Intent(ManufactorActivity.this, MainActivity.class);
                        startActivity(intenthome);
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.showText(ManufactorActivity.this, msg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showText(ManufactorActivity.this, "申请失败...");
                }
                // The button ends disabled only after a success, so a failed or unreadable reply
                // leaves submit available for another try.
                btn_submit.setEnabled(!succeeded);
                DialogUtils.dismiss();
                Log.e("eeeeee", "12121212121");
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("orderAppraise", "" + t.getMessage());
                // A network failure re-enables submit and closes the dialog opened in onClick.
                btn_submit.setEnabled(true);
                DialogUtils.dismiss();
            }

        });
    }
}
