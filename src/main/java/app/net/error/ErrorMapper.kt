/*
 * Turns any throwable from a network call into an Exception that carries a numeric code. Business
 * failures keep the server's code, message and payload, and a ResponseMessageException is returned
 * unchanged. Other known failures get a fixed negative code by category, and anything unrecognised
 * gets -1000. If the mapping itself throws, the result is -1000 wrapping that new exception.
 */
package app.net.error

import com.talsavel.http.BaseResult
import com.talsavel.http.exception.BusinessException
import com.talsavel.http.exception.ResponseMessageException
import com.talsavel.http.exception.ResponseThrowable
import com.google.gson.JsonParseException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

object ErrorMapper {
    @JvmStatic
    fun toResponseException(e: Throwable) : Exception{
        try {
            (e as? BusinessException)?.let{
                val result: BaseResult<*> = it.result
                val code = result.code
                val resEx = ResponseThrowable(code,e)
                resEx.msg= result.msg
                resEx.data = result.res
                return resEx
            }
            if (e is HttpException) {
                return ResponseThrowable(-1003,e)
            }
            // For example, a SocketTimeoutException maps to -1005 and an UnknownHostException maps
            // to -1002.
            return when(e){
                is JsonParseException,
                is JSONException,
                is ParseException ->{
                    ResponseThrowable(-1001,e)
                }
                is SSLException ->{
                    ResponseThrowable(-1004,e)
                }
                is ConnectTimeoutException,
                is SocketTimeoutException->{
                    ResponseThrowable(-1005,e)
                }
                is UnknownHostException ,
                is ConnectException ->{
                    ResponseThrowable(-1002,e)
                }
                is ResponseMessageException ->{
                    e
                }
                else ->{
                    ResponseThrowable(-1000,e)

                }
            }
        }catch (ex : Exception){
            return ResponseThrowable(-1000,ex)
        }
    }

}
