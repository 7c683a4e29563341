package app.settings.model

/**
 * Application settings model (theme, language).
 */
data class AppSettings(
    val theme: String = "light",
    val language: String = "system"
)
