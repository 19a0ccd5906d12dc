/*
 * Settings dialog for the approximate-term screen: two radio groups choose a match type and a
 * material attribute, and an embedded SearchFragment supplies the keyword. Radio changes are
 * stored in fields as they happen. Keyword events from EventBus update keywords while the view
 * exists. Confirm reads the search box and hands all three values to the hosting
 * ApproximateTermActivity through reSet.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.ui.ApproximateTermActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproximateTermSetDialog extends BaseDialog implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    SearchFragment searchFragment;
    /**
     * Codes set by the radio buttons; both stay 0 when the user confirms without touching a group.
     */
    int match_type;
    int mtrl_attr;
    String keywords;

    @Override
    protected void initView() {
        searchFragment = new SearchFragment();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.contentSearchFragment, searchFragment);
        ft.commit();
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup2.setOnCheckedChangeListener(this);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists; EventBus throws if the same instance registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.approximate_term_set_layout;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                dismiss();
                // Confirm replaces any keyword received through search with the text currently in
                // the search box, trimmed. The host activity must be an ApproximateTermActivity,
                // or the cast on the next line fails.
                keywords = searchFragment.searchEdit.getText().toString().trim();
                ((ApproximateTermActivity) getActivity()).reSet(match_type, mtrl_attr, keywords);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // One listener serves both groups because every button id is distinct: radiobutton1 and
        // radiobutton2 set match_type to 1 or 2, and radiobutton21 to radiobutton24 set mtrl_attr
        // to 1 through 4. An id matching no case, such as the -1 passed when a group is cleared,
        // leaves both values unchanged.
        switch (checkedId) {
            case R.id.radiobutton1:
                this.match_type = 1;
                break;
            case R.id.radiobutton2:
                this.match_type = 2;
                break;

            case R.id.radiobutton21:
                this.mtrl_attr = 1;
                break;

            case R.id.radiobutton22:
                this.mtrl_attr = 2;
                break;

            case R.id.radiobutton23:
                this.mtrl_attr = 3;
                break;

            case R.id.radiobutton24:
                this.mtrl_attr = 4;
                break;
        }

    }
}
