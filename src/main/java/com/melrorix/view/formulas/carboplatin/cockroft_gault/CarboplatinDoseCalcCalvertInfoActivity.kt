/*
 * Shows a static info screen for the carboplatin dose calculator. onCreate loads the layout, sets
 * the toolbar title and subtitle, and then logs the visit to analytics; pressing back plays a
 * slide-out transition.
 */
package com.melrorix.view.formulas.carboplatin.cockroft_gault

import android.content.Context
import android.os.Bundle

import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R

class CarboplatinDoseCalcCalvertInfoActivity: BaseThemingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carboplatin_dose_calc_calvert_info)
        setToolBarAJCC()
        val title = this.getString(R.string.formula_useful_formulas)
        val subTitle = this.getString(R.string.lbl_carboplatin_title)
        super.setToolBarLeftTitleAJCC(title, subTitle)
        sendInfoAnalytics(this)
    }

    private fun sendInfoAnalytics(context: Context) {
        // The same string resource serves as both the screen name and the event name, and the
        // event carries an empty bundle.
        sendScreen(R.string.event_carboplatinCockroft_info_screen)
        val bundle = Bundle()
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
                context, this.getString(R.string.event_carboplatinCockroft_info_screen), bundle)
    }

    override fun onBackPressed() {
        // Back is handled by the dispatcher first, and then the slide animation replaces the
        // default transition.
        super.onBackPressedDispatcher.onBackPressed()
        this.overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}
