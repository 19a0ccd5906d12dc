/*
 * Confirmation screen for a material (actually paid) reimbursement application. initView sets the
 * title, reads fundResc from the intent and finds the cancel and commit buttons, and setListener
 * depends on those lookups having run first. Back and cancel close the screen, while commit opens
 * ChooseProcedureActivity and forwards fundResc. Touch listeners give both buttons a pressed look
 * by recoloring them on press and restoring them on release.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

public class MaterialPayAppActivity extends AZhuBaseActivity {

    private TextView tv_title;
    private RelativeLayout rl_back;
    /**
     * Read in initView and passed unchanged to the next screen; it is null when the extra is
     * missing.
     */
    private String fundResc;
    private TextView tv_cancel, tv_commit;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);

        setContentView(R.layout.activity_material_pay);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("材料(实付)报销申请");

        fundResc = getIntent().getStringExtra("fundResc");
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Click and touch listeners are both set: the touch listener only recolors the button, and
        // the click still goes to onClick.
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下事件
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release the text takes the text_black2 resource color and the background
                    // a fixed light grey, the look the button returns to after each press.
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f8f8f8"));
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs and onClick fires.
                return false;
            }
        });
        tv_commit.setOnClickListener(this);
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下事件
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f8f8f8"));
                }
                return false;
            }
        });
    }

    /**
     * Nothing is loaded here; the only input, fundResc, is already read in initView.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel behaves exactly like the back button.
                finish();
                break;
            case R.id.tv_commit:
                // This screen is not finished after starting the next one, so pressing back there
                // returns here.
                Intent intent = new Intent(MaterialPayAppActivity.this, ChooseProcedureActivity.class);
                intent.putExtra("fundResc", fundResc);
                startActivity(intent);
                break;
        }
    }
}
