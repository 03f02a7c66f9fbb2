/*
 * Builds a US Letter PDF summary of checklist answers with the PDFjet library and writes it to the
 * app cache directory. generatePdf drives everything from top to bottom of the page: a header
 * image, a centred title, patient ID and date lines, and a wrapped disclaimer. It then draws a
 * two-column bordered table per checklist, an HTML information block inside a box, a references
 * list and a footer image. A running y coordinate, growing downward, is threaded through every
 * helper, and each helper opens a new Page when content would pass the bottom margin. The three
 * Font fields are shared, mutable objects, so every step sets the size it needs before drawing.
 */
package com.melrorix.view.emea_drugs.checklist.summary.pdf_summary

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.melrorix.core.R
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.model.drug_info.checklist.EmeaChecklistOptions
import com.melrorix.model.drug_info.checklist.EmeaChecklistType3Option
import com.pdfjet.Box
import com.pdfjet.Color
import com.pdfjet.Font
import com.pdfjet.Image
import com.pdfjet.Letter
import com.pdfjet.Line
import com.pdfjet.PDF
import com.pdfjet.Page
import com.pdfjet.TextLine
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Holds per-instance drawing state (colors, fonts, font bytes), so one instance should not run two
 * generatePdf calls at once; the Context supplies assets, resources and the cache directory.
 */
class EmeaChecklistPdfGenerator(private val context: Context) {

    /**
     * Horizontal margins are doubles and vertical ones floats; both are mixed into double y
     * arithmetic through implicit widening at their use sites.
     */
    private val marginLeft = 16.0
    private val marginTop = 16f
    private val marginRight = 16.0
    private val marginBottom = 16f
    /**
     * Inner gap between a table cell border and its text, applied on each side, so text width is
     * columnWidth minus 2 * padding.
     */
    private val padding = 8.0
    /**
     * Fixed vertical step for every line drawn by the table, subtitle, wrapped text and HTML block
     * helpers, independent of the actual font size; renderInformation adds its own 22-point gap
     * between paragraphs.
     */
    private val lineSpacing = 15.0

    /**
     * Used for every page opened after the first; the first page and pages from addPage pass
     * Letter.PORTRAIT directly, which is the same size.
     */
    private val pageSize = Letter.PORTRAIT

    //colors
    private var lightGrayColor: Int = 0
    /**
     * Color fields hold placeholder values until loadColors replaces them with resolved resource
     * colors at the start of each generatePdf call.
     */
    private var whiteColor: Int = 0
    private var blueTextColor: Int = -1
    private var blackTextColor: Int = -1
    private var chartGrayColor: Int = -1
    private var grayColor: Int = -1

    //font
    lateinit var regularFont: Font
    /**
     * Assigned in generatePdf for each new PDF because a PDFjet Font is tied to the document it
     * was created with; calling any drawing helper before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var boldFont: Font
    lateinit var italicFont: Font

    /**
     * Font files are read once, when the instance is constructed, and kept as bytes so each
     * generatePdf call can wrap them in a fresh ByteArrayInputStream; a missing asset makes the
     * constructor throw.
     */
    val regularFontBytes = context.assets.open("fonts/dejavusans.ttf").use { it.readBytes() }
    val boldFontBytes =
        context.assets.open("fonts/dejavusanscondensedbold.ttf").use { it.readBytes() }
    val obliqueFontBytes =
        context.assets.open("fonts/dejavusanscondensedoblique.ttf").use { it.readBytes() }


