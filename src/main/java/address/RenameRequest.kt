package address

/**
 * An address rename that failed, kept whole so the screen can send it again.
 */
data class RenameRequest(
    val accountNumber: String,
    val index: Int,
    val newName: String,
    val premiseId: String,
    val accountType: String
)
