/*
 * Adapter base that puts an optional header at position 0, then the data rows, then an optional
 * footer, then a load-more status row. The status row exists only while a load-more action is set,
 * it is not hidden and there is data. Binding it fires the action once, and isLoadingMore stays
 * set until addAll, openLoadMore, showNoMore, hideNoMore or resetLoadMore clears it. Subclasses
 * create the data-row holders, which are filled through setData.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovex.com.renvovex.ui.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带头部、尾部和"加载更多"状态行的列表适配器，配合 RefreshRecyclerView 使用。
 * 状态行滑到可见时触发加载更多，showNoMore 后显示"没有更多了"。
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * View types for the extra rows. Data rows always get view type 0.
     */
    private static final int HEADER_TYPE = 111;
    private static final int FOOTER_TYPE = 222;
    private static final int STATUS_TYPE = 333;

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    private View headerView;
    private View footerView;
    public boolean hasHeader;
    public boolean hasFooter;

    private Action loadMoreAction;
    private boolean isLoadingMore;
    private boolean isShowNoMore;
    private boolean isHideStatus;
    private LinearLayout statusView;
    private ProgressBar statusProgress;
    private TextView statusText;

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    private int headerCount() {
        return hasHeader ? 1 : 0;
    }

    private boolean hasStatus() {
        // With no data the status row is left out, so an empty list shows no loading row and
        // cannot trigger load more.
        return loadMoreAction != null && !isHideStatus && mData.size() > 0;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 10 items, a footer and the status row give 1 + 10 + 1 + 1 = 13 rows.
        return headerCount() + mData.size() + (hasFooter ? 1 : 0) + (hasStatus() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0) {
            return HEADER_TYPE;
        }
        // index counts positions past the last data row. With a header and 10 items, position 11
        // gives index 0, which is the footer if there is one and the status row if not. Position
        // 12 gives index 1, the status row. A negative index means a data row.
        int index = position - headerCount() - mData.size();
        if (index == 0 && hasFooter) {
            return FOOTER_TYPE;
        }
        if (index >= 0) {
            return STATUS_TYPE;
        }
        return 0;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_TYPE:
                // The same header, footer and status View objects are reused, so each is first
                // removed from any earlier parent before a new holder takes it.
                return new BaseViewHolder<>(detach(headerView));
            case FOOTER_TYPE:
                return new BaseViewHolder<>(detach(footerView));
            case STATUS_TYPE:
                return new BaseViewHolder<>(detach(getStatusView()));
            default:
                return onCreateBaseViewHolder(parent, viewType);
        }
    }

    private View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        switch (getItemViewType(position)) {
            case HEADER_TYPE:
            case FOOTER_TYPE:
                break;
            case STATUS_TYPE:
                updateStatus();
                if (!isShowNoMore && !isLoadingMore) {
                    // Set before posting so that rebinding the status row does not fire the action
                    // again until a load ends and clears the flag.
                    isLoadingMore = true;
                    // 绑定过程中不能改动列表，放到下一轮执行
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadMoreAction != null) {
                                loadMoreAction.onAction();
                            }
                        }
                    });
                }
                break;
            default:
                // The data index skips the header row.
                holder.setData(mData.get(position - headerCount()));
                break;
        }
    }

    private View getStatusView() {
        if (statusView == null) {
            statusView = new LinearLayout(mContext);
            statusView.setGravity(Gravity.CENTER);
            // 12 dp in pixels is used as padding. The progress bar is 24 dp square and the text
            // starts 12 dp after it.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            statusView.setPadding(pad, pad, pad, pad);
            statusView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            statusProgress = new ProgressBar(mContext);
            statusProgress.setLayoutParams(new LinearLayout.LayoutParams(pad * 2, pad * 2));
            statusText = new TextView(mContext);
            statusText.setTextColor(0xFF999999);
            statusText.setPadding(pad, 0, 0, 0);
            statusView.addView(statusProgress);
            statusView.addView(statusText);
        }
        updateStatus();
        return statusView;
    }

    private void updateStatus() {
        if (statusView == null) {
            return;
        }
        statusProgress.setVisibility(isShowNoMore ? View.GONE : View.VISIBLE);
        statusText.setText(isShowNoMore ? "没有更多了" : "正在加载...");
    }

    public void setLoadMoreAction(Action action) {
        loadMoreAction = action;
        // Sends a full refresh because setting or clearing the action adds or removes the status
        // row.
        notifyDataSetChanged();
    }

    /**
     * 允许继续加载下一页
     */
    public void openLoadMore() {
        isShowNoMore = false;
        isHideStatus = false;
        isLoadingMore = false;
        updateStatus();
        notifyDataSetChanged();
    }

    /**
     * 已到最后一页，底部显示"没有更多了"
     */
    public void showNoMore() {
        isShowNoMore = true;
        isHideStatus = false;
        isLoadingMore = false;
        updateStatus();
        notifyDataSetChanged();
    }

    /**
     * 不显示底部状态行，也不再加载更多
     */
    public void hideNoMore() {
        isShowNoMore = true;
        isHideStatus = true;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * 一次加载结束（如下拉刷新），允许状态行再次触发加载
     */
    public void resetLoadMore() {
        // Only clears the in-progress flag and sends no notify, so the action fires again the next
        // time the status row is bound.
        isLoadingMore = false;
    }

    public void setHeader(View header) {
        headerView = header;
        hasHeader = true;
        notifyDataSetChanged();
    }

    public View getHeader() {
        return headerView;
    }

    public void setFooter(View footer) {
        footerView = footer;
        hasFooter = true;
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        mData.addAll(data);
        // New data ends the current load, so the status row can trigger the next page.
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    public void addAll(T[] data) {
        addAll(Arrays.asList(data));
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Removing the last item makes hasStatus false, so the status row disappears as well and
        // is notified separately. Example with no header or footer: one item plus the status row
        // is 2 rows. After removal, row 0 is removed for the item and row 0 again for the status
        // row, leaving 0.
        boolean hadStatus = hasStatus();
        mData.remove(position);
        notifyItemRemoved(position + headerCount());
        if (hadStatus && !hasStatus()) {
            notifyItemRemoved(headerCount() + mData.size() + (hasFooter ? 1 : 0));
        }
    }

    public List<T> getData() {
        return mData;
    }
}
