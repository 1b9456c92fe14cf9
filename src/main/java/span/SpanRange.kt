package span

/** The stretch of an edit text from [start] up to [end] (exclusive) that holds [text]. */
class SpanRange(val start: Int, val end: Int, val text: String)
