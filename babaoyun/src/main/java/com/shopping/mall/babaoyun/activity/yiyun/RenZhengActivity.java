/*
 * Collects a real name, an identity-card number and two card photos, then uploads them together as
 * one multipart request. Tapping either image slot stores that slot's file name in targetPathName
 * and opens a camera/album chooser. onActivityResult then compresses the picked picture into that
 * cache file, shows it in the slot and adds the slot number to integerList. Submit runs the field
 * checks in a fixed order and asks for confirmation. Only after confirmation are the text fields
 * and file parts built and posted. targetPathName must last through the camera round trip, so it
 * is saved and restored with the instance state.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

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
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.FileUtils;
import com.shopping.mall.babaoyun.utils.PhotoUtil;
import com.shopping.mall.babaoyun.utils.SelectPhotoPopupWindow;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.TakePhotoUtils;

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
import retrofit2.Response;

public class RenZhengActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.et_tureName)
    EditText et_tureName;
    @BindView(R.id.et_sfzID)
    EditText et_sfzID;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_addimag1)
    ImageView iv_addimag1;
    @BindView(R.id.iv_addimag2)
    ImageView iv_addimag2;

    /**
     * Set to this activity in onCreate and used for dialogs, preference reads and intents.
     */
    Context mcontext;
    Gson gson = new Gson();
    TakePhotoUtils photoUtils = new TakePhotoUtils();//拍照
    /**
     * Slot numbers (1 or 2) whose photo has been picked; isExis adds each number only once. Its
     * size drives both the submit checks and how many cache files setFile looks for.
     */
    List<Integer> integerList = new ArrayList<>();
    SelectPhotoPopupWindow selectPhotoPopupWindow;
    /**
     * Cache file name of the slot being filled, "xq1.png" or "xq2.png". It must still hold the
     * right value when onActivityResult runs, which is why it goes into the saved instance state.
     */
    String targetPathName;
    /**
     * Records whether the last pick came from the camera, so display is told the source.
     */
    boolean isCamera;
    String imagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a result that arrives after the activity was recreated
        // during the camera trip still goes to the right slot.
        if (savedInstanceState != null) {
            targetPathName = savedInstanceState.getString("targetPathName");
        }
        setContentView(R.layout.activity_ren_zheng);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("targetPathName", targetPathName);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_addimag1:

                // Slot 1 writes to xq1.png in the internal cache; setFile later depends on the
                // same naming.
                targetPathName = "xq1.png";
                showPopuwindow(targetPathName);

                break;
            case R.id.iv_addimag2:
                targetPathName = "xq2.png";
                showPopuwindow(targetPathName);
                break;
            case R.id.btn_submit:
                // The checks below run in order, and the first one that fails shows its message
                // and stops submission. The name is not trimmed, but the number is.
                boolean isSFZid = false;
                isSFZid = isIDNumber(et_sfzID.getText().toString().trim());

                if (et_tureName.getText().toString().isEmpty()) {
                    toast("请输入您的真实姓名");
                    break;
                }

                // A single-character name is rejected; two or more characters pass.
                if (et_tureName.getText().toString().length()<=1) {
                    toast("真实姓名太假了吧");
                    break;
                }

                if (et_sfzID.getText().toString().isEmpty()) {
                    toast("请输入您的真实身份证号");
                    break;
                }
                if (!isSFZid){
                    toast("请输入正确格式的身份证号");
                    break;
                }

                // These two checks count entries, not which slots were filled. Size 0 reports the
                // first photo missing and size 1 reports the second, whichever slot holds the one
                // photo.
                if (integerList.size() <= 0) {
                    toast("请上传身份证正面照");
                    break;
                }

                if (integerList.size() < 2) {
                    toast("身份证反面照也要上传额");
                    break;
                }

                // Passing every check only opens the confirmation dialog; the upload starts from
                // its confirm button.
                sure_tankaung();

                break;
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /**
     * Returns true if index is already in the list; otherwise appends it and returns false, so
     * repeated picks for one slot never grow the list. Example: [1] with index 1 gives true and
     * stays [1]; with index 2 it gives false and becomes [1, 2].
     */
    private boolean isExis(List<Integer> integers, int index) {
        boolean b = false;
        for (int i = 0; i < integers.size(); i++) {
            if (index == integers.get(i)) {
                b = true;
                return b;
            }
        }
        integers.add(index);
        return b;
    }

    /**
     * Wraps each existing file as a multipart part named by its position in mlist (file1, file2
     * and so on) with the file's own name. Missing files are skipped but still use up their
     * position number.
     */
    private List<MultipartBody.Part> setPart(List<File> mlist) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).exists()) {
                RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), mlist.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("file" + (i + 1), mlist.get(i).getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * Checks xq1.png up to xq{n}.png in the internal cache, where n is integerList's size, and
     * keeps only the files that exist. With both slots filled it returns the two files in slot
     * order.
     */
    private List<File> setFile() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < integerList.size(); i++) {
            File file = new File(FileUtils.getInternalCacheDirectory(context, "xq" + (i + 1) + ".png").getPath());
            if (file.exists())
                files.add(file);
        }
        return files;
    }

    /**
     * Compresses the picked image into the current slot's cache file, passing 50 to compressImage.
     * It then records the slot and shows the compressed file in that slot's ImageView. Any name
     * other than the two slot names does nothing after compressing.
     */
    private void getTargetPath(String imagePath) {
        String targetPath = targetPath(targetPathName);
        PhotoUtil.compressImage(imagePath, targetPath, 50);
        switch (targetPathName) {
            case "xq1.png":
                isExis(integerList, 1);
                photoUtils.display(isCamera, iv_addimag1, targetPath, RenZhengActivity.this);
                break;
            case "xq2.png":
                isExis(integerList, 2);
                photoUtils.display(isCamera, iv_addimag2, targetPath, RenZhengActivity.this);
                break;
        }
    }

    /**
     * Each call builds a new chooser. The camera branch uses the captured targetName, while the
     * album result is later routed through targetPathName.
     */
    public void showPopuwindow(String targetName) {
        selectPhotoPopupWindow = new SelectPhotoPopupWindow(RenZhengActivity.this, new SelectPhotoPopupWindow.SelectPhotoPopupWindowListener() {
            @Override
            public void onClickCameraPhoto() {
                isCamera = true;
                photoUtils.startCamera(RenZhengActivity.this, targetName);
            }

            @Override
            public void onClickAlbumPhoto() {
                isCamera = false;
                photoUtils.openAlbum(RenZhengActivity.this);
            }
        });
        selectPhotoPopupWindow.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // For request code 1 the picture is already at the slot's cache path that was given to
            // startCamera, so compression reads and writes the same file.
            case 1:
                if (resultCode == RESULT_OK) {
                    imagePath = targetPath(targetPathName);
                    getTargetPath(imagePath);
                }
                break;
            // For request code 2 the path comes from the returned intent via getPhotoPath. Results
            // that are not RESULT_OK are ignored for both codes.
            case 2:
                if (resultCode == RESULT_OK) {
                    imagePath = photoUtils.getPhotoPath(data, this);
                    getTargetPath(imagePath);
                }
                break;
        }
    }

    private String targetPath(String name) {
        String targetPath = FileUtils.getInternalCacheDirectory(RenZhengActivity.this, name).getPath();
        return targetPath;
    }

    /**
     * Besides building the four text fields, this shows the upload progress dialog, which both
     * callbacks in changeHeadImg1 dismiss.
     */
    private HashMap<String, RequestBody> setheadBody() {
        DialogUtils.showDialog(mcontext, "上传中...");
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        // user_id and token come from stored preferences. name is sent as typed and card_no
        // trimmed, matching what isIDNumber checked.
        hashMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                SharePreferencesUtil.getStr(mcontext, "USER_ID")));

        hashMap.put("token", RequestBody.create(MediaType.parse("multipart/form-data"),
                SharePreferencesUtil.getStr(mcontext, "TOKEN")));

        hashMap.put("name", RequestBody.create(MediaType.parse("multipart/form-data"),
                et_tureName.getText().toString()));

        hashMap.put("card_no", RequestBody.create(MediaType.parse("multipart/form-data"),
                et_sfzID.getText().toString().trim()));
        return hashMap;
    }

    private void changeHeadImg1() {
        // Arguments are evaluated left to right, so the progress dialog appears before the files
        // are gathered and wrapped into parts.
        RetrofitFactory.getInstance().post_uploadSIDimg(setheadBody(), setPart(setFile()))
                .enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        // The body is turned back into JSON and parsed as SuccessBeen. Code 200
                        // opens Main2Activity and closes this screen; any other code shows the
                        // server's message. An unsuccessful HTTP status only closes the dialog.
                        if (response.isSuccessful()) {
                            Log.e("response", "" + gson.toJson(response.body()));
                            SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                            }.getType());
                            if (data.getCode() == 200) {
                                toast("认证成功");
                                Intent i2 = new Intent(mcontext, Main2Activity.class);
                                startActivity(i2);
                                defaultFinish();
                            } else {
                                toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // On request failure the dialog is closed and a generic busy message is
                        // shown.
                        DialogUtils.dismiss();
                        toast("网络繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * Shows a cancelable confirmation dialog built from layout_sure_trading. Confirming starts the
     * upload and closes the dialog; cancelling only closes it.
     */
    private void sure_tankaung() {

        View viewww = LayoutInflater.from(mcontext).inflate(R.layout.layout_sure_trading, null);
        MyQiandaoDialog mMyDialog = new MyQiandaoDialog(mcontext, 0,
                0, viewww, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_quxiao = viewww.findViewById(R.id.tv_quxiao);
        TextView tv_jubaoTitle = viewww.findViewById(R.id.tv_jubaoTitle);
        TextView tv_sure = viewww.findViewById(R.id.tv_sure);
        tv_jubaoTitle.setText("确认提交该身份信息？");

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
     * Accepts a 15-digit form (nonzero first digit and seven more digits, a month field 00 to 12,
     * a day field, three digits). It also accepts an 18-digit form (six digits, a four-digit year
     * not starting with 0, the same month and day fields, three digits, then a digit or uppercase
     * X). Both alternatives are anchored, so find must match the whole string, and a lowercase x
     * at the end fails.
     */
    private boolean isIDNumber(String IDNumber) {
        // 15 位或 18 位身份证号码
        String regularExpression = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|" +
                "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";

        Pattern p2 = Pattern.compile(regularExpression);
        Matcher m2 = p2.matcher(IDNumber);
        return m2.find();

    }

}
