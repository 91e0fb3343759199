/*
 * Flattens detekt's findings into one list of CodeQualityReport entries, each with message, rule
 * id, line span and absolute path, and returns that list as console text.
 */
package pm.algirdas.detekt.reports

import io.gitlab.arturbosch.detekt.api.ConsoleReport
import io.gitlab.arturbosch.detekt.api.Detektion

class CustomConsoleReport : ConsoleReport() {

    override fun render(detektion: Detektion): String? {

        // Findings are grouped per rule set; flattening merges every group, so no findings yields
        // an empty list.
        val smells = detektion.findings.flatMap { it.value }

        val reports = smells.map { finding ->  CodeQualityReport(
            description = finding.message,
            check_name = finding.id,
            location = CodeQualityReport.Location(CodeQualityReport.Location.Lines(finding.location.source.line, finding.location.endSource.line), finding.location.filePath.absolutePath.toString())
        ) }

        val report = smells.fold(""){
            acc, finding ->
            acc.plus("GGGGG"+ finding.issue.description)
        }

        return reports.toString()
    }
}
