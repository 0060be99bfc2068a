package rentato.ru.residentcabinetandroid.data.repository.interceptors

import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * TODO Возможно эта логика нужно как-то переработать. Там логика такая, что если аккаунт еще не загружен, то парсит данные из URL,
 *  иначе наоборот, если уже все загрузили, то берется готовый account_id
 */
class SourceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var accountUid = PreferenceRepository.accountId

        val request = chain.request()

        // The stored account id is used unless it is empty or the URL lacks it; in those cases
        // the id is parsed from the URL instead.
        if (accountUid.isEmpty() || !request.url.toUrl().toString().contains(accountUid)) {
            if (request.url.toUrl().toString().contains("/api/v2/trusted-person-list/")) {
                accountUid =
                    if (request.url.toUrl().toString().contains("&page_size=50")) {
                        // Takes everything after the first "account_id=" and strips
                        // "&page_size=50"; for "...?account_id=42&page_size=50" this gives "42".
                        // Without that parameter the id becomes empty.
                        request.url.toUrl().toString().split("account_id=")[1].replace("&page_size=50", "")
                    } else {
                        ""
                    }
            }
        }

        val newRequest =
            if (accountUid.isNotEmpty()) {
                // With no usable account id, only X-Source is sent and X-Account-Uid is omitted.
                request.newBuilder().header("X-Source", "android")
                    .header("X-Account-Uid", accountUid).build()
            } else {
                request.newBuilder().addHeader("X-Source", "android").build()
            }
        return chain.proceed(newRequest)
    }
}
