package com.renvovex.com.renvovex.ui;

/**
 * 实名制：添加工人，表单与 EditWorkerInfoActivity 相同（无 workerId 时为新增）
 */
public class AddWorkForceActivity extends EditWorkerInfoActivity {
}
