/*
 * Shows the subcategories of one category as swipeable tabs. The screen title and the cat_id
 * parameter come from the launching intent. On a non-empty result, show_typelist fills the
 * parallel titles and typeid arrays and attaches a FragmentPagerAdapter that reads them. It then
 * links the TabLayout to the pager and swaps each tab for a custom view. Selection changes restyle
 * the tab views, and an empty result shows tv_emtiy instead; the arrays and list must be filled
 * before the adapter is attached, because all three adapter methods read them.
 */
package com.shopping.mall.lanke.activity.yiyun;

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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fragment.TabFragment;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ClasstypeBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTypeActivity extends BaseActivity {
    @BindView(R.id.rl_back)                     RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)        TextView te_sendmessage_title;
    @BindView(R.id.tabLayout)                   TabLayout tabLayout;
    @BindView(R.id.vp_view)                     ViewPager viewPager;
    @BindView(R.id.tv_emtiy)                    TextView tv_emtiy;
    /**
     * Only its size is used, as the page count; the fragments stored in it are never shown,
     * because getItem builds new ones.
     */
    private List<Fragment> list;
    private MyAdapter adapter;
    /**
     * Tab labels, index-aligned with typeid: entry i of each array describes the same subcategory.
     */
    private String[] titles;
    /**
     * Subcategory ids kept as text and parsed to int when a page is created.
     */
    private String[] typeid;
    Context mcontext;
    /**
     * Accumulators for the response. They are not cleared, and show_typelist is only called from
     * initViews.
     */
    List<String> classnamelist= new ArrayList<>();
    List<String> classidlist= new ArrayList<>();
    Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_type);
        ButterKnife.bind(this);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getIntent().getStringExtra("title"));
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

    /**
     * 设置参数
     * @return
     */
    private HashMap<String, Object> setlistBean() {
        HashMap<String, Object> body = new HashMap<>();
        // The category id is passed through from the launching intent's cat_id extra.
        body.put("cat_id",getIntent().getStringExtra("cat_id"));
        Log.e("cat",""+body.toString());
        return body;
    }


    /**
     *获取分类列表数据，并为每个分类建立一个标签页
     */
    private void show_typelist(){
        RetrofitFactory.getInstance()
                .show_class_list(setlistBean())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()) {
                            ClasstypeBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ClasstypeBeen>() {}.getType());
                            // Code 0 counts as success; any other code, and any unsuccessful HTTP
                            // response, leaves the screen without tabs or a message.
                            if (data.getCode()==0) {
                                if(data.getData().size()>0){
                                    for(int i=0;i<data.getData().size();i++){
                                        classnamelist.add(data.getData().get(i).getName());
                                        classidlist.add(data.getData().get(i).getId()+"");
                                    }
                                    // With two subcategories, for example, titles and typeid each
                                    // get two entries and two pages follow.
                                    titles=classnamelist.toArray(new String[classnamelist.size()]);
                                    typeid=classidlist.toArray(new String[classidlist.size()]);
                                    list=new ArrayList<>();
                                    for(int i=0;i<titles.length;i++){
                                        list.add(new TabFragment());
                                    }
                                    // The adapter is created only after the arrays exist, since
                                    // getCount, getItem and getPageTitle read them as soon as it
                                    // is attached.
                                    adapter =new MyAdapter(getSupportFragmentManager());
                                    viewPager.setAdapter(adapter);
                                    // setupWithViewPager creates one tab per page from
                                    // getPageTitle; the loop below then replaces each tab's
                                    // content with the view from getTabViews.
                                    tabLayout.setupWithViewPager(viewPager);
                                    for(int i=0;i<tabLayout.getTabCount();i++){
                                        TabLayout.Tab tab= tabLayout.getTabAt(i);
                                        if(tab!=null){
                                            tab.setCustomView(getTabViews(i));
                                        }
                                    }
                                    // Tab 0 is styled by hand because it is already selected
                                    // before the listener below is registered, so onTabSelected
                                    // does not fire for it. The non-empty check above guarantees
                                    // that this tab exists.
                                    TabLayout.Tab tab=tabLayout.getTabAt(0);
                                    View view=tab.getCustomView();
                                    if(view!=null&&view instanceof TextView){
                                        ((TextView) view).setTextSize(16);
                                        ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.color_agreement));
                                        ((TextView) view).getPaint().setFakeBoldText(true);
                                    }
                                    // Selected tabs get 16sp bold text in color_agreement and
                                    // unselected ones get 12sp regular text in color_laygray,
                                    // matching the initial style given to tab 0.
                                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            viewPager.setCurrentItem(tab.getPosition());
                                            View view=tab.getCustomView();
                                            if(view!=null&&view instanceof TextView){
                                                ((TextView) view).setTextSize(16);
                                                ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.color_agreement));
                                                ((TextView) view).getPaint().setFakeBoldText(true);
                                            }
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {
                                            viewPager.setCurrentItem(tab.getPosition());
                                            View view=tab.getCustomView();
                                            if(view!=null&&view instanceof TextView){
                                                ((TextView) view).setTextSize(12);
                                                ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.color_laygray));
                                                ((TextView) view).getPaint().setFakeBoldText(false);
                                            }
                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });
                                }else{
                                    // An empty subcategory list shows the empty-state view and
                                    // leaves the pager without an adapter.
                                    tv_emtiy.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        //  数据请求失败
                        toast("网络请求失败");
                    }

                });
    }


    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh TabFragment typed with the page's id; for example,
            // typeid[2] = "15" gives setType(15). FragmentPagerAdapter asks for a page only when
            // it has no fragment for that position yet.
            TabFragment tabFragment = new TabFragment();
            tabFragment.setType(Integer.parseInt(typeid[position]));
            Log.e("canshu",""+Integer.parseInt(typeid[position]));
            return tabFragment;
        }
        @Override
        public int getCount() {
            // The page count equals the number of subcategories, since one placeholder was added
            // per title.
            return list.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    /**
     * Inflates a tab view labelled with the title at that index. The inflated root is returned, so
     * the TextView checks in show_typelist restyle the tab only when that root is itself a
     * TextView.
     */
    private View getTabViews(int currentPosition) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab2, null);
        TextView textView = (TextView) v.findViewById(R.id.tab_item_textview);
        textView.setText(titles[currentPosition]);
        return v;
    }
}
