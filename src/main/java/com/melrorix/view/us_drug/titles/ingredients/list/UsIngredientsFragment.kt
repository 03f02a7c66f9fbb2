/*
 * Shows a searchable list of drug ingredients loaded through a view model, and opens a drug list
 * for the ingredient the user taps. onViewCreated subscribes to the ingredient list first, then
 * wires up the search box, and only then asks the view model to load. Each emitted list hides the
 * progress bar and either shows a no-data message or builds a new adapter. Typed text goes to that
 * adapter's filter, which reports back through a callback whether anything matched. A tap passes
 * the ingredient name to the drug fragment controller and logs it together with the last search
 * text.
 */
package com.melrorix.view.us_drug.titles.ingredients.list

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentUsIngredientsBinding
import com.melrorix.customcontrol.HorizontalRvDivider
import com.melrorix.view.us_drug.UsDrugFragmentController
import com.melrorix.view.us_drug.data.UsDrugWithEnhanced
import com.melrorix.view.us_drug.titles.ingredients.details.UsIngredientAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsIngredientsFragment : Hilt_UsIngredientsFragment() {
    private val viewModel: USIngredientsVM by viewModels()

    private lateinit var binding: FragmentUsIngredientsBinding
    private var adapter: UsIngredientAdapter? = null

    /**
     * Starts as an empty string and is replaced in onCreate only when the arguments contain the
     * selected-ingredient key; if null was stored under that key, it becomes null.
     */
    private var ingredient: String? = ""
    /**
     * Holds the latest full text of the search box and stays null until the user types; it is read
     * only when a tap is logged.
     */
    private var searchTerm: String? = null


    companion object {
        const val PARAM_OPEN_INGREDIENT = "openDrugIngredient"
        const val PARAM_DRUG_ID = "drug_id"
        const val PARAM_SELECTED_INGREDIENT = "ingredient"

        /**
         * All three values always go into the bundle, so even a null ingredient leaves its key
         * present for onCreate to find.
         */
        fun newInstance(
            openIngredientScreen: Boolean,
            drugID: Int,
            ingredient: String?
        ): UsIngredientsFragment =
            UsIngredientsFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(PARAM_OPEN_INGREDIENT, openIngredientScreen)
                bundle.putInt(PARAM_DRUG_ID, drugID)
                bundle.putString(PARAM_SELECTED_INGREDIENT, ingredient)
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without arguments, so instances are
        // expected to come from newInstance.
        if (arguments!!.containsKey(PARAM_SELECTED_INGREDIENT)) {
            ingredient = arguments!!.getString(PARAM_SELECTED_INGREDIENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_us_ingredients, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeIngredients()
        setupSearch()
        // Loading is requested after observeIngredients so that the first emission reaches an
        // observer that already exists.
        viewModel.getIngredients()
    }

    private fun observeIngredients() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; a null or
        // empty list shows the no-data text instead of a list.
        viewModel.observeIngredientsList().observe(viewLifecycleOwner) {
            binding.pb.visibility = View.GONE
            if (it.isNullOrEmpty()) {
                binding.noResultTV.visibility = View.VISIBLE
                binding.noResultTV.text = getString(R.string.no_data)
            } else {
                binding.noResultTV.visibility = View.GONE
                binding.switchTabTV.visibility = View.GONE
                showIngredients(it)
            }
        }
    }

    /**
     * Replaces the layout manager and adapter on every emission; this method does not reapply the
     * current search text to the new adapter.
     */
    private fun showIngredients(allIngredients: List<UsDrugWithEnhanced>) {
        binding.ingredientRV.layoutManager = LinearLayoutManager(requireContext())
        adapter = UsIngredientAdapter(
            requireContext(), allIngredients,
            object : UsIngredientAdapter.UsIngredientInformer {
                // The adapter reports whether its filtered result is empty, along with the search
                // text. For example, a search for "xyz" with no matches inserts "xyz" into the
                // no_results string.
                override fun onEmptyResult(isEmpty: Boolean, search: String) {
                    if (isEmpty) {
                        binding.switchTabTV.visibility = View.VISIBLE
                        binding.noResultTV.visibility = View.VISIBLE
                        binding.noResultTV.text =
                            String.format(getString(R.string.no_results), search)
                    } else {
                        binding.noResultTV.visibility = View.GONE
                        binding.switchTabTV.visibility = View.GONE
                    }
                }

                override fun onItemClick(ingredient: String) {
                    openIngredientDrugs(ingredient)
                }
            }
        )
        binding.ingredientRV.adapter = adapter
        // The divider is added only once; without this check, every new list would stack another
        // divider on the RecyclerView.
        if (binding.ingredientRV.itemDecorationCount == 0) {
            binding.ingredientRV.addItemDecoration(HorizontalRvDivider(requireContext()))
        }
    }

    private fun setupSearch() {
        binding.ingSearchET.addTextChangedListener(object : OnTextChangeWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                searchTerm = s.toString()
            }

            override fun onTextChanged(
                searchText: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Uses safe calls, so typing before the first list arrives filters nothing. The
                // close icon is shown only while there is text.
                adapter?.filter?.filter(searchText)
                if (searchText.isNotEmpty()) binding.closeIV.visibility = View.VISIBLE
                else binding.closeIV.visibility = View.GONE
            }
        })
        // setText("") fires onTextChanged with empty text, which hides the close icon and clears
        // the filter.
        binding.closeIV.setOnClickListener { binding.ingSearchET.setText("") }
        binding.noResultTV.visibility = View.GONE
        binding.switchTabTV.visibility = View.GONE
        binding.switchTabTV.setOnClickListener {
        }
    }

    private fun openIngredientDrugs(ingredientName: String) {
        // When the fragment is detached, activity is null, so both navigation and logging are
        // skipped.
        activity?.let {
            UsDrugFragmentController.addUSIngredientDrugFragment(it, ingredientName, false)
            logSelectedIngredient(ingredientName)
        }
    }

    private fun logSelectedIngredient(ingredient: String) {
        val bundle = Bundle()
        bundle.putString("selected_ingredient", ingredient)
        // TextUtils.isEmpty treats null as empty, so search_term is added only after the user has
        // typed something non-empty.
        if (!TextUtils.isEmpty(searchTerm)) bundle.putString("search_term", searchTerm)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            context, "DI_activeingredient", bundle
        )
    }
}
