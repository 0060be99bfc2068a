/*
 * Gson fills status from the JSON "status" key. If that key is missing, status keeps its default
 * of 204.
 */
package rentato.ru.residentcabinetandroid.data.models.tickets

import com.google.gson.annotations.SerializedName as JsonFieldName

class TicketCloseStatus {

    @JsonFieldName("status")
    var status: Int = 204
}
