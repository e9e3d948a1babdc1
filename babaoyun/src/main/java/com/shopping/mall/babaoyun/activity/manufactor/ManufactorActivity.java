/*
 * Runs a shop application form. On start it fetches the user's info to learn a leader referral
 * code. The submit button then checks four text fields and uploads them through Retrofit as a
 * multipart request, together with the location, the stored token and user id, and at most one
 * picked image. Camera, album and crop results are compressed into a cache file, and its slot is
 * recorded in integerList, which setFile reads to decide whether an image goes along. NoHttp
 * requests share one listener that routes replies by their what code (5 for user info, 8 for the
 * plain form request) and shows and dismisses a wait dialog.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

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
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.web.AboutmeActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.GetUserinfo;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.FileUtils;
import com.shopping.mall.babaoyun.utils.ImageChange;
import com.shopping.mall.babaoyun.utils.LocationHelper;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.PhotoUtil;
import com.shopping.mall.babaoyun.utils.SelectPhotoPopupWindow;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.TakePhotoUtils;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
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
    SelectPhotoPopupWindow selectPhotoPopupWindow;
    Intent intent;
    View footView;
    String imagePath;
    /**
     * Cache file name that the next compressed picture is written to. getTargetPath records and
     * shows the picture only while this is still "goods.png", and setFile always looks for that
     * same fixed name.
     */
    String targetPathName = "goods.png";
    TakePhotoUtils photoUtils = new TakePhotoUtils();
    /**
     * Slots that already hold a picture. Only index 1 is ever added, and isExis adds it at most
     * once, so the list holds zero or one entry and the upload carries at most one file.
     */
    List<Integer> integerList = new ArrayList<>();
    boolean isCamera, isfoot;
    ImageChange imageChange;
    /**
     * Trimmed form values captured by onClick before upload. setBody and add_supplier read them
     * from these fields, not from the views.
     */
    private String factoryPhone, factoryName, factoryProduce, address;
    /**
     * Filled only by the user-info response (what == 5); until then it is null and is sent as an
     * empty text in the multipart body.
     */
    private String re_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initViews and initEvents touch them, and
        // initEvents ends by starting the user-info request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufactor);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_manu_factor_title));
        rl_back.setVisibility(View.VISIBLE);
        // The contact link gets its text but is hidden, so its case in onClick runs only if the
        // view is made visible again.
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
        // Starts the user-info request now so that re_code may be filled before the user submits;
        // a submit that arrives before the reply goes out without it.
        handlerUserData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Fields are checked in screen order: name, contact, address, description. The
                // first empty one shows a toast and returns, so no dialog opens and nothing is
                // sent.
                factoryName = ed_user_name.getText().toString().trim();
                if (TextUtils.isEmpty(factoryName)) {
                    toast("请输入店铺名");
                    return;
                }
                factoryPhone = ed_user_phone.getText().toString().trim();
                if (TextUtils.isEmpty(factoryPhone)) {
                    toast("请输入联系人");
                    return;
                }
                address = ed_factor_phone_address.getText().toString().trim();
                if (TextUtils.isEmpty(ed_factor_phone_address.getText().toString().trim())) {
                    toast("请输入店铺地址");
                    return;
                }
                factoryProduce = ed_user_produce.getText().toString().trim();
                if (TextUtils.isEmpty(factoryProduce)) {
                    toast("请输入店铺简介");
                    return;
                }
                // This progress dialog is separate from mWaitDialog and is closed only by upLoad's
                // callbacks.
                DialogUtils.showDialog(this, "正在上传中...");
                upLoad();
                break;
            case R.id.iv_changeImage:
                // Tapping the picture only shows a notice; choosing a photo goes through
                // showPopuwindow instead.
                ToastUtil.makeText(ManufactorActivity.this, "前期请多多支持示例商店，后期功能将陆续开放！");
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
     * 显示弹窗
     */
    public void showPopuwindow(String targetName) {
        isfoot = true;

        // The camera choice stores the requested name in targetPathName so that request code 1
        // reads its output from the same cache path. The album choice keeps the current name.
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
     * 获取缓存目录下的文件路径
     */
    private String targetPath(String name) {
        // The path is the named file in the internal cache directory, so the same name always
        // yields the same path and each new picture overwrites the last one.
        String path = FileUtils.getInternalCacheDirectory(context, name).getPath();
        return path;
    }

    /**
     * 判断是否存在，不存在则加入列表
     */
    private boolean isExis(List<Integer> integers, int index) {
        // Linear scan. It returns true when index is already present and leaves the list
        // unchanged; otherwise it appends index and returns false. For example, [] with 1 gives
        // false and leaves [1]; a second call with 1 then returns true.
        boolean z;
        for (int i = 0; i < integers.size(); i++) {
            if (index == integers.get(i)) {
                z = true;
                return z;
            }
        }
        integers.add(index);
        z = false;
        return z;
    }

    /**
     * 设置文件路径到对应的地方
     */
    private void getTargetPath(String imagePath) {
        // 压缩图片后写入目标路径
        String targetPath = targetPath(targetPathName);
        // Compresses the chosen image into the cache file named by targetPathName; setFile later
        // reads this file as the upload source.
        PhotoUtil.compressImage(imagePath, targetPath, 100);
        switch (targetPathName) {
            case "goods.png":
                // Marks slot 1 as filled; the return value is ignored because adding the same
                // index twice has no effect.
                isExis(integerList, 1);
                // Memory and disk caches are skipped because the file path stays the same between
                // picks, and a cached copy would keep showing the older picture.
                Glide.with(context).load(targetPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_changeImage);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Request 1 reads the camera output from the cache path; request 2 reads the picked
            // image and the crop result its output file.
            case 1:
                if (resultCode == RESULT_OK) {
                    imagePath = targetPath(targetPathName);
                    getTargetPath(imagePath);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    imagePath = photoUtils.getPhotoPath(data, context);
                    getTargetPath(imagePath);
                }
                break;
            // UCrop reports under its own request code. An error result goes to
            // PhotoUtil.handleCropError, and any other result code, as with the other cases, does
            // nothing.
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    imagePath = UCrop.getOutput(data).getPath();
                    getTargetPath(imagePath);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    PhotoUtil.handleCropError(cropError);
                }

                break;

        }
    }

    /**
     * 获取用户信息
     */
    private void handlerUserData() {
        // Without a network the request is never queued, so re_code stays null for this screen.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        } else {
            // A fresh WaitDialog is created for each request; the shared listener shows it in
            // onStart and closes it in onFailed or onFinish.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The signature is the MD5 of the stored token, then the user id, then PostData.key,
            // joined with no separators. For example, token "ab" and user id "7" hash "ab7"
            // followed by the key; another order gives another signature.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // What code 5 routes the reply to the user-info branch of onSucceed.
            requestQueue.add(5, request, onResponseListener);
        }
    }

    /**
     * Sends the same form values as setBody, but as plain POST fields under what code 8, with a
     * signature over them.
     */
    private void add_supplier(String factoryName, String factoryPhone, String factoryProduce, String address) {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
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
            // The signed text joins longitude, latitude, name, contact and description, then token
            // and user id, which is not the order the fields are added. re_code joins only when it
            // is non-empty, and the key always comes last, so an empty re_code leaves the user id
            // directly before the key.
            buffer.append(LocationHelper.getInstance().getLongitude()).append(LocationHelper.getInstance().getLatitude()).append(factoryName).
                    append(factoryPhone).append(factoryProduce).append(SharePreferencesUtil.getStr(this, "TOKEN")).append(SharePreferencesUtil.getStr(this, "USER_ID"));
            if (!TextUtils.isEmpty(re_code)) {
                buffer.append(re_code);
            }
            buffer.append(PostData.key);
            request.add(PostData.sign, MD5.GetMD5Code(buffer.toString()));

            Log.d("TTTT", PostData.user_id + "=" + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.user_name + "=" + factoryPhone + PostData.name + "=" + factoryName+PostData.p_description+"="+factoryProduce + PostData.longitude + "=" + LocationHelper.getInstance().getLongitude() + PostData.latitude + "=" + LocationHelper.getInstance().getLatitude() + PostData.re_code + "=" + re_code + PostData.sign + "=" + MD5.GetMD5Code(buffer.toString()));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // What code 8 routes the reply to the application-result branch of onSucceed.
            requestQueue.add(8, request, onResponseListener);
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {

        @Override
        public void onStart(int what) {
            // Shows the dialog only if it exists and is not already up, and never while the
            // activity is finishing, since its window may already be going away.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }

        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with any HTTP status other than 200 are dropped without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                switch (what) {
                    case 5:
                        try {
                            GetUserinfo get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                            if (get_userinfo != null) {
                                // This is the only place re_code is set. A missing data object
                                // throws here, and the catch below then leaves the earlier value
                                // in place.
                                re_code = get_userinfo.getData().getLeader_re_code();
                            } else {
                                // A null parse result shows an error toast and leaves re_code
                                // unchanged.
                                toast("\u83B7\u53D6\u4E2A\u4EBA\u4FE1\u606F\u5931\u8D25");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        JSONObject jsonObj;
                        try {
                            jsonObj = new JSONObject(response.get().toString());
                            // getString throws when "code" is absent, and the catch turns that
                            // into the failure toast.
                            String co = jsonObj.getString("code");
                            if ("0".equals(co)) {
                                // Stores the shop state in preferences before moving to the main
                                // screen.
                                SharePreferencesUtil.setshopExit(ManufactorActivity.this, "1", "2");
                                toast("申请成功！请等待后台审核！");
                                Intent intent = new Intent(ManufactorActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                // Any non-zero code shows the server's own message.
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
            // Every exception type ends in the same action, closing the wait dialog. The branches
            // differ only in which failure they name, and none of them shows a message to the
            // user.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {// 请求超时
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {// URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {
                // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }

        @Override
        public void onFinish(int what) {
            // Also runs after success, so the dialog closes in every outcome; the isShowing check
            // makes the repeat dismiss after onFailed do nothing.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    /**
     * 添加图片参数
     */
    private List<MultipartBody.Part> setPart(List<File> fileList) {
        // Each existing file becomes a form part named "head_pic" that carries its own file name.
        // Missing files are skipped, so an empty list gives no image part at all.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("head_pic", fileList.get(i).getName(), requestFile);
                parts.add(body);
            }
        }
        // Logs the built parts under the "imageprice" tag.
        Log.e("imageprice", "" + parts);
        return parts;
    }

    /**
     * 设置我们的文件
     */
    private List<File> setFile() {
        // Adds the cached "goods.png" once per entry in integerList, and only if the file exists.
        // Since the list holds at most one entry, the result is empty or a single file.
        List<File> fileList = new ArrayList<>();
        File file;
        for (int i = 0; i < integerList.size(); i++) {
            file = new File(FileUtils.getInternalCacheDirectory(context, "goods.png").getPath());
            if (file.exists()) {
                fileList.add(file);
                Log.e("filess", "" + file);
            }
        }
        return fileList;
    }

    /**
     * 设置请求body
     */
    private HashMap<String, RequestBody> setBody() {
        // Each value is turned into text with "" + value, so a null field would be sent as the
        // text "null". The four form values cannot be empty here because onClick checks them
        // before calling upLoad.
        HashMap<String, RequestBody> bodyHashMap = new HashMap<>();
        // Coordinates are read from LocationHelper at send time and sent as text.
        bodyHashMap.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + LocationHelper.getInstance().getLongitude()));
        bodyHashMap.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + LocationHelper.getInstance().getLatitude()));
        bodyHashMap.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryName));
        bodyHashMap.put("p_description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryProduce));
        bodyHashMap.put("re_code", RequestBody.create(MediaType.parse("multipart/form-data"), "" + (re_code == null ? "" : re_code)));
        bodyHashMap.put("token", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SharePreferencesUtil.getStr(this, "TOKEN")));
        bodyHashMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + SharePreferencesUtil.getStr(this, "USER_ID")));
        bodyHashMap.put("user_name", RequestBody.create(MediaType.parse("multipart/form-data"), "" + factoryPhone));
        bodyHashMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));
        // Logs the address field under the "shoptypes" tag.
        Log.e("shoptypes", "" + address);
        return bodyHashMap;
    }

    /**
     * 上传店铺申请资料
     */
    private void upLoad() {
        Gson gson = new Gson();
        // setFile runs first and setPart wraps its files, while setBody builds the text parts. The
        // call is queued, and its callbacks update this screen.
        RetrofitFactory.getInstance().upload(setBody(), setPart(setFile())).enqueue(new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                try {

                    // The body is written back to JSON with Gson so that JSONObject can read
                    // "code" and "msg" whatever type the call produced. A null body becomes
                    // "null", which JSONObject rejects, so it lands in the catch.
                    JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                    String code = jsonObject.getString("code");
                    // Both "0" and "0.0" count as success, so a zero passes whether it comes back
                    // as text or as a decimal number.
                    if (code.equals("0") || "0.0".equals(code)) {
                        // Disabling the button after a success stops the same application from
                        // being sent twice.
                        btn_submit.setEnabled(false);
                        SharePreferencesUtil.setshopExit(ManufactorActivity.this, "1", "2");
                        ToastUtil.showText(ManufactorActivity.this, "上传成功！我们会尽快为您完成审核！");
                        Intent intenthome = new Intent(ManufactorActivity.this, MainActivity.class);
                        startActivity(intenthome);
                    } else {
                        // Any other code shows the server's message.
                        ToastUtil.showText(ManufactorActivity.this, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showText(ManufactorActivity.this, "申请失败...");
                }
                // Only a success code disables the button; error codes and unreadable replies
                // leave it enabled so the form can be sent again.
                DialogUtils.dismiss();
                // Logs a fixed marker under the "eeeeee" tag after the response is handled.
                Log.e("eeeeee", "12121212121");
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("orderAppraise", "" + t.getMessage());
                // After a transport failure the button is turned on again and the dialog closed,
                // so the user can retry.
                btn_submit.setEnabled(true);
                DialogUtils.dismiss();
            }
        });
    }

}
