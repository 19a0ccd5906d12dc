/*
 * Binds one row of a finance-progress list, pairing each title string by its position with one of
 * five field groups of a ProjFinance: mtrl, labor, measure, sublet and overhead. setData picks the
 * bar color from that group's type code. It then shows either a fixed label or the percentage, and
 * sets the bar capped at 100. onItemViewClick opens AFinanceActivity with the same group's
 * figures. Position 0 maps to no group, so that row only hides its divider line.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjFinanceBean;
import com.renvovex.com.renvovex.ui.AFinanceActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.CBProgressBar;

public class FinanceProgressHolder extends com.renvovex.com.renvovex.adapter.BaseViewHolder<String> {
    private View space_line;
    private CBProgressBar ho_progress;
    private TextView tv_title,tv_state;
    private Activity context;
    private ProjFinanceBean.ProjFinance finance;
    /**
     * The base class inflates the row layout. projFinance is stored as given; if it is null,
     * binding or tapping any row at positions 1 to 5 throws NullPointerException.
     */
    public FinanceProgressHolder(Activity context, ViewGroup parent, ProjFinanceBean.ProjFinance projFinance) {
        super(parent, R.layout.item_fina_progress);
        this.context=context;
        this.finance=projFinance;
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // The first row hides its divider line; every other row shows it.
        if (getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        // Position minus one picks the group: position 1 reads the mtrl fields, 2 labor, 3
        // measure, 4 sublet and 5 overhead. Position 0 gives -1 and positions above 5 give values
        // above 4; neither matches a case, so title, state and bar are left as they were.
        switch (getLayoutPosition()-1){
            case 0:
                // Types 1 and 2 share one bar color and type 3 gets another; any other type leaves
                // the current color untouched.
                switch (finance.mtrlType){
                    case 1:
                    case 2:
                        ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                        break;
                    case 3:
                        ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                        break;
                }
                tv_title.setText(data);
                // Type 4 shows a fixed label instead of the percentage, yet the bar below is still
                // set from the percentage.
                if (finance.mtrlType==4){
                    tv_state.setText("无预算");
                }else {
                    // The percentage is turned into a string, passed through
                    // CommonUtil.subZeroAndDot, and given a % suffix.
                    tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(finance.mtrlMoneyPer))+"%");
                }
                // Values above 100 are capped at 100, and the int cast drops any fraction: 125.5
                // gives 100 and 42.8 gives 42.
                if (finance.mtrlMoneyPer>100){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int) finance.mtrlMoneyPer);
                }
                break;
            case 1:
                // Same steps as the mtrl case, using the labor fields.
                switch (finance.laborType){
                    case 1:
                    case 2:
                        ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                        break;
                    case 3:
                        ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                        break;
                }
                tv_title.setText(data);
                if (finance.laborType==4){
                    tv_state.setText("无预算");
                }else {
                    tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(finance.laborMoneyPer))+"%");
                }
                if (finance.laborMoneyPer>100){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int) finance.laborMoneyPer);
                }

                break;
            case 2:
                // Same steps as the mtrl case, using the measure fields.
                switch (finance.measureType){
                    case 1:
                    case 2:
                        ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                        break;
                    case 3:
                        ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                        break;
                }
                tv_title.setText(data);
                if (finance.measureType==4){
                    tv_state.setText("无预算");
                }else {
                    tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(finance.measureMoneyPer))+"%");
                }
                if (finance.measureMoneyPer>100){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int) finance.measureMoneyPer);
                }
                break;
            case 3:
                // Same steps as the mtrl case, using the sublet fields.
                switch (finance.subletType){
                    case 1:
                    case 2:
                        ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                        break;
                    case 3:
                        ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                        break;
                }
                tv_title.setText(data);
                if (finance.subletType==4){
                    tv_state.setText("无预算");
                }else {
                    tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(finance.subletMoneyPer))+"%");
                }
                if (finance.subletMoneyPer>100){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int) finance.subletMoneyPer);
                }
                break;
            case 4:
                // Same steps as the mtrl case, using the overhead fields.
                switch (finance.overheadType){
                    case 1:
                    case 2:
                        ho_progress.setProgressColor(Color.parseColor("#86bf86"));
                        break;
                    case 3:
                        ho_progress.setProgressColor(Color.parseColor("#bf8686"));
                        break;
                }
                tv_title.setText(data);
                if (finance.overheadType==4){
                    tv_state.setText("无预算");
                }else {
                    tv_state.setText(CommonUtil.subZeroAndDot(String.valueOf(finance.overheadMoneyPer))+"%");
                }
                if (finance.overheadMoneyPer>100){
                    ho_progress.setProgress(100);
                }else {
                    ho_progress.setProgress((int) finance.overheadMoneyPer);
                }
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData uses these four views, so they must be looked up before any bind.
        space_line=findViewById(R.id.space_line);
        ho_progress= (CBProgressBar) findViewById(R.id.ho_progress);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_state= (TextView) findViewById(R.id.tv_state);
    }

    @Override
    public void onItemViewClick(String data) {
        super.onItemViewClick(data);
        Intent intent=new Intent(context,AFinanceActivity.class);
        // The raw layout position is sent, not the group index, so tapping the mtrl row sends 1.
        intent.putExtra("position",getLayoutPosition());
        // The title is the row's own text followed by a fixed suffix.
        intent.putExtra("title",data+"动态风险");
        // Each case adds four extras whose keys carry the group prefix, such as mtrlMoneyPer,
        // mtrlType, mtrlPlanMoney and mtrlAlreadyMoney, and then starts the activity. Position 0
        // matches no case, so tapping that row starts nothing.
        switch (getLayoutPosition()-1){
            case 0:
                intent.putExtra("mtrlMoneyPer",finance.mtrlMoneyPer);
                intent.putExtra("mtrlType",finance.mtrlType);
                intent.putExtra("mtrlPlanMoney",finance.mtrlPlanMoney);
                intent.putExtra("mtrlAlreadyMoney",finance.mtrlAlreadyMoney);
                context.startActivity(intent);
                break;
            case 1:
                intent.putExtra("laborMoneyPer",finance.laborMoneyPer);
                intent.putExtra("laborType",finance.laborType);
                intent.putExtra("laborPlanMoney",finance.laborPlanMoney);
                intent.putExtra("laborAlreadyMoney",finance.laborAlreadyMoney);
                context.startActivity(intent);
                break;
            case 2:
                intent.putExtra("measureMoneyPer",finance.measureMoneyPer);
                intent.putExtra("measureType",finance.measureType);
                intent.putExtra("measurePlanMoney",finance.measurePlanMoney);
                intent.putExtra("measureAlreadyMoney",finance.measureAlreadyMoney);
                context.startActivity(intent);
                break;
            case 3:
                intent.putExtra("subletMoneyPer",finance.subletMoneyPer);
                intent.putExtra("subletType",finance.subletType);
                intent.putExtra("subletPlanMoney",finance.subletPlanMoney);
                intent.putExtra("subletAlreadyMoney",finance.subletAlreadyMoney);
                context.startActivity(intent);
                break;
            case 4:
                intent.putExtra("overheadMoneyPer",finance.overheadMoneyPer);
                intent.putExtra("overheadType",finance.overheadType);
                intent.putExtra("overheadPlanMoney",finance.overheadPlanMoney);
                intent.putExtra("overheadAlreadyMoney",finance.overheadAlreadyMoney);
                context.startActivity(intent);
                break;
        }
    }
}
