/*
 * Builds a PDF report of one Fong score result in the app cache directory with PDFjet, and returns
 * the file, or null if any step throws. generatePDF lays everything out in one pass from top to
 * bottom: header image, patient ID and date, a centred title, a wrapped subtitle, the score, risk
 * and survival lines, a bordered two-column table of inputs, the wrapped tool info, the
 * references, and finally a footer image. A running y coordinate passes through the draw helpers,
 * and each helper returns the y just below what it drew. Whenever the next line would cross the
 * bottom margin, a new Page is created and y restarts at the top margin. Colors are read from
 * resources at the start of each call, and fonts are created against the current PDF object.
 */
package com.melrorix.view.prognostic_scores.fong.pdf

import android.content.Context
import androidx.core.content.ContextCompat
import com.melrorix.core.R
import com.melrorix.model.FongResultItem
import com.pdfjet.CoreFont
import com.pdfjet.Font
import com.pdfjet.Image
import com.pdfjet.Letter
import com.pdfjet.Line
import com.pdfjet.PDF
import com.pdfjet.Page
import com.pdfjet.TextLine
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Reads strings, colors and asset images through the given Context; the sizes below are PDF points
 * used by the layout math.
 */
class FongPdfGenerator(private val context: Context) {

    private val leftMargin = 16.0
    private val topMargin = 16f
    private val rightMargin = 16.0
    private val bottomMargin = 16f
    private val pageSize = Letter.PORTRAIT
    private val padding = 8.0
    /**
     * Fixed row step used only by the input table; all other text advances by each TextLine's own
     * height.
     */
    private val lineHeight = 15.0

    /**
     * Assigned inside generatePDF before any helper reads them, so a helper called before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var itemFont: Font
    private lateinit var patientIdAndDateFont: Font

    /**
     * The value -1 is a placeholder until loadColors runs at the start of generatePDF.
     */
    private var blueTextColor = -1
    private var blackTextColor = -1
    private var lightGrayChartColor = -1
    private var whiteColor = -1
    private var veryLightGrayColor = -1
    private var grayColor = -1

