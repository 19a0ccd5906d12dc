/*
 * A search bar that switches between a collapsed label (tvSearch) and an expanded editor
 * (editLayout holding searchEdit), and announces searches on the default EventBus as SearchBean
 * events. The host sets the public fields resid, menuLayout, isDone, isGone and flag before
 * initView runs, because initView reads them once to style the bar and pick the keyboard action.
 * Tapping the label opens the editor. The keyboard's search action trims the text, copies it into
 * the label and posts SearchBean(keywords, true, flag). Cancel collapses the bar and posts
 * SearchBean(null, false, flag), while init() restores the collapsed, empty state without posting.
 */
package com.renvovex.com.renvovex.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment implements TextWatcher, TextView.OnEditorActionListener {


    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.cancel_edit)
    TextView cancelEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.edit_layout)
    public LinearLayout editLayout;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    /**
     * Last trimmed text taken from searchEdit; editor actions and getKeywords overwrite it, and
     * init sets it back to null.
     */
    private String keywords;
   /**
    * Background drawable applied to both searchEdit and tvSearch when greater than 0; a value of 0
    * keeps the layout's own backgrounds.
    */
   public int resid;
    /**
     * Optional view owned by the host; it is hidden when the editor opens and on every text
     * change, and skipped when null.
     */
    public LinearLayout menuLayout;
    /**
     * When true the keyboard shows a done action, which makes onEditorAction update the label
     * without posting a SearchBean.
     */
    public boolean isDone;
    public boolean isGone;
    /**
     * Copied unchanged into both the search bean and the cancel bean.
     */
    public int flag;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //如果只显示编辑的
        if (isGone){
            searchLayout.setVisibility(View.GONE);
        }
        if (isDone){
            searchEdit.setImeOptions( EditorInfo.IME_ACTION_DONE);
        }
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(this);
        if (resid>0){
            searchEdit.setBackgroundResource(resid);
            tvSearch.setBackgroundResource(resid);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.search_fragment;
    }

    @OnClick({R.id.edit_delete, R.id.cancel_edit, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_delete:
                // Clearing fires afterTextChanged with an empty string, which never shows the
                // icon, so the icon stays hidden until non-blank text is typed.
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.cancel_edit:
                // Collapses to the same state init() produces and then posts a bean with null
                // keywords; ShareSpaceFragment.search copies that null into its keyword filter.
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                SearchBean cancelBean=new SearchBean(null,false,flag);
               EventBus.getDefault().post(cancelBean);
                break;
            case R.id.tv_search:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                if (menuLayout!=null)menuLayout.setVisibility(View.GONE);
                // Focus is taken before the keyboard is shown so that input goes to searchEdit.
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (menuLayout!=null)menuLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String editable = s.toString();
        // This only ever shows the delete icon. Blank input such as three spaces trims to empty
        // and leaves its visibility unchanged.
        if (!TextUtils.isEmpty(editable.trim())) editDelete.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The keyboard is hidden for every action id, and returning true consumes all of them,
        // including ids that match neither branch.
        CommonUtil.hideSoftInput(searchEdit);
        SearchBean bean;
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            // For example, the input "  report " becomes "report" and is shown left-aligned in the
            // label.
            keywords = searchEdit.getText().toString().trim();
            tvSearch.setText(keywords);
            tvSearch.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            tvSearch.setVisibility(View.VISIBLE);
            //发消息刷新  第三个参数为了判断不同时 使用同一个；
            bean=new SearchBean(keywords,true,flag);
            EventBus.getDefault().post(bean);
        }else if (EditorInfo.IME_ACTION_DONE == actionId){
            // Done copies the text like search but posts no event; this branch is reached when
            // isDone made initView set IME_ACTION_DONE.
            keywords = searchEdit.getText().toString().trim();
            tvSearch.setText(keywords);
            tvSearch.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            tvSearch.setVisibility(View.VISIBLE);

        }
        return true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets to the collapsed, empty state without hiding the keyboard or posting;
     * ShareSpaceFragment.initData calls this when it clears its filters.
     */
    public void init(){
        keywords=null;
        tvSearch.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        searchEdit.setText(null);
        tvSearch.setText(null);
        tvSearch.setGravity(Gravity.CENTER);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void init (String event){
        init();
    }


    public String getKeywords() {
        // Reads the live editor text, so the result can differ from the last submitted search; the
        // cached field is overwritten with it.
        keywords = searchEdit.getText().toString().trim();
        return keywords;
    }

}