    /**
     * Returns the written PDF file, or null if any step throws. Checklist sections are drawn in
     * list order, each as a subtitle followed by one table row per shown item. pdfInformation is
     * parsed as HTML, and each reference string is wrapped as plain text.
     */
    fun generatePdf(
        checklistInfoList: List<EmeaChecklistInfo>,
        checklistTitle: String,
        patientId: String,
        pdfDisclaimer: String,
        pdfInformation: String,
        references: List<String>,
    ): File? {
        // Must run before any createTextLine call, because text lines take their colors from these
        // fields.
        loadColors()
        var pdfFile: File? = null
        var pdfStream: FileOutputStream? = null
        try {
            // The file name is fixed, so each call overwrites the previous summary in the cache
            // directory.
            val pdfOutputFile = File(context.cacheDir.absolutePath, "Checklist Summary.pdf")
            pdfFile = pdfOutputFile
            pdfStream = FileOutputStream(pdfFile.absolutePath)
            val pdf = PDF(pdfStream)
            var currentPage = Page(pdf, Letter.PORTRAIT)
            val allPages = mutableListOf(currentPage)

            var y: Double

            // Fonts are rebuilt here because they must belong to this PDF instance; their sizes
            // are then changed step by step below.
            regularFont = Font(pdf, ByteArrayInputStream(regularFontBytes), -1, true)
            boldFont = Font(pdf, ByteArrayInputStream(boldFontBytes), -1, true)
            italicFont = Font(pdf, ByteArrayInputStream(obliqueFontBytes), -1, true)

            // With Letter portrait at 612 points wide, this gives 612 - 32 = 580 for content and
            // 290 per table column.
            val maxContentWidth = currentPage.width - (marginLeft + marginRight)
            val columnWidth = maxContentWidth / 2

            //adding header
            val height = drawHeader(pdf, currentPage)

            //page title
            boldFont.setSize(24f)
            // Centred by subtracting half the text width from the page midpoint, and placed 30
            // points below the bottom of the header image (or at 30 if the header failed and
            // returned 0).
            val headerLine = createTextLine(boldFont, checklistTitle, blueTextColor)
            val headerY = drawTextLine(
                currentPage,
                headerLine,
                (currentPage.width / 2 - headerLine.width / 2),
                (height + 30).toFloat()
            )

            //page second title
            regularFont.setSize(16f)
            val patientIdLine =
                createTextLine(regularFont, "Patient ID: $patientId", blackTextColor)

            // drawTextLine returns the y below the drawn line; subtracting 5 here and adding 5 for
            // the next line cancel out, so the date line starts exactly at the returned value
            // (returned 200 gives patientIDY 195 and the date drawn at 200).
            val patientIDY = drawTextLine(
                currentPage,
                patientIdLine,
                (marginLeft).toFloat(),
                (headerY + 5).toFloat()
            ) - 5

            val dateLine = createTextLine(regularFont, "Date: ${formatToday()}", blackTextColor)

            val dateY = drawTextLine(
                currentPage,
                dateLine,
                (marginLeft).toFloat(),
                (patientIDY + 5).toFloat()
            ) - 5
            // The disclaimer starts 15 points under the date; drawWrappedText does not break
            // pages, so the disclaimer is assumed to fit on the first page.
            y = (dateY + 15).toDouble()

            regularFont.setSize(14f)
            val availableWidth = currentPage.width - marginLeft - marginRight
            val endY = drawWrappedText(
                currentPage,
                pdfDisclaimer,
                regularFont,
                (marginLeft).toFloat(),
                y.toFloat(),
                availableWidth.toFloat(),
                blackTextColor
            )
            y = endY.toDouble()



            // Sizes used by the table rows (regular 12) and the section subtitles (bold 18) for
            // the whole checklist loop.
            regularFont.setSize(12f)
            boldFont.setSize(18f)

            for (checklistInfo in checklistInfoList) {
                // Leaves a 26-point gap (marginTop 16 plus 10) before each section subtitle.
                y += marginTop + 10
                val renderResult = renderSubtitle(
                    checklistInfo.checklistTitle ?: "",
                    boldFont,
                    currentPage,
                    y,
                    pdf
                )
                // renderSubtitle may have opened a new page; the returned page replaces
                // currentPage, and the returned value is the number of subtitle lines times
                // lineSpacing, added to y.
                if (renderResult.first !== currentPage) y = marginTop.toDouble()
                currentPage = renderResult.first
                y += renderResult.second

                // -- Table Rows --
                val checklistRows = buildChecklistRows(checklistInfo)
                // Each row becomes a title cell on the left and an answer cell on the right; both
                // are wrapped to 290 - 16 = 274 points with the 12-point regular font.
                for (pair in checklistRows) {
                    val leftRowText = pair.first
                    val rightRowText = pair.second
                    var leftTexts = wrapText(
                        leftRowText,
                        regularFont,
                        (columnWidth - 2 * padding)
                    )
                    var rightTexts = wrapText(
                        rightRowText,
                        regularFont,
                        (columnWidth - 2 * padding)
                    )
                    // A row taller than the space left is split: each pass draws as many lines of
                    // both columns as fit, then continues on a new page with the remaining lines,
                    // so one logical row can span pages as several bordered cells.
                    while (leftTexts.isNotEmpty() || rightTexts.isNotEmpty()) {
                        // Example: page height 792, y 700 and marginTop 16 give (792 - 700 - 16) /
                        // 15 = 5 lines; a fresh page allows (792 - 16 - 16) / 15 = 50.
                        val maxLines =
                            ((currentPage.height - y - marginTop) / lineSpacing).toInt()
                        // No whole line fits, so a fresh page is opened and the loop re-evaluates
                        // without consuming any lines.
                        if (maxLines <= 0) {
                            currentPage = Page(pdf, pageSize)
                            y = marginTop.toDouble()
                            continue
                        }
                        // Both columns take the same number of lines per pass; when one side runs
                        // out first, later passes still draw its empty bordered cell beside the
                        // other side's text.
                        val chunkLeft = leftTexts.take(maxLines)
                        val chunkRight = rightTexts.take(maxLines)
                        val leftTextHeight = chunkLeft.size * lineSpacing
                        val rightTextHeight = chunkRight.size * lineSpacing
                        // The cell is at least one line tall plus padding even if both chunks are
                        // empty. Example: left 3 lines (45) and right 1 line (15) give 16 + 45 =
                        // 61; two empty chunks give 16 + 15 = 31.
                        val cellHeight = max(
                            (2 * padding) + max(leftTextHeight, max(rightTextHeight, lineSpacing)),
                            (lineSpacing + (2 * padding))
                        )
                        val textYOffset = 3.0
                        val x1 = marginLeft
                        val x2 = marginLeft + columnWidth
                        val yStart = y
                        drawBorder(currentPage, x1, yStart, columnWidth, cellHeight)
                        drawBorder(currentPage, x2, yStart, columnWidth, cellHeight)
                        // Each column is centred vertically within the shared cell height. With
                        // the 61-point cell above, the left text starts at yStart + 8 + 8 + 3 =
                        // yStart + 19 and the right at yStart + 8 + 23 + 3 = yStart + 34.
                        val leftTextYStart =
                            yStart + padding + (cellHeight - leftTextHeight) / 2.0 + textYOffset
                        drawTextLines(
                            currentPage,
                            regularFont,
                            chunkLeft,
                            x1 + padding,
                            leftTextYStart,
                            lineSpacing,
                            blackTextColor
                        )
                        val rightTextYStart =
                            yStart + padding + (cellHeight - rightTextHeight) / 2.0 + textYOffset
                        drawTextLines(
                            currentPage,
                            regularFont,
                            chunkRight,
                            x2 + padding,
                            rightTextYStart,
                            lineSpacing,
                            blackTextColor
                        )
                        // Advances past the drawn cell and drops the lines already drawn, so the
                        // while loop ends once both columns are empty.
                        y += cellHeight
                        leftTexts = leftTexts.drop(maxLines)
                        rightTexts = rightTexts.drop(maxLines)
                    }
                }
            }



            // Render information block using HTML parsing
            val infoResult = renderInformation(pdf, currentPage, pdfInformation, y+20) {
                // Page supplier for the information block; each new page is also appended to
                // allPages.
                addPage(pdf, allPages)
            }
            // The information block may end on a later page; both the page and y carry over to the
            // references.
            currentPage = infoResult.first
            y = infoResult.second

            // Render references if any
            val refResult = renderReferences(pdf, currentPage, references, y)
            // References continue from where the information block ended, on the same page or on
            // pages they open themselves.
            currentPage = refResult.first
            y = refResult.second

            //adding footer
            drawFooter(pdf, (y + 20).toFloat(), currentPage)
            // Flushing and closing the PDF writes out all pages created on it, including those
            // opened inside the helpers.
            pdf.flush()
            pdf.close()
        } catch (e: Exception) {
            // Any failure, including a failed footer image or an out-of-range selected index in
            // buildChecklistRows, ends here, and the method returns null instead of the file.
            e.printStackTrace()
            runCatching { pdfStream?.close() }
            pdfFile = null
        }
        return pdfFile
    }

