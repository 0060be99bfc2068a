package rentato.ru.residentcabinetandroid.data.repository.changeAddress

/**
 * singleton объект,
 * который хранит флаг, пришёл ли пуш по счётчикам
 */
object PushUrlController {

    /**
     * Holds one flag per process; a later push does not queue, it only sets the same flag again.
     */
    private var _isMetersPush = false

    val hasMetersPush: Boolean get() = _isMetersPush

    /**
     * Callers clear this with false once the meters push has been handled.
     */
    fun setUpdateMeters(isUpdate: Boolean) {
        _isMetersPush = isUpdate
    }

}
