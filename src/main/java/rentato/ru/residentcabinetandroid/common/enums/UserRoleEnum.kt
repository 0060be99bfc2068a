package rentato.ru.residentcabinetandroid.common.enums

/**
 * User roles, each exposing an int role from 0 to 3.
 */
enum class UserRoleEnum(val role: Int) {
    NONE(0),
    GUEST(1),
    CONFIDANT(2),
    OWNER(3)
}
