/*
 * Screen that supplies only its layout resource to BaseActivity; its view-setup and presenter
 * hooks run no code.
 */
package com.renvovex.com.renvovex.bean;

import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;

public class UpdateSupplierActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.update_supplier_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitPresenters() {

    }
}
