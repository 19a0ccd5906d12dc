/*
 * Renders a two-level list: each outer row shows a company with its project ID and hosts an inner
 * RecyclerView of the companies in its share-to-me list. The outer and inner adapters share one
 * map from project id to a count, which setMap replaces. An inner row shows its repeat marker when
 * the count for its project id is above 1.
 */
package com.renvovex.com.renvovex.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.ShareLocalInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class ShareLocalInfoAdapter extends BaseQuickAdapter<ShareLocalInfoBean, BaseViewHolder> {

    /**
     * Maps project id to a count and is read by InfoItemAdapter at bind time. It starts empty, so
     * setMap must supply an entry for every project id shown before inner rows bind.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    public ShareLocalInfoAdapter() {
        super(R.layout.item_share_local_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareLocalInfoBean item) {
        helper.setText(R.id.name, item.getCompanyName());
        helper.setText(R.id.no, "（项目ID：" + item.getUniqueId() + "）");
        // A new layout manager and a new inner adapter are built on every outer bind, so a
        // recycled row never shows another row's nested list.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        InfoItemAdapter adapter = new InfoItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getShareToMeLists());
    }

    class InfoItemAdapter extends BaseQuickAdapter<CompanyBean, BaseViewHolder> {

        public InfoItemAdapter() {
            super(R.layout.item_share_local_info_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyBean item) {
            helper.setText(R.id.name, item.getCompanyName());
            helper.setText(R.id.no, "（项目ID：" + item.getUniqueId() + "）");
            // A count of 2 shows the repeat marker and a count of 1 hides it.
            Integer integer = map.get(item.getProjId());
            if (integer > 1) {
                helper.setGone(R.id.repeat, true);
            } else {
                helper.setGone(R.id.repeat, false);
            }
        }
    }

    /**
     * This swaps the reference rather than copying the map. Rows already bound keep their marker
     * until they are bound again.
     */
    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }
}
