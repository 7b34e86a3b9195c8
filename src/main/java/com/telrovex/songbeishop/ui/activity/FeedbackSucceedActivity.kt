/*
 * Shows the screen after feedback is sent, and opens a TaskRewardDialog at once when the launching
 * intent carries a non-empty "rewardDescription" extra. Both the action-bar back icon and the back
 * text close the screen.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.view.TaskRewardDialog

import kotlinx.android.synthetic.main.act_feedback_succeed.*

/**
 * 意见反馈成功
 */
class FeedbackSucceedActivity : BaseActivity() {
    private var rewardDescription = ""

    override fun initView(): Int {
        return R.layout.act_feedback_succeed
    }


    override fun initData(savedInstanceState: Bundle?) {
        tv_activity_actionbar_title.text = resources.getString(R.string.feedback)
        // The extra is checked before it is assigned, since rewardDescription is a non-null
        // String; an empty value shows no dialog.
        if (null != intent && intent.getStringExtra("rewardDescription") != null) {
            rewardDescription = intent.getStringExtra("rewardDescription")
            if (rewardDescription.isNotEmpty()) {
                TaskRewardDialog(this, rewardDescription).show()
            }
        }

    }

    override fun initEvent() {


    }

    @android.support.annotation.Nullable
    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_back)
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left ->
                finish()
            R.id.tv_back ->
                finish()
        }
    }

}
