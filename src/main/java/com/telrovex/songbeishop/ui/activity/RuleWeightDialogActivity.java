package com.telrovex.songbeishop.ui.activity;

/** Input dialog for the cost of the weight rule, returned as "Cost". */
public class RuleWeightDialogActivity extends RuleDialogActivity {
}
