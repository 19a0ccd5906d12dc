/*
 * Supplies a FinanceShouldHolder for every row of a ShouldPay list, so each row is drawn with that
 * holder's icon, amount and status layout and opens its detail screen on tap.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.ShouldPayBean;

public class FinanceShouldPayAdapter extends RecyclerAdapter<ShouldPayBean.ShouldPay> {

    private Context context;

    public FinanceShouldPayAdapter(Context _context) {
        super(_context);
        this.context = _context;
    }

    @Override
    public BaseViewHolder<ShouldPayBean.ShouldPay> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new FinanceShouldHolder(context,parent);
    }
}