    /**
     * Draws the wrapped subtitle at oldY, or at marginTop on a new page when it would pass the
     * bottom margin. Returns the page used and the subtitle height, measured as line count times
     * lineSpacing rather than from the font.
     */
    private fun renderSubtitle(
        subtitle: String,
        subTitleFont: Font,
        currentPage: Page,
        oldY: Double,
        pdf: PDF
    ): Pair<Page, Double> {
        val subtitleLines =
            wrapText(subtitle, subTitleFont, (currentPage.width - (marginLeft + marginRight)))
        val subtitleHeight = subtitleLines.size * lineSpacing
        // Example: two wrapped lines make 30; with oldY 760 on a 792-point page, 790 > 776, so the
        // subtitle moves to a new page.
        val isNewPage = oldY + subtitleHeight > currentPage.height - marginBottom
        val page = if (isNewPage) Page(pdf, pageSize) else currentPage
        val y = if (isNewPage) marginTop.toDouble() else oldY
        drawTextLines(page, subTitleFont, subtitleLines, marginLeft, y, lineSpacing, blackTextColor)
        return page to subtitleHeight
    }

    /**
     * Every size variant of a style maps to the same Font object, so the 12 and 10 keys return
     * identical fonts. Because regularFont is the same field generatePdf uses, calling this from
     * parseHtmlChunks also changes the size of later regular text until it is set again.
     * Bold-italic keys reuse the italic font.
     */
    private fun buildFontMap(): Map<String, Font> {
        // The map shares the three Font instances, so each one ends at the last size set here.
        regularFont.setSize(12f)
        boldFont.setSize(12f)
        italicFont.setSize(12f)

        regularFont.setSize(10f)
        boldFont.setSize(10f)
        italicFont.setSize(10f)

        italicFont.setSize(12f)
        italicFont.setSize(10f)

        return mapOf(
            "regular12" to regularFont,
            "bold12" to boldFont,
            "italic12" to italicFont,
            "regular10" to regularFont,
            "bold10" to boldFont,
            "italic10" to italicFont,
            "boldItalic12" to italicFont, //fallback
            "boldItalic10" to italicFont  //fallback
        )
    }

