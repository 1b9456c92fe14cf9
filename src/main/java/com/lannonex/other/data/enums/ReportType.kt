/*
 * Maps each report category to the string code held in its type property.
 */
package com.lannonex.other.data.enums

enum class ReportType(val type: String) {
    POLITICAL("POLITICS"),
    PORN("VULGAR"),
    ILLEGAL("ILLEGAL"),
    ADVERTISING("MARKETING_AD"),
    MALICIOUS("SLANDER"),
    INFRINGEMENT("TORT"),
    OTHER("OTHER");
}
