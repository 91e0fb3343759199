/*
 * Runs the detekt command line on a generated source file with the DetektQualityOutputReport
 * reporter. It then checks that the written file holds the expected findings and that the same
 * text was printed.
 */
package pm.algirdas.detekt.reports

import io.gitlab.arturbosch.detekt.cli.CliRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class DetektQualityOutputReportTest {

    @Test
    fun detektWritesAndPrintsTheFindings() {
        val source = File("target/A.kt").absoluteFile
        source.writeText("package A\n\nfun a() {\n}\n")
        val json = File("target/detekt-quality.json")
        val out = StringBuilder()
        CliRunner().run(arrayOf("-i", "$source", "-r", "DetektQualityOutputReport:$json"), out, out)
        val written = json.readText()
        assertTrue(written.contains("""{"description":"Package name should match the pattern: [a-z]+(\\.[a-z][A-Za-z0-9]*)*","check_name":"PackageNaming","location":{"lines":{"begin":1,"end":1},"path":"$source"}}"""))
        assertTrue(written.contains(""""EmptyFunctionBlock","location":{"lines":{"begin":3,"end":4}"""))
        assertTrue(out.lines().contains(written))
    }
}
