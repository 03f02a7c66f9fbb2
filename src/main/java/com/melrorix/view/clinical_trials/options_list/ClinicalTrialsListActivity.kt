package com.melrorix.view.clinical_trials.options_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityClinicalTrialsListBinding
import com.melrorix.model.clinical_trials.CTSInputSearchItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Searchable list for choosing one input of the clinical trial search: a city (type 0), a cancer
 * type (1), a gene mutation of the chosen cancer types (2) or an NCCN cancer type (4, used by the
 * external trial search). The current choice is ticked; Done returns the choice to the caller with
 * request code REQUEST_CODE, under the extras cts_input_type, selected_id, selected_name and
 * selected_cancer_type.
 */
@AndroidEntryPoint
class ClinicalTrialsListActivity : Hilt_ClinicalTrialsListActivity() {

    companion object {
        const val REQUEST_CODE = 101
        private const val EXTRA_TYPE = "cts_input_type"
        private const val EXTRA_SELECTED_ID = "selected_id"
        private const val EXTRA_SELECTED_NAME = "selected_name"
        private const val EXTRA_CANCER_TYPES = "selected_cancer_type"
        private const val EXTRA_FROM_MB = "is_from_mb"

        @JvmStatic
        fun start(
            activity: Activity,
            type: Int,
            selectedId: String?,
            selectedName: String?,
            cancerTypes: Array<String>?,
            isFromMB: Boolean
        ) {
            val intent = Intent(activity, ClinicalTrialsListActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_SELECTED_ID, selectedId)
            intent.putExtra(EXTRA_SELECTED_NAME, selectedName)
            intent.putExtra(EXTRA_CANCER_TYPES, cancerTypes)
            intent.putExtra(EXTRA_FROM_MB, isFromMB)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    @Inject
    lateinit var inputRepository: ClinicalTrialsInputRepository

    private val viewModel: ClinicalTrialsSelectInputVM by viewModels()
    private lateinit var binding: ActivityClinicalTrialsListBinding
    private var adapter: CTSInputSearchAdapter? = null
    private var type = CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE
    private var cancerTypes: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clinical_trials_list)
        type = intent.getIntExtra(EXTRA_TYPE, CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE)
        cancerTypes = intent.getStringArrayExtra(EXTRA_CANCER_TYPES)
        val selectedId = intent.getStringExtra(EXTRA_SELECTED_ID)
        val selectedName = intent.getStringExtra(EXTRA_SELECTED_NAME)

        setSupportActionBar(binding.ctsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.ctsToolbar.setNavigationOnClickListener { finish() }

        binding.entityListRV.layoutManager = LinearLayoutManager(this)
        binding.doneBtn.setOnClickListener { returnSelection() }
        binding.doneBtn.isEnabled = selectedId != null
        binding.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter?.filter?.filter(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.options.observe(this) { items ->
            if (items == null) {
                binding.searchET.hint = getString(R.string.msg_loading_failed)
                return@observe
            }
            adapter = CTSInputSearchAdapter(items, selectedId, selectedName) {
                binding.doneBtn.isEnabled = true
            }
            binding.entityListRV.adapter = adapter
            if (items.isEmpty()) binding.searchET.hint = getString(R.string.no_data)
        }
        viewModel.loadOptions(type, cancerTypes, inputRepository)
    }

    /**
     * Returns the ticked item. For a cancer type the chosen name is also the list of cancer types
     * that later inputs (gene mutations) and the search filter by.
     */
    private fun returnSelection() {
        val selectedId = adapter?.selectedItemId ?: return
        val selectedName = adapter?.selectedName ?: ""
        val isCancerType = type == CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE ||
                type == CTSInputSearchItem.CTS_INPUT_TYPE_CANCER_TYPE_NCCN
        val data = Intent()
        data.putExtra(EXTRA_TYPE, type)
        data.putExtra(EXTRA_SELECTED_ID, selectedId)
        data.putExtra(EXTRA_SELECTED_NAME, selectedName)
        data.putExtra(EXTRA_CANCER_TYPES, if (isCancerType) arrayOf(selectedName) else cancerTypes)
        setResult(RESULT_OK, data)
        finish()
    }
}
