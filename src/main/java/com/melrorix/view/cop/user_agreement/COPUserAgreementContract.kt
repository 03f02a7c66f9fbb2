/*
 * Typed launcher contract for the rules screen. The optional input becomes the re-reading flag,
 * and the output is true only when the screen answers RESULT_OK with the agreed extra set.
 */
package com.melrorix.view.cop.user_agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class COPUserAgreementContract :
    ActivityResultContract<Boolean?, Boolean>() {

    companion object {
        const val COP_VIEWING_RULES_AGAIN = "is_viewing_rules_again"
        const val COP_DID_USER_AGREED = "did_user_agreed"
    }

    override fun createIntent(context: Context, isViewingRulesAgain: Boolean?): Intent {
        return Intent(context, COPUserAgreementWebViewActivity::class.java).apply {
            // A null input adds no extra, which the activity reads as false.
            isViewingRulesAgain?.let { putExtra(COP_VIEWING_RULES_AGAIN, it) }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK &&
                (intent?.getBooleanExtra(
                    COP_DID_USER_AGREED,
                    false
                ) ?: false)
    }
}
