package com.melrorix.view.saa.grading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens SAAGradingActivity with the given bundle as its extras (the SAA inputs and the grading
 * list) and hands back the extras it saved. A cancelled screen, or one that returns no data,
 * gives null.
 */
class SAAGradingContract : ActivityResultContract<Bundle, Bundle?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, SAAGradingActivity::class.java).putExtras(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.extras
    }
}
