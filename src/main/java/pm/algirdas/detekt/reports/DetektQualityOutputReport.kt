/*
 * Builds the same CodeQualityReport list as the console report, one entry per detekt finding, and
 * returns its string form as the content of an output report file.
 */
package pm.algirdas.detekt.reports

import io.gitlab.arturbosch.detekt.api.Detektion
import io.gitlab.arturbosch.detekt.api.OutputReport

class DetektQualityOutputReport : OutputReport() {

    var fileName: String = "detekt-quality"

    override var name: String = "detekt-quality"

    /**
     * File extension detekt gives the written report.
     */
    override val ending: String = "json"

    override fun render(detektion: Detektion): String? {

        val smells = detektion.findings.flatMap { it.value }

        // The line span runs from the finding's start source line to its end source line.
        val reports = smells.map { finding ->  CodeQualityReport(
            description = finding.message,
            check_name = finding.id,
            location = CodeQualityReport.Location(CodeQualityReport.Location.Lines(finding.location.source.line, finding.location.endSource.line), finding.location.filePath.absolutePath.toString())
        ) }

        val report = smells.fold(""){
                acc, finding ->
            acc.plus("GGGGG"+ finding.issue.description)
        }

        // A List's toString is its elements' strings, bracketed and comma-separated, so no
        // findings gives [].
        return reports.toString()
    }
}
