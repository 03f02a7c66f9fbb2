/*
 * Shows the user's notification settings and sends their changes to the view model. onCreate
 * inflates the binding, subscribes to the view model's state stream, wires the click handlers and
 * only then asks for the settings, so the first Loading state is already observed. Each state
 * either shows the shimmer or schedules it to hide, and Success or NonCOPUser fills
 * copNotificationData. The switch handler changes that same object in place, hands it to the view
 * model and rebinds it. A Timer delays re-enabling the views, and onDestroy cancels it.
 */
package com.melrorix.view.settings.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNotificationSettingsBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.core.utils.toInt
import com.melrorix.model.settings.COPNotificationData
import com.melrorix.view.cop.intro.COPInterestedTopicSelectionActivity
import com.melrorix.view.settings.delete_account.DeleteAccountActivity
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class NotificationSettingsActivity :
    Hilt_NotificationSettingsActivity<ActivityNotificationSettingsBinding, NotificationSettingsVM>() {

    companion object {
        /**
         * Put as true on the intent that opens topic selection from this screen.
         */
        const val KEY_FROM_SETTINGS = "isFromSettings"
    }

    /**
     * Assigned by setContentView in onCreate; every method that touches views needs onCreate to
     * have run first.
     */
    private lateinit var settingsBinding: ActivityNotificationSettingsBinding
    /**
     * Stays null until a Success or NonCOPUser state arrives; until then switch changes are not
     * sent to the view model.
     */
    private var copNotificationData: COPNotificationData? = null
    private var hideLoadingTimer: Timer? = null

    /**
     * Keeps the field and the binding pointing at the same object, so later in-place edits in
     * onSwitchToggled reach what is shown.
     */
    fun setCopNotificationData(result: COPNotificationData?) {
        copNotificationData = result
        settingsBinding.notificationSettings = result
    }

    private val settingsViewModel: NotificationSettingsVM by viewModels()

    fun navigateToDeleteAccount() {
        startActivity(
            Intent(
                this@NotificationSettingsActivity,
                DeleteAccountActivity::class.java
            )
        )
        // Called after startActivity so it applies to the transition just started.
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    fun showLoading() {
        settingsBinding.shimmerViewContainer.showShimmer(true)
        // Disables the views while loading, so switches cannot send changes before data arrives.
        settingsBinding.areViewsEnabled = false
    }

    fun hideLoadingDelayed() {
        // The task runs on the Timer's own thread after 500 ms. Views are only touched inside
        // runOnUiThread. Each call cancels the previous Timer and starts a new one.
        hideLoadingTimer?.cancel()
        val timer = Timer()
        hideLoadingTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    settingsBinding.shimmerViewContainer.hideShimmer()
                    settingsBinding.areViewsEnabled = true
                }
            }
        }, 500)
    }

    fun observeVM() {
        settingsViewModel.observe().observe(this) {
            // Any state other than Loading schedules the shimmer to hide after 500 ms, including
            // all error states.
            if (it == NotificationSettingsViewState.Loading) {
                showLoading()
            } else {
                hideLoadingDelayed()
                if (it is NotificationSettingsViewState.Success) {
                    BaseActionBarActivity.updateUserInfoInIntercom(this@NotificationSettingsActivity)
                    setCopNotificationData(it.result)
                    // The nonCOPGroup is shown only when all three checks pass: the user is HCP
                    // verified, CoP is supported and isIndustryAssociated returns 0. Otherwise it
                    // is hidden.
                    if (User.getHCPVerified(this@NotificationSettingsActivity) && settingsViewModel.isCoPSupported() &&
                        User.isIndustryAssociated(
                            this@NotificationSettingsActivity
                        ) == 0
                    ) settingsBinding.nonCOPGroup.visibility =
                        View.VISIBLE else settingsBinding.nonCOPGroup.visibility =
                        View.GONE
                } else if (it is NotificationSettingsViewState.Error) {
                    // Error and OtherError are handled the same way. An error with a null message
                    // shows an empty alert body.
                    settingsBinding.nonCOPGroup.visibility = View.GONE
                    showAlert(
                        getString(R.string.label_error),
                        it.error.message ?: "",
                        getString(R.string.ok),
                        { dialog, _ -> dialog?.dismiss() }, null, null
                    )
                } else if (it is NotificationSettingsViewState.OtherError) {
                    settingsBinding.nonCOPGroup.visibility = View.GONE
                    showAlert(
                        getString(R.string.label_error),
                        it.error.message ?: "",
                        getString(R.string.ok),
                        { dialog, _ -> dialog?.dismiss() }, null, null
                    )
                } else if (it is NotificationSettingsViewState.NonCOPUser) {
                    settingsBinding.nonCOPGroup.visibility = View.GONE
                    // Builds a stand-alone settings object with all six per-type values set to 0.
                    // Only the opt-out flag comes from the state, so later switch toggles still
                    // have an object to edit.
                    setCopNotificationData(
                        COPNotificationData(
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            it.optOutOfAlerts
                        )
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onDestroy() {
        hideLoadingTimer?.cancel()
        hideLoadingTimer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        infoScreenName = NotificationSettingsActivity::class.java.simpleName
        settingsBinding = DataBindingUtil.setContentView(
            this@NotificationSettingsActivity,
            R.layout.activity_notification_settings
        )
        observeVM()
        setup()
        settingsViewModel.fetchNotificationSettings()
        sendIntercomEvent(R.string.sn_activity_general_and_notification)
    }

    fun setup() {
        settingsBinding.tvInterestingTopics.setOnSingleClickListener {
            val intent = Intent(
                this@NotificationSettingsActivity,
                COPInterestedTopicSelectionActivity::class.java
            )

            intent.putExtra(KEY_FROM_SETTINGS, true)
            startActivity(intent)
        }

        // onSwitchToggled casts its view to SwitchCompat, so this listener must only be bound to
        // SwitchCompat views, or the cast throws.
        settingsBinding.onSettingsChange = View.OnClickListener(this::onSwitchToggled)
        settingsBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        settingsBinding.labelDeleteAccount.setOnSingleClickListener {
            sendIntercomEvent(R.string.sn_activity_delete_account)
            // The account is only deleted after the user confirms with Continue. Cancel just
            // closes the dialog.
            showAlert(
                getString(R.string.title_delete_account),
                getString(R.string.msg_delete_account),
                getString(R.string.continue_lbl),
                { _, _ -> navigateToDeleteAccount() },
                getString(R.string.cancel),
                { dialog, _ -> dialog?.dismiss() }
            )
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * Edits copNotificationData from the switch's new state and sends the whole object to the view
     * model. The second argument tells it whether the opt-out flag changed.
     */
    private fun onSwitchToggled(view: View) {
        val switch = (view as SwitchCompat)
        val isOn = switch.isChecked

        var isOptOutOfAlertsChanged = false
        // For swAll, turning it off sets optOutOfAlerts to true and every per-type field to
        // false.toInt(). Turning it on sets opt-out to false and each field to true.toInt().
        if (view.getId() == R.id.swAll) {
            // toggling all notifications always counts as an opt-out change
            isOptOutOfAlertsChanged = true
            copNotificationData?.optOutOfAlerts = !isOn
            copNotificationData?.fullNotification = isOn.toInt()
            copNotificationData?.urgentNotification = isOn.toInt()
            copNotificationData?.newQuestionNotification = isOn.toInt()
            copNotificationData?.commentNotification = isOn.toInt()
            copNotificationData?.replyNotification = isOn.toInt()
            copNotificationData?.voteNotification = isOn.toInt()
        } else {
            // Toggling any single switch while opted out clears the opt-out. Example:
            // optOutOfAlerts is true and the user turns on swNewQuestions. Opt-out becomes false,
            // the flag sent is true, and only newQuestionNotification changes.
            if (copNotificationData?.optOutOfAlerts == true) {
                copNotificationData?.optOutOfAlerts = false
                isOptOutOfAlertsChanged = true
            }
            // An id not listed here still runs the opt-out step above and the send below.
            when (view.id) {
                R.id.swCommentToQuestion -> {
                    copNotificationData?.commentNotification = isOn.toInt()
                }
                R.id.swNewQuestions -> {
                    copNotificationData?.newQuestionNotification = isOn.toInt()
                }
                R.id.swReplyToComment -> {
                    copNotificationData?.replyNotification = isOn.toInt()
                }
                R.id.swUpvoteNotification -> {
                    copNotificationData?.voteNotification = isOn.toInt()
                }
                R.id.swUrgentQuestions -> {
                    copNotificationData?.urgentNotification = isOn.toInt()
                }
            }
        }
        // With no data loaded, nothing is sent, and the binding below is set to null.
        copNotificationData?.let {
            settingsViewModel.updateCOPNotificationSettings(it, isOptOutOfAlertsChanged)
        }

        settingsBinding.notificationSettings = copNotificationData
        // Forces the rebind now, so the switches show the edited values straight away.
        settingsBinding.executePendingBindings()
    }

    override fun getViewModel(): NotificationSettingsVM {
        return settingsViewModel
    }

    override fun getBindingVariable(): Int {
        return 39
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_settings
    }
}
