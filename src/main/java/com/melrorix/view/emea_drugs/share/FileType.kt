package com.melrorix.view.emea_drugs.share

/**
 * Export formats offered by ShareFileDialogFragment: a PDF, a CSV, or both files together.
 */
enum class FileType {
    PDF,
    CSV,
    PDF_CSV
}
