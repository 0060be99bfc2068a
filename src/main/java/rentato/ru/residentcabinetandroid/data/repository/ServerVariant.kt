/*
 * Server choice with a numeric type per variant. toString maps 0 to DEV, 1 to STAGE and any other
 * value to PROD.
 */
package rentato.ru.residentcabinetandroid.data.repository

enum class ServerVariant(val type: Int) {
    DEV(0), STAGE(1), PROD(2);

    companion object {
        /**
         * Returns DEV, while ServerRepository starts from PROD.
         */
        val default: ServerVariant
            get() {
                return DEV
            }
    }

    override fun toString(): String {
        return if (type == 0) {
            "DEV"
        } else if (type == 1) {
            "STAGE"
        } else "PROD"
    }
}