    /**
     * resultItem.second is the printed score and resultItem.first gives risk and year5, which
     * print as "null" when first is null; inputValue maps criterion labels to -1 (blank), 0 (No)
     * or any other value (Yes).
     */
    fun generatePDF(
        resultItem: Pair<FongResultItem?, Int>,
        patientID: String,
        inputValue: Map<String, Int>?
    ): File? {
        loadColors()
        var file: File? = null

        try {
            // The file name is fixed, so each call overwrites the previous report in the cache.
            val filePath =
                File("${context.cacheDir.absolutePath}/FongResultPdf.pdf")
            val path = filePath.absolutePath
            val pages = ArrayList<Page>()

            val pdf = PDF(FileOutputStream(path))
            // Constructing a Page with the PDF attaches it to the document, so the later pages
            // created the same way need no explicit add.
            var page = Page(pdf, pageSize)
            pages.add(page)

            patientIdAndDateFont = Font(pdf, CoreFont.HELVETICA)

            // Column split for the input table: on Letter portrait (612 wide), leftWidth is 680
            // and halfWidth is 340, while rightWidth is 480 and halfwidth2 is 240. The columns
            // therefore span 16..356 and 356..596, which matches the 16-point margins.
            val pageWidth = page.width + 100f
            val leftWidth = pageWidth - (leftMargin + rightMargin)
            val halfWidth = leftWidth / 2
            val rightWidth = page.width - 100f - (leftMargin + rightMargin)
            val halfwidth2 = rightWidth / 2

            patientIdAndDateFont.setSize(16f)
            itemFont = Font(pdf, CoreFont.HELVETICA).apply { setSize(14f) }
            val titleFont =
                Font(pdf, CoreFont.HELVETICA_BOLD).apply { setSize(24f) }
            val scoreFont =
                Font(pdf, CoreFont.HELVETICA_BOLD).apply { setSize(18f) }
            Font(pdf, CoreFont.HELVETICA).apply { setSize(16f) }

            // The header returns its scaled image height, so text starts below it; if the image
            // fails to load, the header returns 0 and text starts at the top.
            var yPosition = drawHeader(pdf, page)
            yPosition += 30f

            yPosition = drawTextLine(
                page,
                createTextLine(patientIdAndDateFont, "Patient ID: $patientID", blackTextColor),
                leftMargin.toFloat(),
                yPosition
            )
            // This -5 and the +5 passed just below cancel out, so the date line starts exactly
            // where the ID line ended.
            yPosition -= 5f
            yPosition = drawTextLine(
                page,
                createTextLine(patientIdAndDateFont, "Date: ${getFormattedDate()}", blackTextColor),
                leftMargin.toFloat(),
                yPosition + 5f
            )
            yPosition -= 5f

            val title = context.getString(R.string.fong_title)
            val titleLine =
                createTextLine(titleFont, title, blueTextColor)

            // Centres the title: half the page width minus half the measured text width.
            yPosition = drawTextLine(
                page,
                titleLine,
                (page.width / 2) - (titleLine.width / 2),
                yPosition + 30f
            )

            val descriptionText =
                context.getString(R.string.fong_subtitle)
            val descriptionLines =
                wrapText(descriptionText, itemFont, page.width - leftMargin - rightMargin)
            for (line in descriptionLines) {
                // Breaks to a new page when the next line plus its 2-point gap would cross the
                // bottom margin.
                if (yPosition + 2 + bottomMargin > page.height) {
                    page = Page(pdf, pageSize)
                    yPosition = topMargin
                }
                val descriptionTextLine = createTextLine(itemFont, line, blackTextColor)
                yPosition = drawTextLine(page, descriptionTextLine, leftMargin.toFloat(), yPosition + 2f)
            }

            yPosition = drawTextLine(
                page,
                createTextLine(scoreFont, "Score: ${resultItem.second}", blackTextColor),
                leftMargin.toFloat(),
                yPosition + 15f
            )
            yPosition += 5f
            yPosition = drawTextLine(
                page,
                createTextLine(scoreFont, "Risk: ${resultItem.first?.risk}", blackTextColor),
                leftMargin.toFloat(),
                yPosition
            )
            yPosition += 5f
            // The table works in Double, so rowY carries the position from here until the text
            // below the table resumes.
            var rowY = drawTextLine(
                page,
                createTextLine(scoreFont, "5-year overall survival: ${resultItem.first?.year5}", blackTextColor),
                leftMargin.toFloat(),
                yPosition
            ).toDouble()

            if (inputValue != null) {
                for (entry in inputValue.entries) {
                    var response = ""
                    if (entry.value != -1)
                        response = if (entry.value == 0) "No" else "Yes"

                    val criteria = entry.key.toString()
                    var criteriaLines = wrapText(criteria, itemFont, halfWidth - padding * 2)
                    var valueLines = wrapText(response, itemFont, halfwidth2 - padding * 2)

                    while (criteriaLines.isNotEmpty() || valueLines.isNotEmpty()) {
                        // Counts how many 15-point lines still fit on this page, reserving
                        // topMargin at the bottom. With height 792 and rowY 700, (792-700-16)/15
                        // gives 5; at zero or below, a fresh page is started and the row is
                        // retried.
                        val maxLines = ((page.height - rowY - topMargin) / lineHeight).toInt()
                        if (maxLines <= 0) {
                            page = Page(pdf, pageSize)
                            rowY = topMargin.toDouble()
                            continue
                        }

                        // A cell taller than the remaining space is split: this iteration draws
                        // one chunk, and the rest continues as a new row on the next page.
                        val criteriaBlock = criteriaLines.take(maxLines)
                        val valueBlock = valueLines.take(maxLines)

                        val criteriaHeight = criteriaBlock.size * lineHeight
                        val valueHeight = valueBlock.size * lineHeight
                        // The row is at least one line tall plus padding on both sides; for
                        // example, 2 criterion lines against 1 value line gives max(30, 15, 15) +
                        // 16 = 46.
                        val rowHeight =
                            maxOf(criteriaHeight, valueHeight, lineHeight) + 2 * padding

                        val verticalOffsetC = 3.0
                        // Centres each column's block within the row; for the 46-point example,
                        // criteriaY is rowY+8+8+3 = rowY+19 and valueY is rowY+8+15.5+3 =
                        // rowY+26.5.
                        val criteriaY =
                            rowY + padding + (rowHeight - criteriaHeight) / 2 + verticalOffsetC
                        val verticalOffsetV = 3.0
                        val valueY =
                            rowY + padding + (rowHeight - valueHeight) / 2 + verticalOffsetV

                        drawBox(page, leftMargin, rowY, halfWidth, rowHeight)
                        drawBox(page, leftMargin + halfWidth, rowY, halfwidth2, rowHeight)

                        drawTextLines(page, itemFont, criteriaBlock, leftMargin + padding, criteriaY, lineHeight, blackTextColor)
                        drawTextLines(page, itemFont, valueBlock, leftMargin + halfWidth + padding, valueY, lineHeight, blackTextColor)

                        rowY += rowHeight
                        // Removes the lines already drawn; the loop ends once both lists are
                        // empty. A blank response still wraps to one empty line, so every entry
                        // produces at least one row.
                        criteriaLines = criteriaLines.drop(criteriaBlock.size)
                        valueLines = valueLines.drop(valueBlock.size)
                    }
                }
            }

            val calculationLine = context.getString(R.string.fong_tool_info)

            // Wrap and write the Fong tool information with paging support
            val calcLines = wrapText(calculationLine, itemFont, page.width - leftMargin - rightMargin)
            // Text resumes 30 points below the bottom edge of the last table row.
            yPosition = rowY.toFloat() + 30f
            for (line in calcLines) {
                if (yPosition + 2 + bottomMargin > page.height) {
                    page = Page(pdf, pageSize)
                    yPosition = topMargin
                }
                val calcLine = createTextLine(itemFont, line, blackTextColor)
                yPosition = drawTextLine(page, calcLine, leftMargin.toFloat(), yPosition + 2f)
            }

            val referencesHeading = createTextLine(scoreFont, "References", blackTextColor)
            if (yPosition + 15f + referencesHeading.height + bottomMargin > page.height) {
                page = Page(pdf, pageSize)
                yPosition = topMargin
            }
            yPosition = drawTextLine(
                page,
                referencesHeading,
                leftMargin.toFloat(),
                yPosition + 15f
            )
            yPosition -= 5f
            val reference = context.getString(R.string.fong_reference)
            val lines = wrapText(reference, itemFont, page.width - leftMargin - rightMargin)
            for (line in lines) {
                if (yPosition + 2 + bottomMargin > page.height) {
                    page = Page(pdf, pageSize)
                    yPosition = topMargin
                }
                val referenceLine = createTextLine(itemFont, line, blackTextColor)
                yPosition = drawTextLine(page, referenceLine, leftMargin.toFloat(), yPosition + 2f)
            }

            addFooter(pdf, yPosition + 20, page)

            // The bytes are complete only after flush and close; a caller must not read the file
            // before generatePDF returns.
            pdf.flush()
            pdf.close()
            return filePath
        } catch (e: Exception) {
            // After an exception the method falls through and returns file, which is never
            // assigned, so the caller gets null.
            e.printStackTrace()
        }
        return file
    }

