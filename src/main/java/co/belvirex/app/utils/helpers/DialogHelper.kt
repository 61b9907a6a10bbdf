package co.belvirex.app.utils.helpers

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * Shows the app's dialogs in the theme's colours.
 */
object DialogHelper {

    /**
     * Shows a dialog with [title], [message], an OK button and, when [cancelButtonText] is given,
     * a cancel button; [dismissAction] runs however it is dismissed.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        themeColors: ThemeV2Colors,
        okButtonText: String,
        cancelButtonText: String?,
        message: String,
        isCancelable: Boolean,
        dismissAction: () -> Unit
    ): AlertDialog {
        // A null cancelButtonText leaves out the cancel button, and both buttons just dismiss
        // because their listeners are null.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okButtonText, null)
            .setNegativeButton(cancelButtonText, null)
            .setCancelable(isCancelable)
            .setOnDismissListener { dismissAction() }
            .show()
        // Colouring happens after show(), because getButton gives null until the dialog is
        // created.
        val buttonColor = themeColors.brandPrimaryColor(context)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
        // The dialog is returned so callers can dismiss it themselves.
        return dialog
    }
}
