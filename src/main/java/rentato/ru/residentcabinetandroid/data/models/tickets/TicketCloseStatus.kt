package rentato.ru.residentcabinetandroid.data.models.tickets

import com.google.gson.annotations.SerializedName

class TicketCloseStatus {

    /**
     * Defaults to 204 when the payload carries no status field.
     */
    @SerializedName("status")
    var status: Int = 204
}
