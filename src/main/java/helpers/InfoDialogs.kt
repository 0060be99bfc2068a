package helpers

import android.content.Context
import app.dialog.InfoDialogFragment
import rentato.ru.residentcabinetandroid.view.InfoDialog

/**
 * The info dialog from string resources with the accept button only.
 */
fun InfoDialog.createDialog(context: Context, titleStringRes: Int, subtitleStringRes: Int, acceptStringRes: Int): InfoDialogFragment =
    newInstance(context, titleStringRes, subtitleStringRes, acceptStringRes, 0)
