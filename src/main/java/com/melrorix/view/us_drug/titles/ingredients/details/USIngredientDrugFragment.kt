/*
 * Shows the drugs for one ingredient, given in the fragment arguments, and opens a drug's detail
 * screen when a row is tapped. onCreate reads the ingredient. onViewCreated subscribes to the
 * ingredient view model's list and then asks it to load. onResume passes the ingredient as the
 * title to the activity-scoped view model, and each tap logs two analytics events.
 */
package com.melrorix.view.us_drug.titles.ingredients.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentUSIngredientDrugBinding
import com.melrorix.customcontrol.HorizontalRvDivider
import com.melrorix.view.us_drug.UsDrugFragmentController
import com.melrorix.view.us_drug.UsDrugVM
import com.melrorix.view.us_drug.data.UsDrugWithIngredients
import com.melrorix.view.us_drug.titles.trade_name.UsTradeNameAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class USIngredientDrugFragment : Hilt_USIngredientDrugFragment() {

    lateinit var binding: FragmentUSIngredientDrugBinding
    //VARIABLES
    private val ingredientVm: IngredientDrugVM by viewModels()
    private var ingredient: String? = null
    /**
     * Scoped to the host activity, so the title set here lives in state shared with the activity
     * rather than this fragment.
     */
    private val usDrugVm by activityViewModels<UsDrugVM>()

    companion object {
        const val INGREDIENT = "ingredient"

        @JvmStatic
        fun newInstance(ingredient: String?) =
            USIngredientDrugFragment().apply {
                arguments = Bundle().apply {
                    putString(INGREDIENT, ingredient)
                }
            }
    }

    /**
     * Sends two events per selection: one under the ingredient-drug category with the trade name
     * and the ingredient, which may be null, and one under the trade-name category with the trade
     * name only.
     */
    fun logTradeNameSelected(tradeName: String) {
        val bundle = Bundle()
        bundle.putString("selected_tradename", tradeName)
        bundle.putString("ingredient", ingredient)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            context, "DI_ingredient_drug", bundle
        )
        val bundle1 = Bundle()
        bundle1.putString("selected_tradename", tradeName)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "DI_tradename", bundle1)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, ingredient stays null. With arguments but no key, it becomes "", so
        // onResume skips setTitle and the load below uses "".
        if(arguments != null) ingredient = arguments?.getString(INGREDIENT) ?: ""
        BaseActionBarActivity.sendScreen(requireActivity(), "DI_ingredient_drug")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_u_s_ingredient_drug, container, false)
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again each time the fragment returns. An empty
        // ingredient leaves the current title unchanged.
        ingredient?.let { if(it.isNotEmpty()) usDrugVm.setTitle(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noResultTV.visibility = View.GONE
        ingredientVm.observeDrugsLD().observe(viewLifecycleOwner) { results ->
            binding.pb.visibility = View.GONE
            if(!results.isNullOrEmpty()) {
                binding.noResultTV.visibility = View.GONE
                binding.ingDrugRV.layoutManager = LinearLayoutManager(requireContext())
                // A new adapter is built on each non-empty emission.
                binding.ingDrugRV.adapter = UsTradeNameAdapter(results, object : UsTradeNameAdapter.UsTradeNameInformer{
                    override fun onItemClick(drug: UsDrugWithIngredients?) {
                        drug?.let {
                            // Only a flag value of 1 hides metadata; any other value gives false.
                            UsDrugFragmentController.addSpcFragment(requireActivity(), it.usDrug.drug_id, it.usDrug.is_hide_metadata == 1)
                            logTradeNameSelected(it.usDrug.title)
                        }

                    }
                })
                // The check stops a second divider being added when the list emits again on the
                // same RecyclerView.
                if (binding.ingDrugRV.itemDecorationCount == 0) binding.ingDrugRV.addItemDecoration(HorizontalRvDivider(requireContext()))
            }else{
                binding.noResultTV.visibility = View.VISIBLE
            }
        }

        // Loading starts after the observer is attached. A null ingredient is sent as "".
        ingredientVm.getDrugsList(ingredient ?: "")
    }
}
