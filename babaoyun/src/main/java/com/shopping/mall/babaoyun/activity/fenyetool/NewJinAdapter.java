/*
 * Binds each MyfirstVip entry to an item_user_center_vip row showing an avatar, name, user count,
 * team performance, membership level and phone number. Null or empty text fields get fixed
 * fallback labels and colours instead. Tapping the phone number calls initService, which opens a
 * dialog to dial it, copy it to the clipboard, or add it to contacts through a second dialog. The
 * row count is exactly the list size, with no footer.
 */
package com.shopping.mall.babaoyun.activity.fenyetool;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.model.entity.MyfirstVip;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewJinAdapter extends RecyclerView.Adapter<NewJinAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's reference, so any later changes
     * the caller makes to that list are shown after a notify.
     */
    private List<MyfirstVip> gList = new ArrayList<>();

    public NewJinAdapter(List<MyfirstVip> goodslist, Context context) {
        gList = goodslist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the root's layout params take
        // effect while the RecyclerView still does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_vip, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }
    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_shop_image;
        TextView te_vip_name,
                te_vip_tuijian, te_vip_time,
                te_vip_xiaji_num,tv_futou_yime,
                te_vip_jihuo,te_top_vipersonal,te_vip_level,
                te_vip_mobile,te_vip_id;
        View goodsview;
        OnItemClickListener mOnItemClickListener;
        public ViewHolder(View view) {
            super(view);
            // Keeps the row's root view. The lookups below go through itemView, which super(view)
            // has set to the same view.
            goodsview = view;
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_vip);
            te_vip_name = (TextView) itemView.findViewById(R.id.te_vip_name);
            te_vip_tuijian = (TextView) itemView.findViewById(R.id.te_vip_tuijian);
            te_vip_time = (TextView) itemView.findViewById(R.id.te_vip_time);
            te_vip_xiaji_num = (TextView) itemView.findViewById(R.id.te_vip_xiaji_num);
            te_vip_jihuo = (TextView) itemView.findViewById(R.id.te_vip_jihuo);
            te_vip_mobile = (TextView) itemView.findViewById(R.id.te_vip_mobile);
            te_vip_id = (TextView) itemView.findViewById(R.id.te_vip_id);
            tv_futou_yime = (TextView) itemView.findViewById(R.id.tv_futou_yime);

        }
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyfirstVip titles = gList.get(position);

        // The name colour is reset on every bind because holders are recycled. Both name branches
        // below set it again.
        holder.te_vip_name.setTextColor(Color.rgb(0x4d, 0x4d, 0x4d));

        // All three loads target the same ImageView. When Glide starts a new request into a view,
        // it clears that view's earlier request, so the last one is the request that completes.
        Glide.with(context)
                .load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .into(holder.image_shop_image);

        // Shows the default image while the avatar loads.
        Glide.with(context).load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context, 5))
                .into(holder.image_shop_image);

        // Shows the default image if the avatar fails to load.
        Glide.with(context).load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context, 5))
                .into(holder.image_shop_image);

        // A null or empty name shows a placeholder label in light grey. Otherwise the name is
        // prefixed with its label and shown in dark grey.
        if (titles.getPname() == null || titles.getPname().isEmpty()) {
            holder.te_vip_name.setText("姓名:暂未完善个人资料");
            holder.te_vip_name.setTextColor(Color.rgb(0xce, 0xc8, 0xc8));
        } else {
            holder.te_vip_name.setText("姓名:" + titles.getPname());
            holder.te_vip_name.setTextColor(Color.rgb(0x4d, 0x4d, 0x4d));
        }
        holder.te_vip_xiaji_num.setText("用户数量:" + titles.getVnum());
        // A null or empty total is shown as 0.0.
        if (titles.getTotalscore() == null || titles.getTotalscore().isEmpty()) {
            holder.te_vip_id.setText("团队业绩:0.0");
        } else {
            holder.te_vip_id.setText("团队业绩:" + titles.getTotalscore());
        }

        // A null or empty level shows a default visitor label in dark grey. Otherwise the level
        // text is shown in orange.
        if (titles.getIs_vip() == null || titles.getIs_vip().isEmpty()) {
            holder.te_vip_jihuo.setText("会员等级:普通游客");
            holder.te_vip_jihuo.setTextColor(Color.rgb(0x4d, 0x4d, 0x4d));
        } else {
            holder.te_vip_jihuo.setText("会员等级:" + titles.getIs_vip());
            holder.te_vip_jihuo.setTextColor(Color.rgb(0xe1, 0x78, 0x08));
        }
        holder.te_vip_mobile.setText("手机号:" + titles.getVphone());
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        // The captured final titles therefore always belongs to the entry currently shown.
        holder.te_vip_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initService(titles.getVphone());

            }
        });

    }

    /**
     * The first dialog maps list index 0 to dialling, 1 to copying and 2 to the contacts choice.
     * Choosing 2 opens a second dialog where index 0 creates a new contact and 1 adds to an
     * existing one.
     */
    private void initService(String phones) {
        final String phone = phones;
        final String[] info = {"呼叫", "复制", "添加到通讯录"};
        final String[] addInfo = {"新建联系人", "添加到已有联系人"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(info, new DialogInterface.OnClickListener() {

            @SuppressLint("MissingPermission")
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                switch (position) {
                    case 0:
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // Required when context is not an Activity; starting an activity from a
                        // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
                        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(call);
                        break;
                    case 1:
                        ClipboardManager intent = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        intent.setText(phone);
                        // Reads back the text just placed on the clipboard and trims it for the
                        // confirmation toast.
                        String text = intent.getText().toString().trim();
                        ToastUtil.makeText(context, "已复制" + text + "该手机号码");

                        break;
                    case 2:
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setItems(addInfo, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:
                                        // Opens the contact editor to create a new contact,
                                        // passing the number under the secondary-phone extra key.
                                        Intent newContact = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                                        newContact.setType("vnd.android.cursor.dir/person");
                                        newContact.putExtra("secondary_phone", phone);

                                        context.startActivity(newContact);
                                        break;
                                    case 1:
                                        // ACTION_INSERT_OR_EDIT lets the user pick an existing
                                        // contact or create one. The number is passed under the
                                        // phone extra key and typed as a work number.
                                        Intent existingContact = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                        existingContact.setType("vnd.android.cursor.item/contact");
                                        existingContact.putExtra("phone", phone);
                                        existingContact.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);

                                        context.startActivity(existingContact);
                                        break;
                                }
                            }
                        });
                        // Choosing an item in the first dialog dismisses it, so this second dialog
                        // is shown in its place.
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                        break;
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
