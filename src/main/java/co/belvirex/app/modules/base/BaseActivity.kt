package co.belvirex.app.modules.base

import androidx.appcompat.app.AppCompatActivity

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * Base of the app's screens, giving each the theme's colours.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read from the application on every access, so it needs the application's onCreate to have
     * run.
     */
    val themeV2Colors: ThemeV2Colors
        get() = BelvirexBaseApplication.instance.themesComponent.themeV2Colors
}
