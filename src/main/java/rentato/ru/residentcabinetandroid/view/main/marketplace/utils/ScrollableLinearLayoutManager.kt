package rentato.ru.residentcabinetandroid.view.main.marketplace.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical layout manager of the status timelines, scrolled to a row by its callers. */
class ScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context)
