package app.date

/** Fixed values the date helpers count with. */
internal object DateConstants {

    private const val MILLIS_PER_MINUTE = 60_000L

    fun millisPerMinute(): Long = MILLIS_PER_MINUTE

    fun millisPerHour(): Long = 60 * MILLIS_PER_MINUTE

    /**
     * The day of each month (January first) on which a new star sign begins; the sign of index
     * month - 1 starts on that day.
     */
    fun daysInMonth(): IntArray = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /** The star signs by the month in which each begins (Aquarius begins in January). */
    fun constellationNames(): Array<String> = arrayOf(
        "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer",
        "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"
    )

    /** The Chinese zodiac by year modulo 12 (2016, 0, is a Monkey year). */
    fun zodiacNames(): Array<String> = arrayOf(
        "Monkey", "Rooster", "Dog", "Pig", "Rat", "Ox",
        "Tiger", "Rabbit", "Dragon", "Snake", "Horse", "Goat"
    )
}
