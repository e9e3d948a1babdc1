/*
 * Shows a list of MyfirstVip members; each row has a rounded image loaded by Glide, a phone
 * number, a time and a member-level label. The list passed to the constructor is kept by reference
 * and read by position in onBindViewHolder, so getItemCount follows its current size. Tapping a
 * phone number calls initService, which opens a dialog of actions for that number. The actions are
 * dialling it, copying it to the clipboard, or opening a second dialog that adds it to contacts as
 * a new or existing entry.
 */
package com.shopping.mall.lanke.activity.fenyetool;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.model.entity.MyfirstVip;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewJinAdapter  extends RecyclerView.Adapter<NewJinAdapter.ViewHolder> {
    /**
     * This empty list is replaced by the one passed to the constructor, which the adapter does not
     * copy.
     */
    private List<MyfirstVip> gList = new ArrayList<>();
    static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Keeps the row's root view next to the child views looked up below.
         */
        View goodsview;
        ImageView image_shop_image;
        TextView  te_vip_time;
        TextView  te_vip_mobile;
        TextView  te_vip;



        public ViewHolder(View view)
        {
            super(view);
            goodsview=view;
            image_shop_image=itemView.findViewById(R.id.image_vip);
            te_vip=itemView.findViewById(R.id.te_vip);
            te_vip_time=itemView.findViewById(R.id.te_vip_time);
            te_vip_mobile=itemView.findViewById(R.id.te_vip_mobile);
        }
    }

    /**
     * Used for Glide requests, building dialogs, reading the clipboard and starting activities.
     */
    Context context;

    public NewJinAdapter(List<MyfirstVip> goodslist, Context context){
        gList=goodslist;
        this.context=context;
    }



    @Override
    public NewJinAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_center_vip,parent,false);
        final NewJinAdapter.ViewHolder viewholder=new NewJinAdapter.ViewHolder(view);
        return viewholder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can read this row's phone number.
        final MyfirstVip titles=gList.get(position);

        // Each request rounds the corners with GlideRoundTransform and, with
        // DiskCacheStrategy.ALL, caches both the source and the transformed image on disk.
        Glide.with(context)
                .load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context)})
                .into(holder. image_shop_image);

        Glide.with(context)
                .load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.lk_logo)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                .into(holder. image_shop_image);

        Glide.with(context)
                .load(titles.getpImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.lk_logo)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 5)})
                .into(holder. image_shop_image);

        holder.te_vip_mobile.setText(titles.getVphone());
        holder.te_vip_time.setText(titles.getVtime());
        // A null or empty level shows the default visitor label in grey. Any other value is
        // appended to the label in orange.
        if (titles.getIs_vip()!=null&&!titles.getIs_vip().isEmpty()){
            holder.te_vip.setText("会员等级:"+titles.getIs_vip());
            holder.te_vip.setTextColor(Color.rgb(225,120,8));
        }else {
            holder.te_vip.setText("会员等级:普通游客");
            holder.te_vip.setTextColor(Color.rgb(77,77,77));
        }


        // Each bind installs a fresh listener, so a recycled holder always acts on the phone of
        // the row it currently shows.
        holder.te_vip_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initService(titles.getVphone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Builds and shows an item-list dialog. The chosen index picks the action, and each action
     * uses the captured phone string.
     */
    private void initService( final  String  phones){

        // Array order must match the switch cases below: 0 dials, 1 copies, 2 opens the contacts
        // sub-dialog.
        final String[] info = {"呼叫", "复制", "添加到通讯录"};
        final String[] addInfo = {"新建联系人", "添加到已有联系人"};
        final String phone = phones;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(info, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case 0:
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // NEW_TASK lets startActivity work when context is not an Activity.
                        call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(call);
                        break;
                    case 1:
                        // Writes the number to the clipboard, then reads it back trimmed to show
                        // in the confirmation toast.
                        ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        copy.setText(phone);
                        String text = copy.getText().toString().trim();
                        ToastUtil.makeText(context, "已复制" + text + "该手机号码");
                        break;
                    case 2:
                        AlertDialog.Builder add = new AlertDialog.Builder(context);
                        // Second dialog whose indexes follow addInfo: 0 creates a new contact, 1
                        // adds to an existing one.
                        add.setItems(addInfo, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case 0:
                                        Intent addNew = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"),
                                                "contacts"));
                                        addNew.setType("vnd.android.cursor.dir/person");
                                        // The number goes into the new contact's secondary phone
                                        // field.
                                        addNew.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, phone);
                                        context.startActivity(addNew);
                                        break;
                                    case 1:
                                        // INSERT_OR_EDIT lets the user pick an existing contact,
                                        // and the number is added to it as a work phone.
                                        Intent oldConstantIntent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                        oldConstantIntent.setType("vnd.android.cursor.item/contact");
                                        oldConstantIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
                                        oldConstantIntent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                                                ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                        context.startActivity(oldConstantIntent);
                                        break;
                                }
                            }
                        });
                        AlertDialog alertDialog = add.create();
                        alertDialog.show();
                        break;
                }
            }
        });

        // Only the outer dialog is shown here; the contacts dialog is created on demand inside
        // case 2.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
