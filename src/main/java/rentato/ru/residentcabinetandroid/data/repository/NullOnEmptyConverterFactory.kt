/*
 * Retrofit converter factory that wraps every response-body converter in
 * NullOnEmptyResponseBodyConverter. converterFactory returns this same instance, so the wrapper
 * can ask Retrofit for the converter that comes after it.
 */
package rentato.ru.residentcabinetandroid.data.repository

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return NullOnEmptyResponseBodyConverter(retrofit, this, type, annotations)
    }

    fun converterFactory(): NullOnEmptyConverterFactory {
        return this
    }
}