    private fun loadColors() {
        whiteColor = ContextCompat.getColor(context, R.color.white)
        veryLightGrayColor = ContextCompat.getColor(context, R.color.very_light_gray)
        blueTextColor = ContextCompat.getColor(context, R.color.blue_text)
        blackTextColor = ContextCompat.getColor(context, R.color.black_text)
        lightGrayChartColor = ContextCompat.getColor(context, R.color.light_gray_chart)
        grayColor = ContextCompat.getColor(context, R.color.gray)
    }

    /**
     * Returns startY unchanged both for a null line and when drawing throws, so the layout
     * continues at the same height.
     */
    private fun drawTextLine(page: Page, textLine: TextLine?, startX: Float, startY: Float): Float {
        textLine ?: return startY
        return try {
            textLine.setPosition(startX, startY)
            textLine.drawOn(page)
            startY + textLine.height
        } catch (e: Exception) {
            e.printStackTrace()
            startY
        }
    }

    private fun createTextLine(
        font: Font,
        text: String,
        txtColor: Int
    ): TextLine {
        return TextLine(font).apply {
            this.text = text
            setColor(txtColor)
        }
    }

    /**
     * Greedy word wrap: text is split on newlines, then on single spaces, and words are added
     * while the measured width stays within maxWidth. A single word wider than maxWidth still
     * becomes its own unbroken line, and an empty paragraph yields an empty line, so blank lines
     * are kept.
     */
    private fun wrapText(text: String, font: Font, maxWidth: Double): List<String> {
        val lines = ArrayList<String>()
        for (paragraph in text.split("\n")) {
            val words = paragraph.split(" ")
            var line = ""
            for (word in words) {
                val candidate = if (line.isEmpty()) word else "$line $word"
                if (font.stringWidth(candidate) > maxWidth) {
                    if (line.isNotEmpty()) {
                        lines.add(line)
                    }
                    line = word
                    continue
                }
                line = candidate
            }
            lines.add(line)
        }
        return lines
    }

