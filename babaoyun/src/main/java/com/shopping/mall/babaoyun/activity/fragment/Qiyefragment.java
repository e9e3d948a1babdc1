/*
 * Loads the videos of one type from the server and shows each as a two-line row whose tap hands
 * the video's URL to whatever app can play video. onCreateView inflates the layout, binds the
 * views, installs an inline adapter over the shared videos list, and then sends type() in the
 * request body. The callback appends each returned object to videos, then refreshes the adapter
 * and the empty hint. Subclasses override only type(), so every tab shares this flow.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The company's videos (index/get_videos type 1) in VideoFragment's first tab; Chanpingfragment and
 * Jiaochengfragment list the product and tutorial videos. A tap plays the video in a video player.
 */
public class Qiyefragment extends Fragment {

    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    /**
     * Filled only by the response callback, while the adapter reads it on every count and bind, so
     * it has to change before notifyDataSetChanged is called.
     */
    List<JsonObject> videos = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, v);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter uses the platform two-line item layout, so rows need no holder class or
        // layout of their own.
        rv_order.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Final so that the click listener captures this row's own object; each object is
                // expected to carry string "title" and "video_url" members.
                final JsonObject video = videos.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(video.get("title").getAsString());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("点击播放");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(video.get("video_url").getAsString()), "video/*");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.makeText(getActivity(), "没有可以播放视频的应用");
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        HashMap<String, Object> body = new HashMap<>();
        // For example, Chanpingfragment sends type "2", so the server returns product videos.
        body.put("type", type());
        RetrofitFactory.getInstance().show_index_video(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // An unsuccessful HTTP status takes no branch, so both the list and the hint stay
                // as the layout left them.
                if (response.isSuccessful()) {
                    // The body arrives as a plain Object, so Gson turns it back into a JSON tree
                    // to reach its "data" array.
                    for (JsonElement e : gson.toJsonTree(response.body()).getAsJsonObject().getAsJsonArray("data")) {
                        videos.add(e.getAsJsonObject());
                    }
                    tv_order_emity.setText("暂无视频");
                    // An empty "data" array leaves videos empty and shows the "暂无视频" hint; any
                    // video hides it.
                    tv_order_emity.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                    rv_order.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed call adds nothing, so the hint appears only when no video has been
                // loaded yet.
                tv_order_emity.setText("暂无视频");
                tv_order_emity.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        return v;
    }

    /**
     * The kind of video: 1 company, 2 products, 3 tutorials.
     */
    protected String type() {
        // "1" selects the company videos shown in the first tab.
        return "1";
    }
}
