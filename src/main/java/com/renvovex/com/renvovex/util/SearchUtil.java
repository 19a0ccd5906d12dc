/*
 * Builds a collapsible search box inside a caller's LinearLayout and reports searches on the
 * default EventBus. Its state is a toggle between two views: the tvSearch label, and the
 * editLayout that holds the input. Tapping the label opens the input and the keyboard. The search
 * key closes the input, shows the keywords in the label and posts them. Cancel resets everything
 * and posts an empty SearchBean. initView must run first, because every other method uses the
 * views it looks up.
 */
package com.renvovex.com.renvovex.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovex.com.renvovex.bean.SearchBean;

import org.greenrobot.eventbus.EventBus;

import bradelor.com.renvovex.R;

/**
 * 搜索框（不用 Fragment 时使用）：把 search_fragment 布局放进传入的 LinearLayout，
 * 搜索时通过 EventBus 发送 SearchBean，与 SearchFragment 相同
 */
public class SearchUtil implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    private ImageView editDelete;
    private LinearLayout editLayout;
    private TextView tvSearch;
    private EditText searchEdit;

    /**
     * With attachToRoot true, inflate returns searchLayout itself, so each findViewById below
     * searches the whole container.
     */
    public void initView(LinearLayout searchLayout) {
        View view = LayoutInflater.from(searchLayout.getContext()).inflate(R.layout.search_fragment, searchLayout, true);
        editDelete = view.findViewById(R.id.edit_delete);
        editLayout = view.findViewById(R.id.edit_layout);
        tvSearch = view.findViewById(R.id.tv_search);
        searchEdit = view.findViewById(R.id.search_edit);
        editDelete.setOnClickListener(this);
        view.findViewById(R.id.cancel_edit).setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(this);
    }

    /**
     * Returns the box to its idle state: label visible and centred, input hidden, both texts
     * cleared; the delete icon's visibility is left unchanged.
     */
    public void init() {
        tvSearch.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        searchEdit.setText(null);
        tvSearch.setText(null);
        tvSearch.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_delete:
                searchEdit.setText(null);
                // The icon is hidden here only; clearing the text from the keyboard leaves it
                // visible.
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.cancel_edit:
                CommonUtil.hideSoftInput(searchEdit);
                init();
                // Posts null keywords with false, so listeners can tell a cancel apart from a real
                // search, which posts true with the keywords.
                EventBus.getDefault().post(new SearchBean(null, false, 0));
                break;
            case R.id.tv_search:
                // Swaps the label for the input; focus is requested before showing the keyboard so
                // the keyboard targets searchEdit.
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only ever shows the icon: any non-blank text, even " a ", makes it visible.
        if (!TextUtils.isEmpty(s.toString().trim())) editDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs for every editor action, not only search, and the method always returns true, so no
        // action reaches the default handling.
        CommonUtil.hideSoftInput(searchEdit);
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            String keywords = searchEdit.getText().toString().trim();
            tvSearch.setText(keywords);
            // The label is left-aligned to show the keywords, and init restores centre gravity on
            // cancel.
            tvSearch.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            tvSearch.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(new SearchBean(keywords, true, 0));
        }
        return true;
    }
}
