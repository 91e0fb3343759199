/*
 * Renders one finding as a JSON object by hand: each toString embeds its nested object's toString
 * and quotes strings through json.
 */
package pm.algirdas.detekt.reports

data class CodeQualityReport(val description: String, val check_name: String, val location: Location) {

    data class Location(val lines: Lines, val path: String) {

        data class Lines(val begin: Int, val end: Int) {
            override fun toString() = """{"begin":$begin,"end":$end}"""
        }

        override fun toString() = """{"lines":$lines,"path":${json(path)}}"""
    }

    override fun toString() = """{"description":${json(description)},"check_name":${json(check_name)},"location":$location}"""
}

/**
 * Backslashes are escaped first; otherwise the backslashes added in front of quotes would be
 * doubled again.
 */
private fun json(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""
