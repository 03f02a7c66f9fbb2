package com.melrorix.model.nccn.template_list

import java.io.Serializable

data class NCCNTemplateListItem(val courseTitle: String?,
                                val diseaseName: String?,
                                val indicationSentences: List<String>?,
                                val publishedDate: String?,
                                val templateId: String?,
                                var isOpen: Boolean? = false,
                                var itemType: Int = ITEM_TYPE_TEMPLATE) : Serializable {
  companion object {
    /**
     * itemType defaults to ITEM_TYPE_TEMPLATE when not given.
     */
    const val ITEM_TYPE_TEMPLATE = 1
    const val ITEM_TYPE_TITLE = 2
    const val ITEM_TYPE_NO_DATA_RESULT_MSG = 3
    const val ITEM_TYPE_NO_DATA_FILTER_MSG = 4

    /**
     * The title a template row shows: "regimen - course" when both are present, else the one that
     * is, so a missing title never reads "null".
     */
    fun title(regimenTitle: String?, courseTitle: String?): String? =
      if (courseTitle == null || regimenTitle == null) regimenTitle ?: courseTitle else "$regimenTitle - $courseTitle"
  }

  val indicationSentencesAsString: String
    get() {
      val buffer = StringBuffer()
      // A null or empty list gives an empty string; [a, b] gives " - a\n - b", with no newline
      // after the last item.
      indicationSentences?.forEachIndexed { index, it ->
        if (index != indicationSentences.lastIndex) {
          buffer.append(" - " + it + "\n")
        } else {
          buffer.append(" - " + it)
        }
      }
      return buffer.toString()
    }
}
