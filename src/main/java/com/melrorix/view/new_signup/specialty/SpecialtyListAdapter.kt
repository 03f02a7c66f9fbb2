/*
 * Shows specialties in a RecyclerView and lets the user toggle them by changing the selected flags
 * directly on the shared Specialty objects. Each view holder sends its clicks to handleSelection,
 * which applies the selection rules, tells ItemClickListener and then redraws every row.
 * onBindViewHolder reads only the selected flag to pick the tick icon, so all the rules live in
 * handleSelection.
 */
package com.melrorix.view.new_signup.specialty

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.R
import com.melrorix.core.databinding.RowCancerSpecialtyBinding

/**
 * cancerSpecialties is changed in place, so the caller's list sees each new selection; in signup
 * mode its first item acts as a select-all row.
 */
class SpecialtyListAdapter(
    var cancerSpecialties: List<com.melrorix.view.new_signup.specialty.Specialty>,
    private var itemClickListener: ItemClickListener,
    private val signup: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClicked(view: View?, position: Int)
    }

    inner class SpecialtyViewHolder(val binding: RowCancerSpecialtyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v -> handleClick(this@SpecialtyListAdapter, this@SpecialtyViewHolder, v) }
        }

        private fun handleClick(adapter: SpecialtyListAdapter, SpecialtyViewHolder: SpecialtyViewHolder, v: View) {
            // The position is read at click time, so it follows rows that moved after binding.
            val bindingAdapterPosition = SpecialtyViewHolder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val context = SpecialtyViewHolder.binding.getRoot().getContext()
            adapter.handleSelection(bindingAdapterPosition, v, context)
        }
    }

    // "Not applicable" clears every other row; in signup mode the first row selects all the others.
    private fun handleSelection(position: Int, v: View?, context: Context) {
        val naTitle = context.getString(R.string.speciality_not_applicable)
        // The not-applicable row is found by its localized title, not by id.
        if (cancerSpecialties[position].title.equals(naTitle)) {
            // Selecting it leaves it as the only selected row, clearing row 0 too; tapping it
            // again clears only itself.
            if (!cancerSpecialties[position].selected) {
                for (i in cancerSpecialties) {
                    i.selected = i.title.equals(naTitle)
                }
            } else {
                cancerSpecialties[position].selected = false
            }
            itemClickListener.onItemClicked(v, position)
            notifyDataSetChanged()
            return
        } else if (signup && position == 0) {
            // Example: with [All, A, B, NA] all unselected, tapping All selects All, A and B and
            // leaves NA cleared.
            if (!cancerSpecialties[position].selected) {
                for (i in cancerSpecialties) {
                    i.selected = !i.title.equals(naTitle)
                }
            } else {
                for (i in cancerSpecialties) {
                    i.selected = false
                }
            }
            itemClickListener.onItemClicked(v, position)
            notifyDataSetChanged()
            return
        } else {
            if (!cancerSpecialties.isEmpty() && position >= 0) {
                if (!cancerSpecialties[position].selected) {
                    cancerSpecialties[position].selected = true
                    if (signup) {
                        var isAll = true
                        // Starts at 1 to skip the select-all row, clears a selected not-applicable
                        // row and checks whether every other row is now selected. Example: with A
                        // selected, tapping B in [All, A, B, NA] keeps isAll true, so All is
                        // ticked.
                        for (i in 1..<cancerSpecialties.size) {
                            if (cancerSpecialties[i].title.equals(naTitle) && cancerSpecialties[i].selected) {
                                cancerSpecialties[i].selected = false
                            }
                            if (!cancerSpecialties[i].selected && !cancerSpecialties[i].title.equals(naTitle)) {
                                isAll = false
                            }
                        }
                        if (isAll) {
                            cancerSpecialties[0].selected = true
                        }
                    }
                } else {
                    // Deselecting any row also unticks the select-all row, because not every row
                    // is selected any more.
                    if (signup && cancerSpecialties[0].selected) {
                        cancerSpecialties[0].selected = false
                    }
                    cancerSpecialties[position].selected = false
                }
                itemClickListener.onItemClicked(v, position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return cancerSpecialties.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SpecialtyViewHolder) {
            holder.binding.tvCancerSpecialist.setText(cancerSpecialties[position].title)
            if (cancerSpecialties[position].selected) {
                holder.binding.ivTickCancerSpecialist.setImageResource(R.drawable.ic_themed_check_circle)
            } else {
                // Unselected rows use an outline drawable below API 23 and a circle drawable from
                // API 23 onward.
                if (Build.VERSION.SDK_INT < 23) {
                    holder.binding.ivTickCancerSpecialist.setImageResource(R.drawable.ic_themed_outline_circle_24)
                } else {
                    holder.binding.ivTickCancerSpecialist.setImageResource(R.drawable.themed_circle)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowCancerSpecialtyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialtyViewHolder(binding)
    }
}
