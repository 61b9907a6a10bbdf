package co.belvirex.app.di.app

import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * What the app hands to each feature graph for theming.
 */
interface ThemesComponent {
    /**
     * Made once in the application's onCreate and shared by every graph.
     */
    val themeV2Colors: ThemeV2Colors
}