    /**
     * Checks run from most to least specific: bold and italic together first, then bold, then
     * italic, then plain. Only a size of exactly 10f picks a 10 key; any other size picks a 12
     * key. Every key looked up exists in buildFontMap, so the non-null assertions hold.
     */
    private fun selectFont(
        isBold: Boolean,
        isItalic: Boolean,
        size: Float,
        fontMap: Map<String, Font>
    ): Font {
        return when {
            isBold && isItalic && size == 10f -> fontMap["boldItalic10"]!!
            isBold && isItalic -> fontMap["boldItalic12"]!!
            isBold && size == 10f -> fontMap["bold10"]!!
            isBold -> fontMap["bold12"]!!
            isItalic && size == 10f -> fontMap["italic10"]!!
            isItalic -> fontMap["italic12"]!!
            size == 10f -> fontMap["regular10"]!!
            else -> fontMap["regular12"]!!
        }
    }

    /**
     * Draws the rectangle as four separate lines with PDFjet's default line style. The table
     * places left and right cells side by side, so they share the border at x2.
     */
    private fun drawBorder(page: Page, x: Double, y: Double, width: Double, height: Double) {
        val topLine = Line(x, y, x + width, y)
        val bottomLine = Line(x, y + height, x + width, y + height)
        val leftLine = Line(x, y, x, y + height)
        val rightLine = Line(x + width, y, x + width, y + height)
        topLine.drawOn(page)
        bottomLine.drawOn(page)
        leftLine.drawOn(page)
        rightLine.drawOn(page)
    }

    /**
     * Greedy word wrap: each paragraph split on newlines is filled word by word and breaks when
     * the next word would exceed maxWidth. A word wider than maxWidth stays whole on its own line.
     * An empty paragraph yields an empty string, so "a\n\nb" gives three lines and an empty text
     * gives one empty line (one line of cell height).
     */
    private fun wrapText(text: String, font: Font, maxWidth: Double): List<String> {
        val lines: MutableList<String> = ArrayList()
        for (paragraph in text.split("\n")) {
            val words = paragraph.split(" ")
            var currentLine = ""
            for (word in words) {
                val testLine = if ((currentLine.isEmpty())) word else "$currentLine $word"
                val testLineWidth = font.stringWidth(testLine).toDouble()
                if (testLineWidth > maxWidth) {
                    if ((currentLine.isNotEmpty())) lines.add(currentLine)
                    currentLine = word
                } else {
                    currentLine = testLine
                }
            }
            lines.add(currentLine)
        }
        return lines
    }

    /**
     * Wraps a single paragraph on spaces; a line must be strictly narrower than maxWidth to grow.
     * An empty paragraph yields no lines, unlike wrapText, which yields one empty line.
     */
    private fun wrapWords(text: String, font: Font, maxWidth: Float): List<String> {
        val words = text.split(" ").toTypedArray()
        val result: MutableList<String> = ArrayList()
        var line = ""
        for (word in words) {
            val testLine = if ((line.isEmpty())) word else "$line $word"
            if (font.stringWidth(testLine) < maxWidth) {
                line = testLine
                continue
            }
            result.add(line)
            line = word
        }
        if ((line.isNotEmpty())) result.add(line)
        return result
    }

