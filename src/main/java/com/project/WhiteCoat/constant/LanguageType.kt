/*
 * Lists the supported languages, each pairing a language code with its display name.
 */
package com.project.WhiteCoat.constant

enum class LanguageType(val languageCode: String, val languageName: String) {
    ENGLISH("en", "English"),

    INDONESIA("id", "Bahasa Indonesia"),

    VIETNAM("vi", "Vietnamese"),

    CHINESE_SIMPLIFIED("zh-Hans", "Simplified Chinese")
}
