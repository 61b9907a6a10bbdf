package co.belvirex.stubs

import android.content.Context

import java.io.File

/**
 * Part of the stand-ins for the servers this project cannot reach: reads a stand-in's data from
 * the file its setting names, or else from the asset bundled with the app.
 */
internal object StandInData {

    fun read(context: Context, settingPath: String?, assetName: String): String =
        settingPath?.let { File(it).readText() }
            ?: context.assets.open(assetName).bufferedReader().use { it.readText() }
}