    /**
     * Positions and draws the line, then returns startY plus the line height so callers can chain
     * lines. A null line, or a draw that throws, returns startY unchanged.
     */
    private fun drawTextLine(page: Page, textLine: TextLine?, startX: Float, startY: Float): Float {
        var startY = startY
        if (textLine == null) {
            return startY
        }
        try {
            textLine.setPosition(startX, startY)
            textLine.drawOn(page)
            startY += textLine.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return startY
    }

    /**
     * Draws each newline-separated paragraph through wrapWords, stepping lineSpacing per line plus
     * one extra step between paragraphs that produced lines, and returns the y after the last
     * line. Example: "A\nB" with one line each ends at yStart + 45. No page breaks are made.
     */
    private fun drawWrappedText(
        page: Page,
        text: String,
        font: Font,
        x: Float,
        yStart: Float,
        maxWidth: Float,
        color: Int
    ): Float {
        var yStart = yStart
        val paragraphs = text.split("\n")
        for (i in paragraphs.indices) {
            val paragraph = paragraphs[i]
            val lines = wrapWords(paragraph, font, maxWidth)
            for (line in lines) {
                val textLine = TextLine(font, line)
                textLine.setPosition(x, yStart)
                textLine.setColor(color)
                textLine.drawOn(page)
                yStart += lineSpacing.toFloat()
            }
            if (i < paragraphs.size - 1 && lines.isNotEmpty()) {
                yStart += lineSpacing.toFloat()
            }
        }
        return yStart
    }

    /**
     * The lineSpacing parameter shadows the field, so callers control the step between lines; all
     * callers here pass the field value.
     */
    private fun drawTextLines(
        page: Page,
        font: Font,
        textLines: List<String>,
        x: Double,
        startY: Double,
        lineSpacing: Double,
        color: Int
    ) {
        var y = startY
        for (text in textLines) {
            val line = TextLine(font, text)
            line.setPosition(x, y)
            line.setColor(color)
            line.drawOn(page)
            y += lineSpacing
        }
    }

    /**
     * Day, abbreviated month name in the device's default locale, and four-digit year.
     */
    private fun formatToday(): String {
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Turns each non-null checklist item with show set into a (title, answer text) pair, in list
     * order. The answer format depends on the item type; unknown types give an empty answer, which
     * still produces a table row.
     */
    private fun buildChecklistRows(
        info: EmeaChecklistInfo
    ): List<Pair<String, String>> {
        val rows = mutableListOf<Pair<String, String>>()
        info.checklist?.filterNotNull()?.filter { it.show }?.forEach { checklist ->
            var title = checklist.title.orEmpty()
            val value = when (checklist.type) {
                1, 2 -> {
                    val options =
                        Gson().fromJson(
                            Gson().toJson(checklist.options),
                            EmeaChecklistOptions::class.java
                        )
                    // The question is the options' title, under the item's header when it has
                    // one, as the summary screen shows them.
                    title = listOf(title, options.title.orEmpty()).filter { it.isNotEmpty() }.joinToString("\n")
                    val optionsList: List<String?>? = options.options?.filterNotNull()?.filter { it.isNotEmpty() }
                    // No options, a null selection or -1 gives an empty answer; otherwise the
                    // selected index picks the option text, and an index past the list end throws,
                    // which generatePdf catches.
                    if (optionsList.isNullOrEmpty() || checklist.selected == null || checklist.selected == -1) ""
                    else optionsList[checklist.selected!!] ?: ""
                }

                3 -> {
                    // Type 3 options are expected as an ArrayList (any other type throws a
                    // ClassCastException); each element is converted through a Gson round trip,
                    // and the titles of those with selected == 1 become one line each.
                    val options = (checklist.options as ArrayList<*>).mapNotNull { option ->
                        Gson().fromJson(
                            Gson().toJson(option),
                            EmeaChecklistType3Option::class.java
                        )
                    }
                    options.filter { it.selected == 1 }.map { it.title.orEmpty() }
                        .joinToString("\n")
                }

                // Type 4 builds lines from nested data: a type 1 entry adds "title : choice", and
                // any other entry adds a "title:" group header followed by "-- title : choice"
                // lines for its shown inner options.
                4 -> {
                    val sb = mutableListOf<String>()
                    checklist.type4Data?.forEach { option ->

                        if (option.type == 1) {
                            option.type1Option?.let { type1Option ->
                                if (type1Option.show == true) {
                                    val selectedIdx = type1Option.selected ?: -1
                                    val options =
                                        type1Option.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
                                    if (selectedIdx != -1 && options.isNotEmpty()) {
                                        sb.add("${type1Option.title.orEmpty()} : ${options[selectedIdx]}")
                                    }
                                }
                            }
                        } else {
                            val innerOptions =
                                option.options?.filter { it.show == true } ?: emptyList()
                            if (innerOptions.isNotEmpty()) {
                                // A blank line separates a group from earlier lines; wrapText
                                // later turns the empty string into a blank line in the cell.
                                if (sb.isNotEmpty()) {
                                    sb.add("")
                                }
                                sb.add("${option.title.orEmpty()}:")
                                innerOptions.forEach { inner ->
                                    if (inner.show == true) {
                                        val selectedIdx = inner.selected ?: -1
                                        val optionsList = inner.options?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
                                        if (selectedIdx != -1 && optionsList.isNotEmpty()) {
                                            sb.add("-- ${inner.title.orEmpty()} : ${optionsList[selectedIdx]}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sb.joinToString("\n")
                }

                else -> ""
            }
            rows.add(Pair(title, value))
        }
        return rows
    }

    /**
     * Opens a page of the same size and records it in allPages, so every page the information
     * block opens is tracked.
     */
    private fun addPage(pdf: PDF, allPages: MutableList<Page>): Page {
        val page = Page(pdf, Letter.PORTRAIT)
        allPages.add(page)
        return page
    }

    /**
     * Lays out the HTML chunks of one element word by word from x, breaking on the line-break
     * marker or when a line would exceed maxWidth, and calls trackLine after each drawn line. It
     * draws a box from startY - 2 * padding at x = marginLeft, maxWidth + 2 * padding wide.
     * Content that runs past the bottom margin continues at y = 40 on a page from pageSupplier.
     */
    private fun renderHtmlBlock(
        pdf: PDF,
        element: Element,
        startPage: Page,
        x: Double,
        startY: Double,
        maxWidth: Double,
        regularFont: Font,
        padding: Float,
        pageSupplier: () -> Page,
        trackLine: (Page, Double) -> Unit
    ): RenderResult {
        var page = startPage
        var y = startY
        // Shadows the parameter to keep the first page, so the final box can tell whether the
        // block stayed on one page.
        val startPage = page
        fun boxTop() = if (page == startPage) startY else 40.0



        // Parse HTML into text chunks
        val chunks = parseHtmlChunks(pdf, element, regularFont)
        val currentLine = mutableListOf<TextChunk>()
        var lineWidth = 0.0

        chunks.forEach { chunk ->
            if (chunk.text == "[[BR]]") {
                // Before drawing a line that would cross the bottom margin, closes the box on this
                // page (only when y has moved past startY), then continues at y = 40 on a new
                // page.
                if (y + lineSpacing > page.height - marginBottom) {
                    if (y > boxTop()) {
                        val border = Box()
                        border.setLocation(
                            marginLeft.toFloat(),
                            (boxTop() - 2 * padding).toFloat()
                        )
                        border.setSize(
                            ((maxWidth + 2 * padding).toFloat()),
                            ((y - boxTop() + 2 * padding).toFloat())
                        )
                        border.setLineWidth(0.5f)
                        border.setColor(0)
                        border.drawOn(page)
                    }
                    page = pageSupplier()
                    y = 40.0
                }
                drawChunks(currentLine, x, y, page)
                trackLine(page, y)
                y += lineSpacing
                currentLine.clear()
                lineWidth = 0.0
                return@forEach
            }
            // Link text is split into single characters so a long URL can break anywhere; plain
            // text splits on spaces, and each word gets a trailing space that counts toward the
            // line width.
            val fragments =
                if (chunk.isLink) chunk.text.chunked(1) else chunk.text.split(" ")
            fragments.forEach forFragments@{ fragment ->
                val word = if (chunk.isLink) fragment else "$fragment "
                val wordWidth = chunk.font.stringWidth(word).toDouble()
                // Example: with lineWidth 540, a 30-point word and maxWidth 560, 570 > 560, so the
                // current line is drawn and the word starts the next line.
                if (lineWidth + wordWidth > maxWidth) {
                    if (y + lineSpacing > page.height - marginBottom) {
                        if (y > boxTop()) {
                            val border = Box()
                            border.setLocation(
                                marginLeft.toFloat(),
                                (boxTop() - 2 * padding).toFloat()
                            )
                            border.setSize(
                                ((maxWidth + 2 * padding).toFloat()),
                                ((y - boxTop() + 2 * padding).toFloat())
                            )
                            border.setLineWidth(0.5f)
                            border.setColor(0)
                            border.drawOn(page)
                        }
                        page = pageSupplier()
                        y = 40.0
                    }
                    drawChunks(currentLine, x, y, page)
                    trackLine(page, y)
                    y += lineSpacing
                    currentLine.clear()
                    lineWidth = 0.0
                }
                // copy keeps the chunk's font, color and link target, so every word keeps its own
                // styling within a mixed line.
                currentLine.add(chunk.copy(text = word))
                lineWidth += wordWidth
            }
        }

        // Draw remaining chunks
        if (currentLine.isNotEmpty()) {
            // Draws the last unterminated line, applying the same overflow check as the other line
            // breaks.
            if (y + lineSpacing > page.height - marginBottom) {
                if (y > boxTop()) {
                    val border = Box()
                    border.setLocation(marginLeft.toFloat(), (boxTop() - 2 * padding).toFloat())
                    border.setSize(
                        ((maxWidth + 2 * padding).toFloat()),
                        ((y - boxTop() + 2 * padding).toFloat())
                    )
                    border.setLineWidth(0.5f)
                    border.setColor(0)
                    border.drawOn(page)
                }
                page = pageSupplier()
                y = 40.0
            }
            drawChunks(currentLine, x, y, page)
            trackLine(page, y)
            y += lineSpacing
        }

        // Draw border after all content
        val endPage = page
        val endY = y
        // A block that stayed on one page gets a single box from startY; otherwise only the part
        // on the last page is boxed, starting at the y = 40 continuation origin.
        if (startPage == endPage) {
            val border = Box()
            border.setLocation(marginLeft.toFloat(), (startY - 2 * padding).toFloat())
            border.setSize(
                ((maxWidth + 2 * padding).toFloat()),
                ((endY - startY + 2 * padding).toFloat())
            )
            border.setLineWidth(0.5f)
            border.setColor(0)
            border.drawOn(endPage)
        } else if (endY > 0) {
            val border = Box()
            border.setLocation(marginLeft.toFloat(), (40.0 - 2 * padding).toFloat())
            border.setSize(
                ((maxWidth + 2 * padding).toFloat()),
                ((endY - 40.0 + 2 * padding).toFloat())
            )
            border.setLineWidth(0.5f)
            border.setColor(0)
            border.drawOn(endPage)
        }

        return RenderResult(page, y)
    }

    /**
     * The page and y where a rendered HTML block ended, used by the caller to continue layout.
     */
    data class RenderResult(val lastPage: Page, val lastY: Double)

    /**
     * Draws a line's chunks left to right, advancing x by each chunk's text width. Link chunks are
     * underlined and given a URI action so they are clickable in the PDF.
     */
    private fun drawChunks(chunks: List<TextChunk>, x: Double, y: Double, page: Page) {
        var xOffset = x
        chunks.forEach { chunk ->
            val textLine = TextLine(chunk.font, chunk.text)
            textLine.setPosition(xOffset, y)
            textLine.setColor(chunk.color)
            if (chunk.isLink) {
                textLine.setUnderline(true)
                textLine.setURIAction(chunk.url)
            }
            textLine.drawOn(page)
            xOffset += chunk.font.stringWidth(chunk.text)
        }
    }

    /**
     * A run of text with one style; the text "[[BR]]" marks a forced line break, not text to draw.
     */
    data class TextChunk(
        val text: String,
        val font: Font,
        val color: Int = 0,
        val isLink: Boolean = false,
        val url: String = ""
    )

    /**
     * Walks the element tree depth first and turns each non-blank text node into a TextChunk
     * styled by its ancestors. strong sets bold, i and em set italic, an inline style containing
     * "font-size: 10px" selects size 10, and an enclosing a tag turns the text into a blue link to
     * its href. br elements become break markers.
     */
    private fun parseHtmlChunks(pdf: PDF, element: Element, regularFont: Font): List<TextChunk> {
        val chunks = mutableListOf<TextChunk>()

        fun collectChunks(
            node: Node,
            currentFont: Font,
            isBold: Boolean = false,
            isItalic: Boolean = false,
            fontSize: Float? = null,
            linkUrl: String? = null
        ) {
            when (node) {
                is TextNode -> {
                    val rawText = node.text()
                    // Collapses every run of whitespace, including newlines from the HTML source,
                    // to one space; text nodes left blank produce no chunk.
                    val normalized = rawText.replace("\\s+".toRegex(), " ")
                    if (normalized.isNotBlank()) {
                        // A text node uses the bold, italic and size flags handed down by its
                        // parent; a size of null only occurs at the root and defaults to 12.
                        val font = selectFont(isBold, isItalic, fontSize ?: 12f, buildFontMap())
                        chunks.add(
                            TextChunk(
                                normalized,
                                font,
                                color = if (linkUrl != null) Color.blue else Color.black,
                                isLink = linkUrl != null,
                                url = linkUrl ?: ""
                            )
                        )
                    }
                }

                is Element -> {
                    val tag = node.tagName()
                    val newIsBold = tag == "strong" || isBold
                    val newIsItalic = tag == "i" || tag == "em" || isItalic
                    val isBreak = tag == "br"
                    // Size is not inherited: an element without that exact style substring resets
                    // its descendants to 12.
                    val newFontSize = if (node.hasAttr("style")) {
                        val style = node.attr("style")
                        when {
                            style.contains("font-size: 10px") -> 10f
                            else -> 12f
                        }
                    } else 12f
                    // Built from the parent's flags; children receive it as currentFont, where it
                    // is used only as the font of a break marker.
                    val font = selectFont(isBold, isItalic, newFontSize, buildFontMap())
                    if (isBreak) {
                        chunks.add(
                            TextChunk(
                                "[[BR]]",
                                currentFont
                            )
                        ) //special marker for line break
                    }
                    // The href of the nearest enclosing a tag applies to all descendant text,
                    // including nested formatting tags.
                    val childLinkUrl = if (tag == "a") node.attr("href") else linkUrl
                    node.childNodes().forEach { child ->
                        collectChunks(
                            child,
                            font,
                            newIsBold,
                            newIsItalic,
                            newFontSize,
                            childLinkUrl
                        )
                    }
                }
            }
        }
        /**
         * Starts at the given element with no inherited styling.
         */
        collectChunks(element, regularFont)
        return chunks
    }


    /**
     * Draws a "References" heading and each reference wrapped to the content width, returning the
     * page and y after the last one. An empty list returns the inputs unchanged, and no heading is
     * drawn.
     */
    private fun renderReferences(
        pdf: PDF,
        currentPage: Page,
        references: List<String>,
        oldY: Double
    ): Pair<Page, Double> {
        var page = currentPage
        var y = oldY
        if (references.isEmpty()) return page to y
        y += marginTop + 10

        regularFont.setSize(18f)
        val refHeader = createTextLine(regularFont, "References", blackTextColor)
        // The heading is drawn at 18 points with no page check; regular text is reset to 12
        // afterwards for the entries.
        y = drawTextLine(page, refHeader, marginLeft.toFloat(), y.toFloat()).toDouble()
        regularFont.setSize(12f)
        for (ref in references) {
            val lines =
                wrapText(ref, regularFont, page.width - marginLeft - marginRight)
            for (line in lines) {
                // Each line needs 6 points above it plus the bottom margin. Example: y 760 gives
                // 782 ≤ 792, so it fits; y 775 gives 797, which opens a new page at marginTop.
                if (y + 6.0 + marginBottom > page.height) {
                    page = Page(pdf, pageSize)
                    y = marginTop.toDouble()
                }
                val textLine = createTextLine(regularFont, line, blackTextColor)
                y = drawTextLine(page, textLine, marginLeft.toFloat(), (y + 6.0).toFloat())
                    .toDouble()
            }
            // Extra 6-point gap between references, on top of the 6 points added before each line.
            y += 6.0 // small gap between references
        }
        return page to y
    }

    /**
     * Parses the information HTML and walks only the top-level children of its body: each p is
     * drawn as a boxed block by renderHtmlBlock, each br adds vertical space, and other tags are
     * skipped. Returns the page and y after the last element.
     */
    private fun renderInformation(
        pdf: PDF,
        currentPage: Page,
        information: String,
        oldY: Double,
        pageSupplier: () -> Page
    ): Pair<Page, Double> {
        var page = currentPage
        val subtitleLines =
            Jsoup.parse(information).body()

        regularFont.setSize(12f) // default font size for the information section
        val baseX = marginLeft + 10
        val maxWidth = page.width - (marginLeft + marginRight) - (2 * 10)
        val pdfLineSpacing = 22f
        val padding = 10f
        // Starting 2 * padding lower means the block's box, drawn at startY - 2 * padding, begins
        // exactly at oldY.
        var y = oldY + 2 * padding
        subtitleLines.children().forEach { element ->

            when (element.tagName()) {
                "p" -> {
                    val result = renderHtmlBlock(
                        pdf,
                        element,
                        page,
                        baseX,
                        y,
                        maxWidth,
                        regularFont,
                        padding,
                        pageSupplier,
                        ::ignoreLine
                    )
                    page = result.lastPage
                    // Leaves a 22-point gap below each paragraph's last line before the next
                    // element.
                    y = result.lastY + pdfLineSpacing
                }

                "br" -> {
                    y += pdfLineSpacing
                    // A br that pushes y within 40 points of the page bottom continues on a new
                    // page at y = 40.
                    if (y > page.height - 40) {
                        page = pageSupplier()
                        y = 40.0
                    }
                }

            }
        }
        return page to y
    }

    /**
     * Line tracker that does nothing, for callers that do not need per-line positions.
     */
    private fun ignoreLine(page: Page, lineWidth: Double) {}

    /**
     * Resolves the resource colors through ContextCompat, which works on all API levels, and
     * stores them in the color fields.
     */
    private fun loadColors() {
        lightGrayColor = ContextCompat.getColor(context, R.color.very_light_gray)
        whiteColor = ContextCompat.getColor(context, R.color.white)
        blueTextColor = ContextCompat.getColor(context, R.color.blue_text)
        blackTextColor = ContextCompat.getColor(context, R.color.black_text)
        chartGrayColor = ContextCompat.getColor(context, R.color.light_gray_chart)
        grayColor = ContextCompat.getColor(context, R.color.gray)
    }

    /**
     * Builds, but does not draw, a line of text in the given font and color; the caller positions
     * and draws it.
     */
    private fun createTextLine(font: Font, text: String, txtColor: Int): TextLine {
        val textLine =
            TextLine(font)
        textLine.setText(text)
        textLine.setColor(txtColor)
        return textLine
    }

    /**
     * Draws the header image from the top-left corner at a quarter of its size and returns its
     * scaled height so the title can be placed below it. On any failure it returns 0.
     */
    private fun drawHeader(pdf: PDF, currentPage: Page): Float {
        try {
            val header = Image(
                pdf,
                context.assets?.open("PdfImages/pdf_header.jpg"),
                0
            )
            header.setPosition(0f, 0f)
            header.scaleBy(0.25)
            header.drawOn(currentPage)
            return header.height.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0f
    }

    /**
     * Draws the footer image at a quarter of its size at y, or at y = 20 on a new page if it would
     * run past the bottom. Failures are not caught here, so they reach generatePdf and make it
     * return null.
     */
    private fun drawFooter(pdf: PDF, y: Float, page: Page) {
        val footer = Image(pdf, context.assets?.open("PdfImages/pdf_footer.jpg"), 0)
        footer.scaleBy(0.25)
        var page = page
        var y = y
        if (y + footer.height > page.height) {
            page = Page(pdf, Letter.PORTRAIT)
            y = 20f
        }
        footer.setPosition(0f, y)
        footer.drawOn(page)
    }

}
