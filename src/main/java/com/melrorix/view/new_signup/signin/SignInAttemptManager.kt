/*
 * Counts failed sign-ins in PreferenceStorage. Each failure lowers a stored retry count, and when
 * the count falls below 1 the current time in milliseconds is saved as the lock date. Lock state
 * is worked out from that date on every read, so no timer is needed, and resetLoginLockData puts
 * the count back to 5. getLoginFailureMessage turns a LoginState into a localized message.
 */
package com.melrorix.view.new_signup.signin

import android.content.Context
import com.melrorix.core.R
import com.melrorix.models.login.LoginState
import com.melrorix.shared_prefs.PreferenceStorage
import java.util.Calendar

class SignInAttemptManager(
    val context : Context,
    private val preferenceStorage: PreferenceStorage
) {

    fun getRemainingLoginRetryCount(): Int {
        return preferenceStorage.remainingLoginRetryCount
    }

    // Minutes left of the 30-minute lock; -1 when no lock date is stored
    fun getRemainingLockMinutes(): Int {
        if (preferenceStorage.loginLockedDate == "") return -1
        val lockedTime = preferenceStorage.loginLockedDate.toLong()
        // Integer division drops partial minutes. A lock set 12.9 minutes ago gives 30 - 12 = 18.
        // One set 45 minutes ago gives -15, which is clamped to 0 below.
        val minDiff = 30 - ((Calendar.getInstance().timeInMillis - lockedTime) / 1000 / 60).toInt()
        return if (minDiff <= 0) 0 else minDiff
    }

    fun setLoginLockedDate(dateTime: String) {
        preferenceStorage.loginLockedDate = dateTime
    }

    fun getLoginFailureMessage(loginState: LoginState): String? {
        // A null message returns null straight away. A positive retry count picks the count
        // template; otherwise the lock template is filled with loginEnablingIn.
        return if (loginState.message == null) null else if (loginState.remainingLoginRetryCount > 0) {
            String.format(context.getString(R.string.login_failure_with_count),
                loginState.remainingLoginRetryCount)
        } else {
            String.format(
                context.getString(R.string.login_locked_with_remaining_minutes), loginState.loginEnablingIn)
        }
    }

    fun isSignInLocked(): LoginState {
        // With no stored date the minutes are -1, so the state is "login_enabled" and carries -1.
        return if (getRemainingLockMinutes() > 0) {
            LoginState("login_locked", "", getRemainingLoginRetryCount(), getRemainingLockMinutes())
        } else {
            LoginState("login_enabled", "", getRemainingLoginRetryCount(), getRemainingLockMinutes())
        }
    }

    fun resetLoginLockData() {
        updateRemainingLoginRetryCount(true)
    }

    fun updateLoginFailedData() {
        updateRemainingLoginRetryCount(false)
    }

    fun updateRemainingLoginRetryCount(isResetting: Boolean = false) {
        val remainingRetries = if (isResetting) 5 else getRemainingLoginRetryCount() - 1
        // Going from 1 to 0 stores the lock time. The resetting path never writes a date.
        if (remainingRetries < 1 && !isResetting) setLoginLockedDate(Calendar.getInstance().timeInMillis.toString())
        preferenceStorage.remainingLoginRetryCount = remainingRetries
    }
}
