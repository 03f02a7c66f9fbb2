package com.melrorix.view.us_drug.titles.trade_name

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentUsEnhancedContentBinding
import com.melrorix.customcontrol.HorizontalRvDivider
import com.melrorix.view.us_drug.UsDrugFragmentController
import com.melrorix.view.us_drug.UsDrugVM
import com.melrorix.view.us_drug.data.UsDrugWithIngredients
import com.torvivel.framework.util.AppSetting
import java.util.Locale

/**
 * Trade names tab of the US drug list: every drug by trade name with its ingredients and an
 * enhanced-content label, searchable by trade name or ingredient. A tap opens the drug's SPC list.
 * It shares the activity's UsDrugVM, which loads the drugs, and reuses the enhanced content tab's
 * layout, which has the same list, search field and messages.
 */
class UsTradeNameFragment : Fragment() {

    companion object {
        fun newInstance(): UsTradeNameFragment = UsTradeNameFragment()
    }

    private val drugVM: UsDrugVM by activityViewModels()
    private lateinit var binding: FragmentUsEnhancedContentBinding
    private lateinit var tradeNameAdapter: UsTradeNameAdapter
    private var allDrugs: List<UsDrugWithIngredients> = emptyList()
    private var searchTerm: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_us_enhanced_content, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tradeNameRV.layoutManager = LinearLayoutManager(requireContext())
        tradeNameAdapter = UsTradeNameAdapter(allDrugs) { drug ->
            if (drug != null) {
                UsDrugFragmentController.addSpcFragment(
                    requireActivity(),
                    drug.usDrug.drug_id,
                    drug.usDrug.is_hide_metadata == 1
                )
                logTradeNameEvent(drug.usDrug.title)
            }
        }
        binding.tradeNameRV.adapter = tradeNameAdapter
        binding.tradeNameRV.addItemDecoration(HorizontalRvDivider(requireContext()))

        binding.tradenameSearchET.addTextChangedListener(object : OnTextChangeWatcher() {
            override fun onTextChanged(searchText: CharSequence, start: Int, before: Int, count: Int) {
                searchTerm = searchText.toString()
                showDrugs(filter(searchTerm))
                binding.closeIV.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Clearing the text fires onTextChanged, which shows the full list again.
        binding.closeIV.setOnClickListener { binding.tradenameSearchET.setText("") }
        binding.noResultTV.visibility = View.GONE
        binding.switchTabTV.visibility = View.GONE

        drugVM.getDrugLD().observe(viewLifecycleOwner) { drugs ->
            binding.pb.visibility = View.GONE
            allDrugs = drugs ?: emptyList()
            showDrugs(filter(searchTerm))
        }
    }

    /**
     * Case-insensitive substring match on the trade name or on the ingredient names joined as
     * "a, b"; an empty term keeps every drug.
     */
    private fun filter(term: String): List<UsDrugWithIngredients> {
        if (term.isEmpty()) return allDrugs
        val query = term.lowercase(Locale.getDefault())
        return allDrugs.filter { drug ->
            val ingredients = drug.ingredients?.joinToString(", ") { it.ingredient } ?: ""
            (drug.usDrug.title ?: "").lowercase(Locale.getDefault()).contains(query) ||
                    ingredients.lowercase(Locale.getDefault()).contains(query)
        }
    }

    private fun showDrugs(drugs: List<UsDrugWithIngredients>) {
        tradeNameAdapter.updateItems(drugs)
        if (drugs.isEmpty()) {
            binding.noResultTV.visibility = View.VISIBLE
            binding.noResultTV.text = if (searchTerm.isEmpty()) getString(R.string.no_data)
            else String.format(getString(R.string.no_results), searchTerm)
            binding.switchTabTV.visibility = if (searchTerm.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.noResultTV.visibility = View.GONE
            binding.switchTabTV.visibility = View.GONE
        }
    }

    private fun logTradeNameEvent(tradeName: String?) {
        val params = Bundle()
        params.putString("profession", AppSetting.getStringSharedPref(requireContext(), "KEY_JOB_ONE", ""))
        params.putString("primary_speciality", AppSetting.getStringSharedPref(requireContext(), "KEY_JOB_TWO", ""))
        params.putString("selected_tradename", tradeName)
        if (!TextUtils.isEmpty(searchTerm)) params.putString("search_term", searchTerm)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "DI_tradename", params)
    }
}
