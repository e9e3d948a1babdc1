/*
 * Shows a fixed service-provider agreement on a screen whose title bar has a back area that closes
 * the activity. onCreate inflates the layout and lets ButterKnife fill the three annotated view
 * fields. It then sets the title and the agreement body, and registers this activity as the back
 * area's click listener, so onClick is the only handler for that view.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;

/*
 *
 * 授权服务商协议
 * */
public class MyfirstVipActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The field name differs from the view id it is bound to; the generated binding maps rl_back
     * onto this field.
     */
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.tv_xieyiContent)
    TextView tv_xieyiContent;

    /**
     * Built once per instance from newline-separated headings and clauses, and shown unchanged in
     * tv_xieyiContent, which lays out the line breaks.
     */
    String neirong = "蓝科商城电子商务平台\n" + "授权服务商协议\n\n" +
            "依照本电子商务平台归属方“示例企业”的规定，在遵循《中华人民共和国电子商务法》的原则下，将授予您平台服务商商权限，同时享有服务商商的一切合法权益。根据服务商商之规定，执行并履行服务商商的义务及职责。\n" +
            "一、成为服务商商：\n" +
            "1.平台用户累计完成人民币贰拾万元整的指定产品销售业绩。\n" +
            "2.当实现销售业绩的同时，升级用户将再次消费指定产品一次。\n" +
            "3.点击授权服务商协议“同意“，以确保用户知晓并接受服务商协议所有款项。\n" +
            "二、服务商商义务：\n" +
            "1.拓展和维护本电商消费平台的销售业务。\n" +
            "2.维护和保持本电商消费平台的合法性，任何恶意不法行为的出现，本公司都将即时取消服务商用户服务商权限，并清除用户会员资格。\n" +
            "3.服务商商将对自身服务商收益进行保密，不得以宣扬收益行为作为拓展市场的工具，一经发现，我司将对其追究法律责任。\n" +
            "4.作为授权服务商商，将有义务维护本电商消费平台的良好市场形象，如有违规、恶意攻击言论及行为，我司都将追究其法律责任。\n" +
            "三、服务商商权益：\n" +
            "1.作为服务商商，能获得自身直接销售的产品佣金，佣金金额为直接销售订单金额的30%。\n" +
            "2.作为服务商商，能获得其管理团队销售业绩的订单补贴，订单补贴金额为该服务商商销售团队订单金额合计的10%。\n" +
            "3.作为服务商商，能获得其直接推荐用户升级成为服务商后，其个人收益的10%。（奖励由平台支付。）\n" +
            "四、其它：\n" +
            "1.作为服务商商，自成为服务商商之日起计算，每三个月都将自觉购买指定销售产品一次。在规定时间内如果没有完成自身既定消费任务，平台将自动取消其本人服务商商资格。\n" +
            "2.若因不可抗力造成平台将无法正常运作，即平台将在公告后自动解散，相关平台服务商商授权也将自动终止。\n" +
            "3.蓝科商城电子商务消费平台的版权及所有规则的最终解释权归平台归属方，示例企业所有。\n" +
            "以上相关条款，用户本人已阅读并赞同。\n" +
            "以下无正文                                                                                                                                                                                                                                                                                                                                                                               ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xieyi_neirong);
        // Must run after setContentView and before any bound field is used, because the binding
        // looks the views up in the already inflated content.
        ButterKnife.bind(this);
        te_sendmessage_title.setText("蓝科商城授权服务商协议");
        cartback_head.setOnClickListener(this);
        tv_xieyiContent.setText(neirong);
    }

    @Override
    public void onClick(View v) {
        // Only rl_back has this listener in the shown code, so the default branch is never reached
        // from here.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }
}
