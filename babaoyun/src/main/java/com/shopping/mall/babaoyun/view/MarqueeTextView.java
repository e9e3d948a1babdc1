/*
 * A flag set by setMarqueeEnable configures the text and also makes the view report itself as
 * focused, which TextView's marquee needs in order to keep scrolling.
 */
package com.shopping.mall.babaoyun.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls sideways without end once setMarqueeEnable(true), even when it has
 * no focus.
 */
public class MarqueeTextView extends TextView {

    private boolean marqueeEnable;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeEnable(boolean enable) {
        marqueeEnable = enable;
        setSingleLine(true);
        setEllipsize(enable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // -1 repeats the scroll without limit.
        setMarqueeRepeatLimit(-1);
        setSelected(enable);
    }

    @Override
    public boolean isFocused() {
        return marqueeEnable || super.isFocused();
    }
}
