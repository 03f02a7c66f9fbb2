package com.melrorix.view.dic

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.melrorix.vo.ADrug
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the drug interaction report as an A4 PDF: the checked drugs, then the priority and the
 * other interactions, and, when given, the monograph of each interaction. Text is wrapped to the
 * page width and new pages are started as the text runs down.
 */
class DICPdfWriter(private val title: String) {

    private val pageWidth = 595
    private val pageHeight = 842
    private val margin = 40f
    private val document = PdfDocument()
    private val bodyPaint = Paint().apply { textSize = 11f; isAntiAlias = true }
    private val boldPaint = Paint(bodyPaint).apply { typeface = Typeface.DEFAULT_BOLD }
    private val headingPaint = Paint(boldPaint).apply { textSize = 15f }
    private var page: PdfDocument.Page? = null
    private var pageNumber = 0
    private var y = 0f

    fun writeReport(
        drugs: List<ADrug>?,
        priorityInteractions: List<Interaction>?,
        otherInteractions: List<Interaction>?,
        monographs: List<Monograph>?,
        file: File
    ) {
        text(title, headingPaint)
        space()
        text("Drugs checked", boldPaint)
        drugs?.forEach { text("- ${it.drugName.orEmpty()}", bodyPaint) }
        space()
        interactions("Priority (anticancer) interactions", priorityInteractions)
        interactions("Other interactions", otherInteractions)
        if (!monographs.isNullOrEmpty()) {
            text("Monographs", headingPaint)
            monographs.forEach { monograph(it) }
        }
        page?.let { document.finishPage(it) }
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
    }

    private fun interactions(heading: String, interactions: List<Interaction>?) {
        text(heading, boldPaint)
        if (interactions.isNullOrEmpty()) {
            text("None", bodyPaint)
        } else {
            interactions.forEach {
                text("${it.subject.orEmpty()} / ${it.object1.orEmpty()} (${it.sever.orEmpty()})", boldPaint)
                if (!it.details.isNullOrEmpty()) text(it.details, bodyPaint)
            }
        }
        space()
    }

    private fun monograph(monograph: Monograph) {
        space()
        text("${monograph.subject.orEmpty()} / ${monograph.`object`.orEmpty()}", boldPaint)
        if (!monograph.severity.isNullOrEmpty()) text("Severity: ${monograph.severity}", bodyPaint)
        if (!monograph.interaction.isNullOrEmpty()) text(monograph.interaction, bodyPaint)
        monograph.getLevelOfConcerns()?.forEach { if (!it.description.isNullOrEmpty()) text(it.description, bodyPaint) }
        monograph.getEffects()?.forEach { if (!it.comment.isNullOrEmpty()) text(it.comment, bodyPaint) }
        monograph.getRecommendedActions()?.forEach { actions ->
            actions.actions?.forEach { if (!it.action.isNullOrEmpty()) text("- ${it.action}", bodyPaint) }
        }
        monograph.getReferencesLists()?.forEach { list ->
            list.getReferences()?.forEach { if (!it.reference.isNullOrEmpty()) text(it.reference, bodyPaint) }
        }
    }

    private fun space() {
        y += 8f
    }

    /** Draws the text wrapped at word boundaries, moving to a new page when the page is full. */
    private fun text(value: String, paint: Paint) {
        val lineHeight = paint.textSize * 1.4f
        val maxWidth = pageWidth - 2 * margin
        value.split("\n").forEach { paragraph ->
            var rest = paragraph.trim()
            while (rest.isNotEmpty()) {
                var count = paint.breakText(rest, true, maxWidth, null)
                if (count < rest.length) {
                    val space = rest.lastIndexOf(' ', count)
                    if (space > 0) count = space
                }
                val line = rest.substring(0, count)
                rest = rest.substring(count).trim()
                val canvas = currentPage(lineHeight).canvas
                y += lineHeight
                canvas.drawText(line, margin, y, paint)
            }
        }
    }

    private fun currentPage(lineHeight: Float): PdfDocument.Page {
        val current = page
        if (current != null && y + lineHeight <= pageHeight - margin) return current
        current?.let { document.finishPage(it) }
        pageNumber++
        val newPage = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create())
        page = newPage
        y = margin
        return newPage
    }
}
