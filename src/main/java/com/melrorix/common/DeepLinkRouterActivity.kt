/*
 * Reads the "url" extra and hands any non-empty value to the base activity's deeplink handler. It
 * then finishes whether or not a url was present.
 */
package com.melrorix.common

import android.os.Bundle
import com.melrorix.core.BaseActionBarActivity

class DeepLinkRouterActivity : BaseActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url")

        if (!url.isNullOrEmpty()) {
            handleDeeplinkAction(url, "")
        }

        finish()
    }
}
