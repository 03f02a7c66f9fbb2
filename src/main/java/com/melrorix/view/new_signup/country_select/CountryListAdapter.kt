/*
 * Shows a searchable country list in which one country can be selected. The full list never
 * changes; filteredCountries holds the rows on screen, and ValueFilter rebuilds it from a name
 * search. A row click finds that country in the full list by sObjectId and stores its HCP-support
 * and enhanced-content flags for the user. It then repaints the old and new rows and passes the
 * country to the listener. Each bind compares the row's id with selectedCountryId to choose
 * between the two backgrounds loaded when holders are created.
 */
package com.melrorix.view.new_signup.country_select

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrorix.core.R
import com.melrorix.core.databinding.RowCountryBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.vo.Country
import com.melrorix.vo.User

import java.util.Locale

class CountryListAdapter(
    private val countries: List<Country>,
    selectedCountryId: String,
        private val listener: CountryListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Callbacks to the hosting screen: the chosen country after a click, and whether a search
     * produced no rows.
     */
    interface CountryListListener {
        fun onItemClick(country: Country)
        fun handleSearchResultCount(empty: Boolean)

    }

    private var valueFilter: ValueFilter? = null
    /**
     * Rows currently shown; starts as the full list and is replaced on each filter publish.
     */
    private var filteredCountries: List<Country>? = countries
    /**
     * The empty default is overwritten by the init block, which runs after this initializer; an
     * empty id highlights no row.
     */
    private var selectedCountryId: String = ""
    /**
     * A position in the displayed list, not in the full list; it stays -1 until a row is clicked.
     */
    private var selectedPosition = -1
    private var themedBackground: Drawable? = null
    private var whiteBackground: Drawable? = null

    inner class CountryViewHolder(
            val binding: RowCountryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is registered once per holder, and the position is read at click
            // time, so recycled holders act on the row they currently show.
            binding.root.setOnSingleClickListener {
                onRowClicked(this@CountryViewHolder, this@CountryListAdapter)
            }
        }

        // Looks up the clicked (filtered) country in the full list and marks it as selected
        private fun onRowClicked(holder: CountryViewHolder, adapter: CountryListAdapter) {
            val adapterPosition = holder.bindingAdapterPosition
            // A holder that is being removed or is not yet laid out has no position, so the click
            // is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            val data = adapter.filteredCountries?.get(adapterPosition) ?: return
            // Matching by sObjectId is needed because, during a search, a displayed position
            // differs from the country's index in the full list.
            for (i in adapter.countries.indices) {
                if (adapter.countries[i].sObjectId == data.sObjectId) {
                    User.setHCPSupported(holder.binding.root.context, adapter.countries[i].issCountryHCPSupported())
                    User.setShowEnhancedContent(holder.binding.root.context, adapter.countries[i].showEnhancedContent)
                    val prevSelectedPosition = adapter.filteredCountries?.indexOfFirst { it.sObjectId == adapter.selectedCountryId } ?: -1
                    adapter.selectedCountryId = adapter.countries[i].sObjectId
                    adapter.selectedPosition = adapterPosition
                    // Both rows are refreshed so that bind removes the highlight from the old row
                    // and adds it to the new one.
                    adapter.notifyItemChanged(prevSelectedPosition)
                    adapter.notifyItemChanged(adapterPosition)
                    adapter.listener.onItemClick(adapter.countries[i])
                    break
                }
            }
        }

        fun bind(country: Country?) {
            if (country == null) {
                return
            }
            binding.tvCountryName.text = country.sCountryName
            // A null or empty image URL skips Glide and shows the placeholder.
            if (country.sCountryImage?.isNotEmpty() == true) {
                Glide.with(binding.root.context)
                    .load(country.sCountryImage)
                    .apply(RequestOptions().circleCrop())
                    .apply(
                        RequestOptions().circleCrop().error(R.drawable.imageview_round_corner)
                    )
                    .apply(
                        RequestOptions().error(R.drawable.ic_launcher_foreground)
                    )
                    .into(binding.ivFlag)
            } else {
                binding.ivFlag.setImageResource(R.drawable.placeholder)
            }

            val cId = country.sObjectId
            // Highlighted rows get the themed background, white text and a visible arrow. Every
            // other row is reset to the plain look, because holders are recycled.
            if (selectedCountryId.isNotEmpty() && selectedCountryId == cId) {
                binding.root.setBackground(themedBackground)
                binding.tvCountryName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_color))
                binding.ivArrowRight.visibility = View.VISIBLE
            } else {
                binding.root.setBackground(whiteBackground)
                binding.tvCountryName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_text))
                binding.ivArrowRight.visibility = View.GONE
            }
        }
    }

    /**
     * One filter instance is created on first use and reused for every search.
     */
    override fun getFilter(): Filter {
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter!!
    }

    override fun getItemCount(): Int {
        return if (filteredCountries != null) filteredCountries!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CountryViewHolder
        viewHolder.bind(filteredCountries?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The drawables are loaded each time a holder is created but stored on the adapter, so
        // every bind uses the latest ones.
        whiteBackground = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.button_round_white_background
        )
        themedBackground = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.button_round_themed_background
        )
        return CountryViewHolder( binding)
    }

    init {
        this.selectedCountryId = selectedCountryId
    }

    inner class ValueFilter : Filter() {
        /**
         * Runs on the Filter's worker thread and reads only the unchanging full list.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString()
            val results = FilterResults()
            // An empty query restores the full list.
            if (TextUtils.isEmpty(query)) {
                results.values = countries
                results.count = countries.size
            } else {
                val filt: MutableList<Country> = ArrayList()
                val count = countries.size
                for (i in 0 until count) {
                    // Case-insensitive substring match in the default locale: "ind" matches both
                    // "India" and "Indonesia".
                    if (countries[i].sCountryName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    ) {
                        filt.add(countries[i])
                    }
                }
                results.count = filt.size
                results.values = filt
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread, so the displayed list is swapped and fully redrawn there.
            filteredCountries = results.values as ArrayList<Country>
            notifyDataSetChanged()
            // Passes true when the search matched nothing.
            listener.handleSearchResultCount(filteredCountries?.isEmpty() == true)
        }

    }
}
