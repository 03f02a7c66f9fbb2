/*
 * Shows one RecyclerView row per PSA data entry, with the entry's title and its PSA response rate.
 * A numeric rate appears as a percentage with a progress bar, while a non-numeric label appears as
 * plain text with the bar hidden.
 */
package com.melrorix.view.mcrpc.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrorix.core.databinding.McrpcPsaBinding
import com.melrorix.view.mcrpc.result.data.DrugCombination

import kotlin.math.roundToInt

class PSAAdapter(val psaList: List<DrugCombination.DataPSA>) : RecyclerView.Adapter<PSAAdapter.PSAViewHolder>() {

    override fun getItemCount(): Int {
        return psaList.size
    }

    override fun onBindViewHolder(holder: PSAViewHolder, position: Int) {
        holder.bind(psaList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PSAViewHolder {
        val binding =
            McrpcPsaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PSAViewHolder(binding)

    }

    inner class PSAViewHolder(val binding: McrpcPsaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DrugCombination.DataPSA) {
            // The row container is set visible on every bind, whatever the layout declares.
            binding.psaLLy.visibility = View.VISIBLE
            binding.mcrpcPSAResponseDrugCombo.text = item.title
            // Non-numeric rates are shown as text without a progress bar
            when (item.psaResponseRate) {
                "NA", "NR", "Not Reported" -> {
                    binding.mcrpcPSAResponseDrugComboResult.text = item.psaResponseRate
                    binding.mcrpcBarOverallDrug.visibility = View.GONE
                }
                else -> {
                    binding.mcrpcBarOverallDrug.visibility = View.VISIBLE
                    binding.mcrpcBarOverallDrug.progress = item.psaResponseRate.toDouble().roundToInt()
                    binding.mcrpcPSAResponseDrugComboResult.text = "" + item.psaResponseRate + "%"
                }
            }
        }

    }

}
