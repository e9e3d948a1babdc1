/*
 * Fetches a list of videos from the server and shows their titles, opening the matching URL when a
 * row is tapped. onCreateView binds an ArrayAdapter to titles and then calls showVideos, which
 * posts the type() value and fills titles and urls from the reply's "data" array. onItemClick
 * reads urls by the tapped row position. After each reply or failure, the empty-state view shows
 * only when no titles have been loaded.
 */
package com.shopping.mall.lanke.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First tab of VideoFragment: the company's promotional videos (index/get_videos, type "1"); a tap
 * plays one in the device's video player. Chanpingfragment and Jiaochengfragment list the product
 * and tutorial videos the same way.
 */
public class Qiyefragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * titles and urls are filled in the same loop, so index i in each belongs to the same video.
     */
    List<String> titles = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    ArrayAdapter<String> adapter;
    View tv_video_emity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_list, container, false);
        tv_video_emity = v.findViewById(R.id.tv_video_emity);
        // The adapter wraps the titles list itself, so items added to titles appear once
        // notifyDataSetChanged runs.
        adapter = new ArrayAdapter<>(v.getContext(), android.R.layout.simple_list_item_1, titles);
        ListView lv_video = (ListView) v.findViewById(R.id.lv_video);
        lv_video.setAdapter(adapter);
        lv_video.setOnItemClickListener(this);
        // The request starts only after the adapter and the list view exist, because the callback
        // uses both.
        showVideos();
        return v;
    }

    /** The kind of video listed: 1 company, 2 product, 3 tutorial. */
    protected String type() {
        return "1";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The row position indexes urls directly, which holds because the rows come from titles in
        // the same order.
        intent.setDataAndType(Uri.parse(urls.get(position)), "video/*");
        startActivity(intent);
    }

    private void showVideos() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("type", type());
        RetrofitFactory.getInstance().show_index_video(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // isAdded stops the callback from touching views once the fragment is no longer
                // attached.
                if (response.isSuccessful() && isAdded()) {
                    JsonObject reply = new Gson().toJsonTree(response.body()).getAsJsonObject();
                    // A "data" value that is not an array adds nothing, so with no earlier titles
                    // the empty view shows.
                    if (reply.get("data").isJsonArray()) {
                        for (JsonElement video : reply.getAsJsonArray("data")) {
                            titles.add(video.getAsJsonObject().get("title").getAsString());
                            urls.add(video.getAsJsonObject().get("video_url").getAsString());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    tv_video_emity.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isAdded()) {
                    // On failure the lists stay as they are, and the placeholder shows only if
                    // nothing was loaded before.
                    tv_video_emity.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
