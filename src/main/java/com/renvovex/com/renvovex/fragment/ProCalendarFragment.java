/*
 * Hosts the construction-log calendar: it adds a ProCalendarInnerFragment to flMainContainer and
 * copies that fragment's selected date into a second title text, tvTitleMonth2. The inner fragment
 * reports each date change through the ProCanTitleListener set in initView. That listener must be
 * attached right after gotoScheduleFragment creates the fragment. Scrolling the CaScrollView past
 * fixed offsets fades the rl_procantop2 bar in or hides it. Activity results with request code 5
 * go to the inner fragment; any other request code moves its calendar back to today.
 */
package com.renvovex.com.renvovex.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.ProCanTitleListener;
import com.renvovex.com.renvovex.azinterface.ScrollViewListener;
import com.renvovex.com.renvovex.widgets.CaScrollView;

import java.util.Calendar;

/**
 * 建造日志
 */
public class ProCalendarFragment extends AZhuBaseFragment {
    /**
     * Assigned in gotoScheduleFragment during initView and stays null until then, which the null
     * check in onActivityResult allows for.
     */
    private ProCalendarInnerFragment mCalendarFragment;
    private RelativeLayout rl_procantop2;
    private TextView tvTitleMonth2;
    private TextView tvTitleDay2;
    private ImageView iv_today2;
    private CaScrollView sv_procalendar;

    /**
     * Month labels from the calendar_month array, indexed by the 0-based Calendar month, so month
     * 0 reads the first entry.
     */
    private String[] mMonthText;

    @Override
    public void initView() {
        sv_procalendar = (CaScrollView) view.findViewById(R.id.sv_procalendar);
        // The listener reads rl_procantop2 only when a scroll happens, so it is enough that the
        // field is assigned further down in initView.
        sv_procalendar.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(CaScrollView scrollView, int x, int y, int oldx, int oldy) {
                ObjectAnimator orl2_y1 = ObjectAnimator.ofFloat(rl_procantop2, "alpha", 0f, 1f);
                ObjectAnimator orl3_y1 = ObjectAnimator.ofFloat(rl_procantop2, "alpha", 1f, 0f);
                // Between 260 and 300 neither branch runs, so the bar keeps its current state. For
                // example, scrolling from 310 down to 280 leaves it shown, and it hides only once
                // y drops below 260.
                if (y > 300) {
                    // Already shown, so no new fade-in starts on each scroll event above 300.
                    if (rl_procantop2.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    orl2_y1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Made visible as the fade starts so that the alpha ramp from 0 to 1
                            // can be seen.
                            rl_procantop2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    orl2_y1.setDuration(200);
                    orl2_y1.setInterpolator(new DecelerateInterpolator());
                    orl2_y1.start();
                } else if (y < 260) {
                    // Already hidden, so further scrolling below 260 does nothing.
                    if (rl_procantop2.getVisibility() == View.GONE) {
                        return;
                    }
                    orl3_y1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The view is set GONE as soon as the fade-out starts, so it
                            // disappears at once while the 1-to-0 alpha ramp runs.
                            rl_procantop2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    orl3_y1.setDuration(200);
                    orl3_y1.setInterpolator(new DecelerateInterpolator());
                    orl3_y1.start();
                }
            }
        });

        rl_procantop2 = (RelativeLayout) view.findViewById(R.id.rl_procantop2);
        tvTitleMonth2 = (TextView) view.findViewById(R.id.tvTitleMonth2);
        iv_today2 = (ImageView) view.findViewById(R.id.iv_today2);
        mMonthText = getResources().getStringArray(R.array.calendar_month);
        // Must run before the next statement, because this call is what assigns mCalendarFragment.
        gotoScheduleFragment();
        // commit() only schedules the transaction, so this listener is in place before the inner
        // fragment's lifecycle callbacks run. Those callbacks include its first title update,
        // which calls the listener.
        mCalendarFragment.setProCanTitleListener(new ProCanTitleListener() {
            @Override
            public void onTitleReset(int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                // Produces the same text as the inner fragment's resetMainTitleDate. For any date
                // in the current year, today or not, the text is the current year, 年, the month
                // label and the formatted calendar_day string. For another year, the year part
                // comes from calendar_year instead.
                if (year == calendar.get(Calendar.YEAR) &&
                      month == calendar.get(Calendar.MONTH) &&
                      day == calendar.get(Calendar.DAY_OF_MONTH)) {
                    tvTitleMonth2.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month] +
                            String.format(getString(R.string.calendar_day), day));
                } else {
                    if (year == calendar.get(Calendar.YEAR)) {
                        tvTitleMonth2.setText(calendar.get(Calendar.YEAR) + "年" + mMonthText[month] +
                                String.format(getString(R.string.calendar_day), day));
                    } else {
                        tvTitleMonth2.setText(String.format("%s%s",
                                String.format(getString(R.string.calendar_year), year),
                                mMonthText[month]) + String.format(getString(R.string.calendar_day), day));
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public void getData() {
    }

    /**
     * Caps the value at 255 and applies it to the background drawable of rl_procantop2; values
     * below 255 pass through unchanged.
     */
    private void setSystemBarAlpha(int alpha2) {
        if (alpha2 >= 255) {
            alpha2 = 255;
        }
        Log.i(AppContext.TAG2, "alpha==" + alpha2);
        rl_procantop2.getBackground().setAlpha(alpha2);
    }

    /**
     * 设置日志日历界面
     */
    private void gotoScheduleFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 设置无动画
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // getInstance builds a new fragment on each call, so each run of this method adds another
        // fragment to flMainContainer.
        mCalendarFragment = ProCalendarInnerFragment.getInstance();
        transaction.add(R.id.flMainContainer, mCalendarFragment);
        transaction.show(mCalendarFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_procalendar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 goes to the inner fragment, which reloads the selected day's log only
        // when resultCode is 6; any other request code moves the calendar to today.
        if (requestCode == 5) {
            mCalendarFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            if (mCalendarFragment != null) {
                mCalendarFragment.goToday();
            }
        }
    }
}