    /**
     * Draws the header at the page origin scaled to 25% and returns the scaled height; it returns
     * 0 if the asset cannot be opened or drawn.
     */
    private fun drawHeader(pdf: PDF, page: Page): Float {
        return try {
            val imageFilePath = context.assets.open("PdfImages/pdf_header.jpg")
            imageFilePath.use { Image(pdf, it, 0) }.apply {
                setPosition(0f, 0f)
                scaleBy(0.25)
                drawOn(page)
            }.height
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    /**
     * Moves the footer to a new page, 20 points from its top, when it would not fit below yPos. An
     * exception here propagates to generatePDF's catch, which makes the whole result null.
     */
    private fun addFooter(pdf: PDF, yPos: Float, page: Page) {
        val imageFooterPath = context.assets.open("PdfImages/pdf_footer.jpg")
        val footerImage = imageFooterPath.use { Image(pdf, it, 0) }.also { it.scaleBy(.25) }
        var finalYPos = yPos
        var currentPage = page

        if (finalYPos + footerImage.height > page.height) {
            currentPage = Page(pdf, pageSize)
            finalYPos = 20f
        }

        footerImage.setPosition(0f, finalYPos)
        footerImage.drawOn(currentPage)
    }


    private fun drawTextLines(
        page: Page,
        font: Font,
        lines: List<String>,
        x: Double,
        startY: Double,
        lineHeight: Double,
        color: Int
    ) {
        // Each line is placed lineHeight below the previous one, independent of the font's own
        // height.
        var y = startY
        for (line in lines) {
            val text = TextLine(font, line).apply {
                setPosition(x, y)
                setColor(color)
            }
            text.drawOn(page)
            y += lineHeight
        }
    }

    /**
     * Draws the rectangle as four separate segments; adjacent table cells share an edge, which is
     * drawn twice.
     */
    private fun drawBox(page: Page, x: Double, y: Double, width: Double, height: Double) {
        Line(x, y, x + width, y).apply { drawOn(page) }
        Line(x, y + height, x + width, y + height).apply { drawOn(page) }
        Line(x, y, x, y + height).apply { drawOn(page) }
        Line(x + width, y, x + width, y + height).apply { drawOn(page) }
    }

    private fun getFormattedDate(): String {
        // Gives the day, the abbreviated month and the four-digit year, with the month name in the
        // device's default locale.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return sdf.format(Date())
    }

}
