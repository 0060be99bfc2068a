/*
 * Sits ahead of the Gson converter in Retrofit's chain and passes real bodies on to it. Passing
 * its own factory as the one to skip makes nextResponseBodyConverter return the next registered
 * factory's converter, which here is Gson's.
 */
package rentato.ru.residentcabinetandroid.data.repository

import java.io.EOFException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

// Yields Unit instead of failing when the response body is empty or ends early.
class NullOnEmptyResponseBodyConverter(
    retrofit: Retrofit,
    nullOnEmptyConverterFactory: NullOnEmptyConverterFactory,
    type: Type, annotations: Array<Annotation>
) : Converter<ResponseBody, Any?> {
    val nextResponseBodyConverter: Converter<ResponseBody, Any?> =
        retrofit.nextResponseBodyConverter(nullOnEmptyConverterFactory.converterFactory(), type, annotations)

    override fun convert(value: ResponseBody): Any? {
        val contentLength = value.contentLength()
        // A length of -1 means the length is unknown, so such bodies still go to the next
        // converter. Only an explicit zero returns early, and a truncated body is caught below.
        if (contentLength == 0L) {
            return Unit
        }

        return try {
            nextResponseBodyConverter.convert(value)
        } catch (e: EOFException) {
            Unit
        }
    }
}
