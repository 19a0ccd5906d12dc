/*
 * Binds an ExaMineNFragment's nine view fields to views in a layout, sends clicks on six views to
 * its onViewClicked method, and undoes all of this in unbind. The constructor finds each view by
 * id and writes it straight into the target's fields, so the layout must contain every id and the
 * fields must be reachable from this package. Each clickable view is also kept here so that unbind
 * can detach its listener. After unbind the binding holds no target, and a second unbind throws.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ExaMineNFragment_ViewBinding implements Unbinder {
    private ExaMineNFragment target;

    /**
     * These references exist only so unbind can remove the click listeners. Three of them
     * (cancel_edit, all_project_layout, all_type_layout) have no matching field on the target.
     */
    private View ivSearchClick;
    private View tvSearchClick;
    private View editDeleteClick;
    private View cancelEditClick;
    private View allProjectLayoutClick;
    private View allTypeLayoutClick;

    public ExaMineNFragment_ViewBinding(final ExaMineNFragment target, View source) {
        this.target = target;

        // ButterKnife throws if the id is missing or the view has a different type. The quoted
        // description names the field in that error message.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
        target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
        View view;
        // A single lookup serves both the field and the click binding, so the message mentions
        // both. castView then checks the type as a separate step.
        view = Utils.findRequiredView(source, R.id.iv_vsearch, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_vsearch, "field 'ivSearch'", ImageView.class);
        ivSearchClick = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before the main thread has
        // finished handling the first one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_vsearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_vsearch, "field 'tvSearch'", TextView.class);
        tvSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
        target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", ImageView.class);

        editDeleteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.keywordsEdit = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywordsEdit'", EditText.class);

        // This view is bound for clicks only and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.cancel_edit, "method 'onViewClicked'");
        cancelEditClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.all_project_layout, "method 'onViewClicked'");
        allProjectLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.all_type_layout, "method 'onViewClicked'");
        allTypeLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ExaMineNFragment target = this.target;
        // target is cleared first, so a repeated call fails at once instead of clearing the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.editLayout = null;
        target.project = null;
        target.type = null;
        target.allLayout = null;
        target.ivSearch = null;
        target.tvSearch = null;
        target.editDelete = null;
        target.keywordsEdit = null;

        // Each listener is removed, not just nulled, because every anonymous listener holds the
        // target, which would otherwise stay reachable through its view.
        ivSearchClick.setOnClickListener(null);
        ivSearchClick = null;

        tvSearchClick.setOnClickListener(null);
        tvSearchClick = null;

        editDeleteClick.setOnClickListener(null);
        editDeleteClick = null;

        cancelEditClick.setOnClickListener(null);
        cancelEditClick = null;

        allProjectLayoutClick.setOnClickListener(null);
        allProjectLayoutClick = null;

        allTypeLayoutClick.setOnClickListener(null);
        allTypeLayoutClick = null;
    }
}
