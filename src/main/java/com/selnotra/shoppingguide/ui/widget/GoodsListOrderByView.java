package com.selnotra.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app722787.R;

/**
 * The orders a goods list can be sorted by, one of them selected: popular (the server's own order),
 * sales and price. Choosing another one tells the listener; choosing the selected one again does not.
 */
public class GoodsListOrderByView extends LinearLayout {
    /** The orders as the server takes them, in the order of the names in goods_order_names. */
    private static final String[] ORDERS = {"default", "sales", "price"};

    public interface OnOrderChangeListener {
        void onOrderChange(String order);
    }

    private OnOrderChangeListener listener;
    private int selected;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.white);
        String[] names = getResources().getStringArray(R.array.goods_order_names);
        for (int i = 0; i < names.length; i++) {
            TextView option = new TextView(context);
            option.setText(names[i]);
            option.setGravity(Gravity.CENTER);
            option.setTextColor(getResources().getColorStateList(R.color.selector_tab_text));
            final int index = i;
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index != selected) {
                        select(index);
                        if (listener != null) {
                            listener.onOrderChange(ORDERS[index]);
                        }
                    }
                }
            });
            addView(option, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the order as selected without telling the listener. */
    public void setOrder(String order) {
        for (int i = 0; i < ORDERS.length; i++) {
            if (ORDERS[i].equals(order)) {
                select(i);
            }
        }
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
