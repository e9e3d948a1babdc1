/*
 * Collects a real name, an ID number and two photos for identity verification, then uploads them
 * as one multipart request. Tapping either image slot stores that slot's cache file name in
 * targetPathName and opens a camera-or-album picker. When the picker returns, onActivityResult
 * compresses the chosen image into that file, marks the slot in integerList and shows the photo.
 * Submitting validates the fields and the slot count and asks for confirmation; changeHeadImg1
 * then builds the text parts and file parts and posts them. On a response code of 200 the screen
 * opens Main2Activity and closes itself.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.FileUtils;
import com.shopping.mall.lanke.utils.PhotoUtil;
import com.shopping.mall.lanke.utils.SelectPhotoPopupWindow;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.TakePhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenZhengActivity extends BaseActivity {
    Context mcontext;
    @BindView(R.id.btn_submit)
    TextView  btn_submit;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.et_tureName)
    EditText et_tureName;
    @BindView(R.id.et_sfzID)
    EditText et_sfzID;
    @BindView(R.id.iv_addimag1)
    ImageView iv_addimag1;
    @BindView(R.id.iv_addimag2)
    ImageView iv_addimag2;
    Gson gson = new Gson();
    TakePhotoUtils photoUtils = new TakePhotoUtils();
    /**
     * True when the current photo comes from the camera; it is passed to photoUtils.display and
     * kept across activity recreation.
     */
    boolean isCamera;
    /**
     * Cache file name of the slot being filled, "xq1.png" or "xq2.png". It is set on tap and read
     * again when the picker returns, so it must survive recreation.
     */
    String targetPathName;
    String imagePath;
    SelectPhotoPopupWindow selectPhotoPopupWindow;
    /**
     * Slot numbers (1 or 2) that already hold a compressed photo, each stored at most once. Submit
     * checks only its size, and setFile uses that size to count files.
     */
    List<Integer> integerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_zheng);
        ButterKnife.bind(this);
        mcontext = this;
        // Restores the pending slot and photo source, since the activity may be recreated while
        // the camera or album is in front. Without this, onActivityResult would not know which
        // file to fill.
        if (savedInstanceState != null) {
            targetPathName = savedInstanceState.getString("targetPathName");
            isCamera = savedInstanceState.getBoolean("isCamera");
        }
        initViews();
        initEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("targetPathName", targetPathName);
        outState.putBoolean("isCamera", isCamera);
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("实名认证");
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        iv_addimag1.setOnClickListener(this);
        iv_addimag2.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.iv_addimag1:
                targetPathName = "xq1.png";
                showPopuwindow(targetPathName);
                break;
            case R.id.iv_addimag2:
                targetPathName = "xq2.png";

                showPopuwindow(targetPathName);
                break;
            case R.id.btn_submit:
                // Checks run in order, and the first failure shows its toast and stops; a
                // one-character name is rejected. The photo checks look only at how many slots are
                // filled, not which ones.
                boolean isID = isIDNumber(et_sfzID.getText().toString().trim());
                if (et_tureName.getText().toString().isEmpty()) {
                    toast("请输入您的真实姓名");
                } else if (et_tureName.getText().toString().length() <= 1) {
                    toast("真实姓名太假了吧");
                } else if (et_sfzID.getText().toString().isEmpty()) {
                    toast("请输入您的真实身份证号");
                } else if (!isID) {
                    toast("请输入正确格式的身份证号");
                } else if (integerList.size() <= 0) {
                    toast("请上传身份证正面照");
                } else if (integerList.size() < 2) {
                    toast("身份证反面照也要上传额");
                } else {
                    sure_tankaung();
                }
                break;
        }
    }

    /**
     * 判断是否包含 对应位置的图片
     */
    private boolean isExis(List<Integer> integers, int p) {
        // Linear search with unboxing that returns whether p was already present and adds p when
        // it is absent. Calling it twice with 2 leaves a single entry.
        boolean isExis = false;
        for (int i = 0; i < integers.size(); i++) {
            if (p == integers.get(i)) {
                isExis = true;
                break;
            }
        }
        if (!isExis) {
            integers.add(p);
        }
        return isExis;
    }


    /**
     * 将地址转换成file
     */
    private List<MultipartBody.Part> setPart(List<File> sss) {
        // Fields are named by list position: file1, file2 and so on. A file that no longer exists
        // is skipped, but later files keep their position-based names.
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < sss.size(); i++) {
            if (sss.get(i).exists()) {
                RequestBody fileCover = RequestBody.create(MediaType.parse("multipart/form-data"), sss.get(i));
                MultipartBody.Part pat = MultipartBody.Part.createFormData("file" + (i + 1), sss.get(i).getName(), fileCover);
                partList.add(pat);
            }
        }
        return partList;
    }

    private List<File> setFile() {
        List<File> sss = new ArrayList<>();
        // Builds paths by position: with two entries it checks xq1.png, then xq2.png, in the
        // internal cache directory and keeps only the files present on disk.
        for (int i = 0; i < integerList.size(); i++) {
            File file1 = new File(FileUtils.getInternalCacheDirectory(context, "xq" + (i + 1) + ".png").getPath());
            if (file1.exists()) {
                sss.add(file1);
            }
        }
        return sss;
    }

    /**
     * 调用压缩图片的方法
     */
    private void getTargetPath(String imagePath) {
        // Compresses the source into the slot's cache file, passing 50 to compressImage; for a
        // camera shot the source and target are the same path.
        String targetPath = targetPath(targetPathName);
        PhotoUtil.compressImage(imagePath, targetPath, 50);
        // Records the slot only after compression, so integerList and the displayed image refer to
        // the same slot.
        switch (targetPathName) {
            case "xq1.png":
                isExis(integerList, 1);
                photoUtils.display(isCamera, iv_addimag1, targetPath, this);
                break;
            case "xq2.png":
                isExis(integerList, 2);
                photoUtils.display(isCamera, iv_addimag2, targetPath, this);
                break;


        }
    }

    /**
     * 赋值拍照path
     */
    private String targetPath(String targetPathName) {
        String targetPath = FileUtils.getInternalCacheDirectory(this, targetPathName).getPath();
        return targetPath;
    }


    /**
     * 初始化选择图片的弹窗
     */
    public void showPopuwindow(final String targetPathName) {
        // A new popup is built on each tap. The listener captures the file name, so the camera
        // writes straight into that slot's cache file.
        selectPhotoPopupWindow = new SelectPhotoPopupWindow(this, new SelectPhotoPopupWindow.SelectPhotoPopupWindowListener() {
            @Override
            public void onClickCameraPhoto() {
                isCamera = true;
                photoUtils.startCamera(RenZhengActivity.this, targetPathName);
            }

            @Override
            public void onClickAlbumPhoto() {
                isCamera = false;
                photoUtils.openAlbum(RenZhengActivity.this);
            }
        });
        selectPhotoPopupWindow.showPopupWindow();
    }


    /**
     * 设置相册后的回掉
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1://拍照返回来的数据
                // -1 is Activity.RESULT_OK, so a cancelled camera leaves the slot untouched. The
                // camera wrote to targetPath(targetPathName), so that path is the source.
                if (resultCode == -1) {
                    imagePath = targetPath(targetPathName);
                    getTargetPath(imagePath);
                }
                break;
            case 2://选择相册的返回数据

                if (resultCode == -1) {
                    // photoUtils turns the album result into a file path before compression; a
                    // cancelled pick leaves the slot untouched.
                    imagePath = photoUtils.getPhotoPath(data, this);
                    getTargetPath(imagePath);
                }
                break;

        }
    }


    //创建partmap集合
    private HashMap<String, RequestBody> setheadBody() {
        // Shows the loading dialog as a side effect, and both upload callbacks dismiss it. The
        // user id and token come from shared preferences; the name is sent as typed and the ID
        // number is trimmed.
        DialogUtils.showDialog(mcontext, "上传中...");
        HashMap<String, RequestBody> stringRequestBodyHashMap = new HashMap<>();
        stringRequestBodyHashMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), SharePreferencesUtil.getStr(mcontext, "USER_ID")));
        stringRequestBodyHashMap.put("token", RequestBody.create(MediaType.parse("multipart/form-data"), SharePreferencesUtil.getStr(mcontext, "TOKEN")));
        stringRequestBodyHashMap.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), et_tureName.getText().toString()));
        stringRequestBodyHashMap.put("card_no", RequestBody.create(MediaType.parse("multipart/form-data"), et_sfzID.getText().toString().trim()));
        return stringRequestBodyHashMap;
    }


    /**上传实名认证信息网络请求*/
    private void changeHeadImg1() {
        // setheadBody runs before setFile and setPart, so the dialog is already showing while the
        // files are gathered.
        RetrofitFactory.getInstance().post_uploadSIDimg(setheadBody(), setPart(setFile())).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    Log.e("response", "" + gson.toJson(response.body()));
                    // The untyped body is serialized back to JSON and parsed as SuccessBeen so its
                    // code and message can be read.
                    SuccessBeen successBeen = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {


                    }.getType());
                    // Code 200 means accepted: go to the main screen and close this one. Any other
                    // code shows the server's message, and a non-2xx HTTP status only dismisses
                    // the dialog.
                    if (successBeen.getCode() == 200) {
                        toast("认证成功");
                        Intent intent = new Intent(mcontext, Main2Activity.class);
                        startActivity(intent);
                        defaultFinish();
                    } else {
                        toast(successBeen.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("网络繁忙，请稍后再试...");

            }
        });
    }

    /**确认提交*/
    private void sure_tankaung() {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.layout_sure_trading, null);
        // Confirmation dialog: confirming starts the upload and closes it, while cancelling only
        // closes it.
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(mcontext, 0, 0, v, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_quxiao = (TextView) v.findViewById(R.id.tv_quxiao);
        TextView tv_jubaoTitle = (TextView) v.findViewById(R.id.tv_jubaoTitle);
        tv_jubaoTitle.setText("确认提交该身份信息？");
        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeHeadImg1();
                mMyDialog.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });

    }

    /**
     * 判断字符串是否是身份证号
     */
    private boolean isIDNumber(String phoneStr) {
        // Two anchored alternatives. The first is 15 characters: a nonzero digit, seven digits, a
        // two-digit field from 00 to 12, a two-digit field starting 0, 1 or 2 or equal to 30 or
        // 31, then three digits. The second is 18 characters: a nonzero digit, five digits, a
        // four-digit block starting nonzero, the same two fields, three digits, then a digit or X.
        // A lowercase x fails.
        String rexg = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
        Pattern pattern = Pattern.compile(rexg);
        Matcher matcher = pattern.matcher(phoneStr);
        return matcher.find();
    }
}
