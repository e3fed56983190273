/*
 * Holds fixed values shared across the app: the tab titles, whose order is the pager's page order,
 * and the developer name and privacy page address used by the menu and the privacy screen.
 */
package config

object AppConfig {
    val tabs = listOf("Home", "Favourite")
    const val developerName = "Evterex"
    const val privacyPolicyUrl = "https://evterex.id/privacy-policy"
}
