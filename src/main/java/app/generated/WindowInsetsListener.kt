package app.generated

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.emoji2.text.s_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import k0.u_2
import k0.x1_2

/**
 * Callback shared by several listeners; [kind] selects the behaviour.
 */
class WindowInsetsListener(private val kind: Int) : na.a_2, u_2, g7.e_2, q7.i_2, yb.e_2, ta.g_2, qb.a_2 {
    override fun a(e: Exception) {
        // ignore
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            6 -> {
                val database = input as SQLiteDatabase
                // DISTINCT gives each context once, however many events refer to it; rows are
                // mapped by kind 10.
                return q7.k_2.q(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    ),
                    WindowInsetsListener(10),
                )
            }

            7 -> {
                val cause = input as Throwable
                throw SynchronizationException("Timed out while trying to open db.", cause)
            }

            8 -> {
                val cursor = input as Cursor
                // With no row this returns 0L, while the default branch returns null.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            9 -> {
                val cause = input as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", cause)
            }

            10 -> {
                val cursor = input as Cursor
                val contexts = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = j7.i_2.a()
                    // Column indexes follow the SELECT order: 1 is backend_name, 2 is priority and
                    // 3 is extras. Column 0, _id, is not read.
                    builder.W(cursor.getString(1))
                    builder.X(t7.a_2.b(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // Null extras stay null; other values are decoded as Base64 with flags 0.
                    builder.c = if (extras == null) null else Base64.decode(extras, 0)
                    contexts.add(builder.p())
                }
                return contexts
            }

            11 -> {
                val cursor = input as Cursor
                // True when the query returned at least one row.
                return cursor.count > 0
            }

            // Also advances the cursor by one row.
            12 -> return (input as Cursor).moveToNext()

            13 -> {
                // Concatenates the blobs of all rows into one array
                val cursor = input as Cursor
                val blobs = ArrayList<ByteArray>()
                // The sizes are added up first so the result is allocated once. Example: blobs of
                // 3 and 5 bytes give 8 bytes, and the second blob is copied at offset 3.
                var total = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    total += blob.size
                }
                val result = ByteArray(total)
                var offset = 0
                for (i in 0 until blobs.size) {
                    val blob = blobs[i]
                    System.arraycopy(blob, 0, result, offset, blob.size)
                    offset += blob.size
                }
                return result
            }

            else -> {
                val cursor = input as Cursor
                // With no row this returns null rather than 0L.
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }

    override fun c(task: s_2) {
        Log.d("e", "Review flow complete")
    }

    override fun d(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    override fun e(input: qb.c_2) {}

    override fun n(view: View, insets: x1_2): x1_2 {
        when (kind) {
            1 -> {
                // Bottom padding follows the type-8 inset, less the type-2 inset while type 8 is shown
                val shown = insets.a.o(8)
                val bottom = insets.a(8).d
                // Example: a type-8 bottom of 300 and a type-2 bottom of 48 give padding 252 while
                // type 8 is shown, and 300 otherwise.
                view.setPadding(0, 0, 0, if (shown) bottom - insets.a(2).d else bottom)
                return insets
            }

            2 -> {
                val systemBars = insets.a(7)
                val params = view.layoutParams as FrameLayout.LayoutParams
                // Only the left, bottom and right margins follow the type-7 insets; the top margin
                // is left unchanged.
                params.leftMargin = systemBars.a
                params.bottomMargin = systemBars.d
                params.rightMargin = systemBars.c
                view.layoutParams = params
                return x1_2.b
            }

            else -> {
                val systemBars = insets.a(7)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = systemBars.a
                params.bottomMargin = systemBars.d
                params.rightMargin = systemBars.c
                view.layoutParams = params
                return x1_2.b
            }
        }
    }
}
