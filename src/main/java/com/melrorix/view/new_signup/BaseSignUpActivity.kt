/*
 * Runs the whole sign-up flow in one activity, swapping fragments in through the injected
 * SignupNavigationLogic. Fragment requests arrive as LiveData from the shared and landing view
 * models and all go through loadFragment. Progress values drive an animated slider and decide
 * whether the back arrow shows. onCreate fixes the order: window setup, then observers, then
 * back-button wiring, then choosing the first fragment.
 */
package com.melrorix.view.new_signup

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityBaseSignUpBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.new_signup.landing.LandingViewModel
import com.melrorix.view.new_signup.profession.ProfessionListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaseSignUpActivity :
    Hilt_BaseSignUpActivity<ActivityBaseSignUpBinding, SharedSignupViewModel>() {
    @Inject
    lateinit var navigationLogic: SignupNavigationLogic

    /**
     * Both view models come from lazy viewModels delegates, so each is created on first getter
     * access and is scoped to this activity.
     */
    private val landingViewModelLazy = viewModels<LandingViewModel>()
    val landingViewModel: LandingViewModel
        get() = landingViewModelLazy.value
    private val sharedViewModelLazy = viewModels<SharedSignupViewModel>()
    val sharedViewModel: SharedSignupViewModel
        get() = sharedViewModelLazy.value

    var currentProgress = 0f
    private fun setupBackButton() {
        getViewDataBinding().ivBack.setOnClickListener {
            // The arrow falls back to default back handling only when the result is false; a true
            // or null result ends the click here, unlike onBackPressed below.
            val handled = navigationLogic.handleBackNavigation(supportFragmentManager)
            if (handled == false) {
                super.onBackPressed()
            }
        }
    }

    private fun observeVM() {
        sharedViewModel.signupProgress.observe(this, Observer {
            val progressValue = it.toFloat()
            // Any non-positive progress hides both the slider and the back arrow.
            if (it > 0) {
                getViewDataBinding().slider.visibility = View.VISIBLE
                getViewDataBinding().ivBack.visibility = View.VISIBLE
            } else {
                getViewDataBinding().slider.visibility = View.GONE
                getViewDataBinding().ivBack.visibility = View.GONE
            }
            animateProgress(progressValue)
        })

        sharedViewModel.newFragment.observe(this, Observer {
            loadFragment(it)
        })

        landingViewModel.nextFragment.observe(this, {
            loadFragment(it)
        })

    }

    fun animateProgress(newProgressValue: Float) {
        currentProgress = getViewDataBinding().slider.value
        // The animation starts from the slider's present value and is capped at 100: with the
        // slider at 40 and a new value of 130, it runs from 40 to 100 over 300 ms.
        val animator = ValueAnimator.ofFloat(currentProgress, newProgressValue.coerceAtMost(100f))
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            getViewDataBinding().slider.value = animatedValue
        }
        animator.start()
    }

    fun loadFragment(fragment: Fragment) {
        navigationLogic.loadFragment(fragment, supportFragmentManager)
    }

    override fun getBindingVariable(): Int {
        // data binding variable id of the view model
        return 66
    }

    override fun getViewModel(): SharedSignupViewModel {
        return sharedViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_sign_up
    }

    companion object {
        fun newInstance(context: Context?, email: String?): Intent {
            val intent = Intent(context, BaseSignUpActivity::class.java)
            // Together these flags start a fresh task and clear the existing one, so this activity
            // is the only one left in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("email_id", email)
            return intent
        }
    }

    override fun onBackPressed() {
        // A null result hands off to default back handling, false closes the activity, and true
        // leaves everything as is.
        val handled = navigationLogic.handleBackNavigation(supportFragmentManager)
        if (handled == null) {
            super.onBackPressed()
        } else if (handled == false) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)

        sharedViewModel.prefetchData()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = CommonUtills.getColorFromAttribute(this, R.attr.colorPrimary)

        // Observers are attached before the first fragment is chosen, so fragments posted from
        // that point reach loadFragment.
        observeVM()
        setupBackButton()

        // After a theme switch during sign-up, the profession list loads directly. Otherwise
        // getSignupFragmentBasedOnProgress is called and nothing is loaded here.
        if (landingViewModel.isThemeSwitchedInSignUp()) {
            loadFragment(ProfessionListFragment.newInstance(true))
        } else {
            landingViewModel.getSignupFragmentBasedOnProgress()
        }
    }

    fun restartActivity() {
        // Reusing the launching intent carries extras such as email_id over to the restarted
        // activity.
        val intent = getIntent()
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
    }
}
