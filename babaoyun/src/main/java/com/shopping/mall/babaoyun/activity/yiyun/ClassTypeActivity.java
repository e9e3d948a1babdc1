/*
 * Shows one tab per subcategory of the category given by the launching intent's cat_id, with the
 * intent's title as the heading. show_typelist fetches the subcategories and fills parallel name
 * and id lists, which become the arrays titles and typeid. Only after that does it attach the
 * pager adapter and TabLayout. Each tab gets a custom text view, and selection changes restyle it.
 * An empty result shows tv_emtiy and sets up no tabs.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fragment.TabFragment;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ClasstypeBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTypeActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager viewPager;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_emtiy)
    TextView tv_emtiy;
    /**
     * titles and typeid are parallel: index i in both refers to the same subcategory, and both
     * stay null until a non-empty response arrives.
     */
    private String[] titles;
    private String[] typeid;
    private MyAdapter adapter;
    /**
     * Only its size is read, by getCount; getItem builds its own fragments instead of returning
     * these.
     */
    private List<Fragment> list;
    Context mcontext;
    List<String> classnamelist = new ArrayList<>();
    List<String> classidlist = new ArrayList<>();
    Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_type);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {
        // The heading comes from the "title" extra; with no extra the text is set to null.
        te_sendmessage_title.setText(getIntent().getStringExtra("title"));

        // The tabs are built later, in the callback, so the screen starts with the title and no
        // tabs.
        show_typelist();
    }


    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    //商品列表的查询
    private HashMap<String, Object> setlistBean() {
        HashMap<String, Object> body = new HashMap<>();
        // cat_id is taken straight from the intent extra and may be null if the launcher did not
        // set it.
        body.put("cat_id", getIntent().getStringExtra("cat_id"));
        Log.e("cat",""+body.toString());
        return body;
    }

    private void show_typelist() {
        RetrofitFactory.getInstance().show_class_list(setlistBean()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    ClasstypeBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ClasstypeBeen>() {
                    }.getType());
                    // Any code other than 0 leaves the screen without tabs and shows no message.
                    if (data.getCode() == 0) {
                        if (!(data.getData().size() > 0)) {
                            tv_emtiy.setVisibility(View.VISIBLE);
                        } else {
                            for (int i = 0; i < data.getData().size(); i++) {

                                classnamelist.add(data.getData().get(i).getName());
                                // Ids are stored as text and parsed back to int in getItem.
                                classidlist.add(data.getData().get(i).getId()+"");

                            }
                            // The arrays are filled before the adapter is created, because getItem
                            // and getPageTitle index into them.
                            titles = classnamelist.toArray(new String[classnamelist.size()]);
                            typeid = classidlist.toArray(new String[classidlist.size()]);

                            // One placeholder per title makes getCount equal the number of
                            // subcategories, for example 3 names give 3 pages.
                            list = new ArrayList<>();
                            for (int i = 0; i < titles.length; i++) {
                                list.add(new TabFragment());
                            }

                            adapter = new MyAdapter(getSupportFragmentManager());
                            viewPager.setAdapter(adapter);
                            // setupWithViewPager creates one tab per page from getPageTitle; the
                            // loop below then replaces each tab's content with the inflated
                            // layout_tab2 view.
                            tabLayout.setupWithViewPager(viewPager);

                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = tabLayout.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(getTabViews(i));//加载自己的布局
                                }
                            }

                            // Tab 0 is styled as selected by hand, because the listener is added
                            // after setup and is not told about the already-selected first tab;
                            // the list is non-empty here, so the tab exists.
                            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                            View customView = tabAt.getCustomView();//获取自定义View
                            // The styling applies only when the custom view's root is a TextView;
                            // otherwise this step is skipped.
                            if (customView != null && (customView instanceof TextView)) {
                                ((TextView) customView).setTextSize(16);
                                ((TextView) customView).setTextColor(ContextCompat.getColor(context, R.color.color_agreement));
                                ((TextView) customView).getPaint().setFakeBoldText(true);
                            }

                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Keeps the pager on the chosen tab, then gives it the
                                    // selected look: 16sp, accent colour, fake bold.
                                    viewPager.setCurrentItem(tab.getPosition());
                                    View customView = tab.getCustomView();
                                    if (customView != null && (customView instanceof TextView)) {
                                        ((TextView) customView).setTextSize(16);
                                        ((TextView) customView).setTextColor(ContextCompat.getColor(context, R.color.color_agreement));
                                        ((TextView) customView).getPaint().setFakeBoldText(true);
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                    viewPager.setCurrentItem(tab.getPosition());
                                    View customView = tab.getCustomView();
                                    // The tab that lost selection goes back to 12sp, gray and not
                                    // bold.
                                    if (customView!=null&&(customView instanceof TextView)){
                                        ((TextView) customView).setTextSize(12);
                                        ((TextView) customView).setTextColor(ContextCompat.getColor(context,R.color.color_laygray));
                                        ((TextView) customView).getPaint().setFakeBoldText(false);
                                    }
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Only transport failures show this message; an unsuccessful HTTP status shows
                // nothing.
                toast("网络请求失败");
            }
        });
    }

    private View getTabViews(int currentPosition) {
        // The tab's text comes from titles at the same index, so tab i shows subcategory i.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab2, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(titles[currentPosition]);
        return view;
    }

    /**
     * FragmentPagerAdapter calls getItem only when a page has no existing fragment.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            TabFragment fragment = new TabFragment();
            // Each page's fragment gets the numeric subcategory id as its type; an id that is not
            // integer text would make parseInt throw here.
            fragment.setType(Integer.parseInt(typeid[position]));
            Log.e("canshu",""+Integer.parseInt(typeid[position]));

            return fragment;
        }

        @Override
        public int getCount() {
            // Equals titles.length, because list holds one entry per title.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Used by setupWithViewPager as the initial tab text before the custom views are set.
            return titles[position];
        }
    }
}
