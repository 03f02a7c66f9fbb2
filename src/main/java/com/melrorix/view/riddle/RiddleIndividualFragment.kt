/*
 * Shows one Riddle quiz in a WebView and reports its progress to a view model shared with the host
 * activity. After each embed page loads, an injected script forwards Riddle tracking messages to
 * the JavaScriptHandler bridge. The bridge sets the startedAttending and quizCompleted flags and
 * sends the final score. The back handler reads those flags to choose between an exit alert and
 * finishing the activity. The WebView client decides which links stay in the view, which close the
 * quiz and which open in another app.
 */
package com.melrorix.view.riddle

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentRiddleIndividualBinding
import com.melrorix.vo.User

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiddleIndividualFragment : Hilt_RiddleIndividualFragment() {

    /**
     * Scoped to the activity rather than to this fragment, so the instance outlives the fragment's
     * view.
     */
    private val viewModel: SharedRiddleIndividualViewModel by activityViewModels()

    private lateinit var binding: FragmentRiddleIndividualBinding

    /**
     * Read from the arguments in onCreate and left empty when no id was passed, in which case the
     * embed URL ends at the path prefix.
     */
    private var riddleId = ""

    /**
     * Records whether the bridge script has run on the current embed page. It is cleared when the
     * WebView navigates to another embed URL, so that page gets the script too.
     */
    private var scriptInjected = false

    /**
     * Set by the Start tracking event and, below, by the result event. Together the two flags
     * decide whether pressing back asks before leaving.
     */
    private var startedAttending = false
    private var quizCompleted = false

    companion object {
        const val KEY_RIDDLE_ID = "riddleId"

        /**
         * Passes the id through the arguments bundle, which onCreate reads back under
         * KEY_RIDDLE_ID.
         */
        fun newInstance(riddleId: String): RiddleIndividualFragment {
            val bundle = Bundle()
            bundle.putString(KEY_RIDDLE_ID, riddleId)
            val fragment = RiddleIndividualFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            riddleId = it.getString(KEY_RIDDLE_ID, "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRiddleIndividualBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view event goes out before the page starts loading, and the loading overlay stays up
        // until onPageFinished hides it.
        viewModel.sendIndividualViewEvent(riddleId)
        (activity as BaseRiddleIndividualActivity).showLoadingOverlay()
        // Registered before loadUrl, so window.AndroidHandler already exists when the injected
        // script calls postMessage.
        binding.webViewRiddle.addJavascriptInterface(JavaScriptHandler(), "AndroidHandler")

        binding.webViewRiddle.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webViewRiddle.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                (activity as BaseRiddleIndividualActivity).hideLoadingOverlay()
                // onPageFinished can fire more than once for a page. The Kotlin flag and the
                // window.__riddleScriptInjected check inside the script both keep the message
                // listener from being added twice. The script passes on only Riddle 2 events from
                // the riddle.com origin whose category starts with RiddleTrackEvent.
                if (!scriptInjected) {
                    view?.evaluateJavascript("""
                (function() {
                    if (window.__riddleScriptInjected) return;
                    window.__riddleScriptInjected = true;
                    window.addEventListener("message", function(event) {
                        if (
                          event.origin !== "https://www.riddle.com" ||
                          !event.data.isRiddle2Event ||
                          !event.data.category ||
                          !event.data.category.startsWith("RiddleTrackEvent")
                        ) return;

                        window.AndroidHandler.postMessage(JSON.stringify(event.data));
                    });
                })();
            """.trimIndent(), null)
                    scriptInjected = true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Moving to another embed page clears the flag, so the next onPageFinished injects
                // the script again.
                if(isRiddleEmbedUrl(request?.url)) {
                    scriptInjected = false
                } else if("${request?.url}".contains("userid_placeholder") && "${request?.url}".contains("countryid_placeholder")){
                    var urlString = request?.url?.toString()

                    urlString = urlString?.replace("userid_placeholder", User.getUserId(context!!))
                    urlString = urlString?.replace("countryid_placeholder", User.getCountry(context!!))

                    if(urlString?.contains("quizid_placeholder") == true){
                        urlString = urlString.replace("quizid_placeholder",riddleId)
                    }

                    // A URL that carries both the user and country placeholders closes this
                    // fragment by popping the back stack and halts the page load.
                    parentFragmentManager.popBackStackImmediate()
                    view?.stopLoading()
                }
                else request?.url?.let {
                    // Any other link is handed to an outside app, and true tells the WebView the
                    // link was handled. If no app can open it, the toast shows and false lets the
                    // WebView load the link itself.
                    return try{
                        val intent = Intent(Intent.ACTION_VIEW, it).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                        startActivity(intent)
                        true
                    }catch (e: ActivityNotFoundException){
                        e.printStackTrace()
                        Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show()
                        false
                    }

                }
                // Embed URLs, placeholder URLs and a null request reach this line, so the WebView
                // handles them itself.
                return false
            }
        }

        // Load embed URL
        val embedUrl = "https://www.riddle.com/embed/a/$riddleId"

        binding.webViewRiddle.loadUrl(embedUrl)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("BackPress", "quizCompleted=$quizCompleted, startedAttending=$startedAttending")

                // The alert appears only after the Start event and before the result event. In
                // every other state, including before the page has sent anything, back finishes
                // the activity.
                if (!quizCompleted && startedAttending) {
                    showExitAlert(this)
                } else {
                    requireActivity().finish()
                }
            }
        })

        (requireActivity() as? AppCompatActivity)?.let {
            // The toolbar's navigation click goes through the dispatcher, so it follows the same
            // exit-alert rule as the system back button.
            if(it.supportActionBar!=null)
            {
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                toolbar?.setNavigationOnClickListener{
                    navigateBack(it)
                }
            }
        }
    }

    fun navigateBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun isRiddleEmbedUrl(uri: Uri?): Boolean {
        if (uri == null || uri.scheme != "https") return false
        val host = uri.host ?: return false
        val hostMatches = host == "riddle.com" || host.endsWith(".riddle.com")
        return hostMatches && (uri.path?.startsWith("/embed") == true)
    }


    inner class JavaScriptHandler {
        @JavascriptInterface
        fun postMessage(json: String) {
            Log.d("RiddleEvent", "Received from JS: $json")
            try {
                // A missing field reads as an empty string. Any parse failure, such as a message
                // that is not a JSON object, is caught below and logged, so only that message is
                // dropped.
                val jsonObj = JsonParser.parseString(json).asJsonObject

                val action = jsonObj.get("action")?.asString ?: ""
                val name = jsonObj.get("name")?.asString ?: ""
                val blockType = jsonObj.get("blockType")?.asString ?: ""
                val blockTypeGroup = jsonObj.get("blockTypeGroup")?.asString ?: ""

                // Result block reached: the quiz is completed
                if (blockType == "ResultBuilder" && blockTypeGroup == "Result") {
                    // The flag lets the completed event go out only once, even if the result block
                    // reports again. The score is parsed from the same JSON into RiddleScoreModel.
                    if(!quizCompleted) {
                        quizCompleted = true
                        val riddleScore = Gson().fromJson(json, RiddleScoreModel::class.java)
                        riddleScore?.let {
                            viewModel.sendRiddleCompletedEvent(it)
                        }
                    }
                } else if(action=="CoreMetrics" && name =="Start"){
                    // Marks that the user has begun the quiz, which turns on the exit alert.
                    startedAttending = true
                } else if (action == "Block_Submit") {
                    // Block submissions are not logged
                }else {
                    Log.d(
                        "RiddleEvent",
                        "Unhandled event: action=$action name=$name blockType=$blockType/$blockTypeGroup"
                    )
                }
            } catch (e: Exception) {
                Log.e("RiddleEvent", "Failed to parse JS message", e)
            }
        }
    }

    /**
     * The callback is passed in so the Exit button can disable it first. The dispatcher call that
     * follows then skips this callback instead of reopening the alert. Cancel only dismisses the
     * dialog, so the user stays in the quiz.
     */
    private fun showExitAlert(callback: OnBackPressedCallback) {
        (activity as BaseRiddleIndividualActivity).showAlert(
            getString(R.string.app_name),
            getString(R.string.title_individual_riddle_exit_alert),
            getString(R.string.label_exit),
            { dialog, which ->
                callback.isEnabled = false
                viewModel.sendRiddleClosedEvent(riddleId)
                requireActivity().onBackPressedDispatcher.onBackPressed()

                dialog?.dismiss()

           }, getString(R.string.cancel),
            { dialog, which ->
                dialog?.dismiss()
            }
        )

    }
}
