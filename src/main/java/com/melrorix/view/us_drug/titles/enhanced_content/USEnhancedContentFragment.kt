/*
 * Shows a searchable list of US drugs with enhanced content and opens a drug's detail screen when
 * a row is picked. Each loaded list from the view model is copied into a shared list that backs
 * the adapter and is passed back to the view model. Typed search text goes to the view model. Its
 * results replace the adapter's items and toggle the no-result views. Picking a row opens the drug
 * and logs an analytics event with the last search term.
 */
package com.melrorix.view.us_drug.titles.enhanced_content

import android.os.Bundle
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
import com.melrorix.core.databinding.FragmentUsEnhancedContentBinding
import com.melrorix.customcontrol.HorizontalRvDivider
import com.melrorix.view.us_drug.UsDrugFragmentController
import com.melrorix.view.us_drug.data.UsDrugWithIngredients
import com.melrorix.view.us_drug.titles.trade_name.UsTradeNameAdapter
import com.torvivel.framework.util.AppSetting
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CopyOnWriteArrayList

@AndroidEntryPoint
class USEnhancedContentFragment : Hilt_USEnhancedContentFragment() {
companion object {

    fun newInstance(): USEnhancedContentFragment {
        return USEnhancedContentFragment()
    }
}

    private val viewModel by viewModels<USEnhancedContentVM>()
    lateinit var binding: FragmentUsEnhancedContentBinding
    /**
     * This list is shared with the adapter and the view model. Each list emission clears and
     * refills it, so it holds only the latest load.
     */
    private val drugs = CopyOnWriteArrayList<UsDrugWithIngredients>()
    lateinit var tradeNameAdapter: UsTradeNameAdapter
    /**
     * This is the last text seen by the search watcher. It goes into analytics only when it is
     * non-empty.
     */
    private var searchTerm: String=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_us_enhanced_content,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This starts the load. Results arrive through the observer attached further down, which
        // is bound to the view lifecycle.
        viewModel.getUSDrugsEnhancedContent()
        binding.tradeNameRV.layoutManager=LinearLayoutManager(requireContext())
        // The adapter gets this same list instance, so refilling it changes the rows once
        // notifyDataSetChanged runs.
        tradeNameAdapter = UsTradeNameAdapter(drugs,
         UsTradeNameAdapter.UsTradeNameInformer {
            // A null selection is ignored. Otherwise is_hide_metadata of 1 is passed as true, and
            // any other value is passed as false.
            if(it!=null) {
                UsDrugFragmentController.addSpcFragment(
                    requireActivity(),
                    it.usDrug.drug_id,
                    it.usDrug.is_hide_metadata == 1
                )
                logEnhancedContentEvent(it.usDrug.title)
            }
        })

        binding.tradeNameRV.adapter=tradeNameAdapter
        binding.tradeNameRV.addItemDecoration(HorizontalRvDivider(requireContext()))


        binding.tradenameSearchET.addTextChangedListener(object :OnTextChangeWatcher(){

            override fun onTextChanged(searchText: CharSequence, start: Int, before: Int, count: Int) {
                // Searching only makes sense once the drug list has been loaded
                    if(!drugs.isEmpty())
                    viewModel.searchDrugs(searchText.toString())
                // The clear icon shows only while there is text. Deleting the last character hides
                // it again.
                if (searchText.isNotEmpty()) binding.closeIV.visibility=View.VISIBLE
                else binding.closeIV.visibility=View.GONE
                searchTerm = searchText.toString()
            }
        })

        binding.closeIV.setOnClickListener {
            // Clearing the field fires onTextChanged with an empty string, which hides the icon
            // and, once drugs are loaded, searches for "".
            binding.tradenameSearchET.setText("")
        }
        binding.noResultTV.visibility=View.GONE
        binding.switchTabTV.visibility=View.GONE
        viewModel.observeUSDrugsList().observe(viewLifecycleOwner) {
            binding.pb.visibility=View.GONE
            // The list is cleared before the empty check, so an empty or null emission leaves no
            // stale rows.
            drugs.clear()
            if (!it.isNullOrEmpty()) {
                binding.noResultTV.visibility=View.GONE
                binding.switchTabTV.visibility=View.GONE
                drugs.addAll(it)
            }
            else{
                binding.noResultTV.visibility=View.VISIBLE
                // switchTabTV is left unchanged here. Only the search-results path shows it.
                binding.noResultTV.text = "No items to display"
            }
            tradeNameAdapter.notifyDataSetChanged()
            viewModel.setDrugs(drugs)
        }
        observeSearchResults()
    }




    private fun observeSearchResults(){
        viewModel.observeSearchResults().observe(viewLifecycleOwner) {
            val isEmpty = it.isEmpty()
            // This uses the field's current text, so the message names exactly what is in the box.
            updateNoResultState(isEmpty,binding.tradenameSearchET.text.toString())
            tradeNameAdapter.updateItems(it)


        }
    }



    private fun updateNoResultState(isEmpty: Boolean, searchTerm:String) {
        if (isEmpty) {
            binding.switchTabTV.visibility=View.VISIBLE
            binding.noResultTV.visibility=View.VISIBLE
            val text = getString(R.string.no_results)
            // The no_results string is used as a format pattern, with the search term as its
            // argument.
            binding.noResultTV.text = String.format(text, searchTerm)
        } else {
            binding.noResultTV.visibility=View.GONE
            binding.switchTabTV.visibility=View.GONE
        }
    }

    /**
     * The event bundle holds two preference values that default to "", plus the selected title.
     */
    private fun logEnhancedContentEvent(tradeName:String) {
        val params = Bundle()
        val jobOne =
            AppSetting.getStringSharedPref(requireContext(), "KEY_JOB_ONE", "")
        val jobTwo =
            AppSetting.getStringSharedPref(requireContext(), "KEY_JOB_TWO", "")
        params.putString("profession", jobOne)
        params.putString("primary_speciality",jobTwo)
        params.putString("selected_enhancedcontent",tradeName)
        if (!TextUtils.isEmpty(searchTerm)){
            params.putString("search_term",searchTerm)
        }
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, "DI_enhanced_content", params)
    }
}
