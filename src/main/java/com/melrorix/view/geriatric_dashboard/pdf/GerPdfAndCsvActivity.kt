/*
 * Exports the geriatric (frailty) assessment chosen on the result screen. It reads the dashboard
 * state, the optional patient ID and the export type from the intent, scores every tool with
 * GeriatricVM, writes FrailtyAssessment.pdf, FrailtyAssessment.csv or a FrailtyAssessment.zip
 * holding both into the cache directory, then hands the file to the share sheet and closes.
 * The result screen deletes these files again before the next export.
 */
package com.melrorix.view.geriatric_dashboard.pdf

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.geriatric_dashboard.DashboardState
import com.melrorix.view.geriatric_dashboard.GeriatricResultActivity
import com.melrorix.view.geriatric_dashboard.GeriatricResultActivity.ExportType
import com.melrorix.view.geriatric_dashboard.GeriatricResultItem
import com.melrorix.view.geriatric_dashboard.GeriatricVM
import com.pdfjet.CoreFont
import com.pdfjet.Font
import com.pdfjet.PDF
import com.pdfjet.Page
import com.pdfjet.TextLine
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GerPdfAndCsvActivity : BaseThemingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)

        val dashboardState = intent.getSerializableExtra("dashboardState") as DashboardState?
        if (dashboardState == null) {
            finish()
            return
        }
        val patientId = intent.getStringExtra(GeriatricResultActivity.PATIENT_ID) ?: ""
        val exportType = intent.getSerializableExtra(GeriatricResultActivity.EXPORT_TYPE_SELECTED) as ExportType?
            ?: ExportType.PDF
        val defColor = CommonUtills.getColorFromAttribute(this, R.attr.secondary_color)

        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                    val vm = GeriatricVM(dashboardState)
                    val results = vm.getGeriatricResults(defColor)
                    val unfit = vm.unfitResult?.patientUnfit ?: ""
                    when (exportType) {
                        ExportType.PDF -> writePdf(results, patientId, unfit)
                        ExportType.CSV -> writeCsv(results, patientId, unfit)
                        ExportType.ZIP -> writeZip(listOf(writePdf(results, patientId, unfit), writeCsv(results, patientId, unfit)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (file != null) {
                share(file, exportType)
            } else {
                Toast.makeText(this@GerPdfAndCsvActivity, R.string.ger_export_failed, Toast.LENGTH_SHORT).show()
            }
            finish()
        }
    }

    private fun exportDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.UK).format(Date())

    private fun interpretation(item: GeriatricResultItem): String =
        if (item.isInvalid) getString(R.string.not_enough_inputs_to_calculate) else item.resultDesc ?: ""

    private fun writePdf(results: List<GeriatricResultItem>, patientId: String, unfit: String): File {
        // Written with pdfjet, the PDF library the app's other exports use.
        val pageSize = floatArrayOf(595f, 842f)
        val margin = 40f
        val file = File(cacheDir, "FrailtyAssessment.pdf")
        val pdf = PDF(FileOutputStream(file))
        val titleFont = Font(pdf, CoreFont.HELVETICA_BOLD).apply { setSize(18f) }
        val boldFont = Font(pdf, CoreFont.HELVETICA_BOLD).apply { setSize(12f) }
        val textFont = Font(pdf, CoreFont.HELVETICA).apply { setSize(11f) }
        var page = Page(pdf, pageSize)
        var y = margin + 10f

        fun line(text: String, font: Font, gapAfter: Float = 4f) {
            // Long text is wrapped word by word to the printable width; a new page starts when the
            // current one is full.
            val maxWidth = pageSize[0] - 2 * margin
            val lines = ArrayList<String>()
            for (paragraph in text.split("\n")) {
                var current = ""
                for (word in paragraph.split(" ")) {
                    val candidate = if (current.isEmpty()) word else "$current $word"
                    if (font.stringWidth(candidate) > maxWidth && current.isNotEmpty()) {
                        lines.add(current)
                        current = word
                    } else {
                        current = candidate
                    }
                }
                lines.add(current)
            }
            for (l in lines) {
                if (y + font.getSize() > pageSize[1] - margin) {
                    page = Page(pdf, pageSize)
                    y = margin + 10f
                }
                TextLine(font, l).apply { setPosition(margin, y) }.drawOn(page)
                y += font.getSize() + 4f
            }
            y += gapAfter
        }

        line(getString(R.string.geriatric_assessment), titleFont, 8f)
        if (patientId.isNotEmpty()) line(getString(R.string.ger_export_patient_id, patientId), textFont)
        line(getString(R.string.ger_export_date, exportDate()), textFont, 12f)
        for (item in results) {
            line(item.toolName ?: "", boldFont, 0f)
            line(getString(R.string.ger_export_score, item.scoreText), textFont, 0f)
            line(interpretation(item), textFont, 10f)
        }
        line(getString(R.string.ger_export_patient_unfit, unfit), boldFont)
        pdf.close()
        return file
    }

    private fun csvField(value: String): String = "\"" + value.replace("\"", "\"\"") + "\""

    private fun writeCsv(results: List<GeriatricResultItem>, patientId: String, unfit: String): File {
        val sb = StringBuilder()
        sb.append(csvField(getString(R.string.ger_export_csv_patient_id))).append(',').append(csvField(patientId)).append("\r\n")
        sb.append(csvField(getString(R.string.ger_export_csv_date))).append(',').append(csvField(exportDate())).append("\r\n")
        sb.append(csvField(getString(R.string.ger_export_csv_tool))).append(',')
            .append(csvField(getString(R.string.txt_score))).append(',')
            .append(csvField(getString(R.string.ger_export_csv_result))).append("\r\n")
        for (item in results) {
            sb.append(csvField(item.toolName ?: "")).append(',')
                .append(csvField(item.scoreText)).append(',')
                .append(csvField(interpretation(item))).append("\r\n")
        }
        sb.append(csvField(getString(R.string.ger_export_csv_patient_unfit))).append(',').append(csvField(unfit)).append("\r\n")
        val file = File(cacheDir, "FrailtyAssessment.csv")
        file.writeText(sb.toString(), Charsets.UTF_8)
        return file
    }

    private fun writeZip(files: List<File>): File {
        val zip = File(cacheDir, "FrailtyAssessment.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            for (f in files) {
                out.putNextEntry(ZipEntry(f.name))
                FileInputStream(f).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip
    }

    private fun share(file: File, exportType: ExportType) {
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val mimeType = when (exportType) {
            ExportType.PDF -> "application/pdf"
            ExportType.CSV -> "text/csv"
            ExportType.ZIP -> "application/zip"
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.geriatric_assessment))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.ger_export_share_via)))
    }
}
