/*
 * Stand-alone top-level helpers with no shared state. They build text through StringBuilder chains
 * or + concatenation, where a null argument always appears as "null". They also forward an error
 * code and message to a LiveData or an ErrorCallback, and log through Log or TbsLog. Another group
 * reads one indexed element of a string, an unsigned array or a JSON lexer and hands it to a
 * lambda. Builders passed in are mutated, so text already in them stays at the front of each
 * returned string.
 */
package app.util2

import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.state.ResultState
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.tencent.smtt.utils.TbsLog
import com.umeng.commonsdk.debug.UMLogUtils
import app.common.base.util.TextCodec
import app.common.callback.ErrorCallback
import app.common.callback.ErrorInfo
import org.xmlpull.v1.XmlPullParser
import yc.com.physician.exception.CoroutineException
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * A null text is appended as "null", so startBuilder(null).toString() gives "null".
 */
fun startBuilder(text: String?): StringBuilder = StringBuilder().append(text)

/**
 * Values are appended in argument order: buildWithInt("a", 5, "b") gives "a5b".
 */
fun buildWithInt(
    first: String?,
    value: Int,
    second: String?
): StringBuilder = StringBuilder().append(first).append(value).append(second)

/**
 * Example: buildWithTwoInts("x=", 1, ", y=", 2, ";") gives "x=1, y=2;".
 */
fun buildWithTwoInts(
    first: String?,
    second: Int,
    third: String?,
    fourth: Int,
    fifth: String?
): StringBuilder = StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

fun buildTwoStrings(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun buildThreeStrings(
    first: String?,
    second: String?,
    third: String?
): StringBuilder = StringBuilder().append(first).append(second).append(third)

fun buildFiveStrings(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?
): StringBuilder = StringBuilder().append(first)
    .append(second)
    .append(third)
    .append(fourth)
    .append(fifth)

/**
 * This always puts a fresh list, replacing any list already stored under a duplicate key. The new
 * list is returned so the caller can fill it in place.
 */
fun LinkedHashMap<Any?, ArrayList<Any?>>.putNewListInLinkedMap(key: Any?): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    put(key, value)
    return value
}

/**
 * Same as above for any MutableMap; the stored value is an ArrayList even though the map's type
 * only needs MutableList.
 */
fun MutableMap<Any?, MutableList<Any?>>.putNewList(key: Any?): ArrayList<Any?> {
    val value = ArrayList<Any?>()
    put(key, value)
    return value
}

// Adds a signed Int to a boxed UInt with unsigned wrap-around
@Suppress("NOTHING_TO_INLINE")
inline operator fun UInt?.plus(other: Int): UInt = this!! + other.toUInt()

/**
 * The owner, name, signature and flags go into a MutablePropertyReference1Impl, which
 * Reflection.mutableProperty1 hands back typed as KMutableProperty1.
 */
fun mutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}

/**
 * Assigning value, not calling postValue, means this must run on the main thread; observers then
 * receive an ErrorState with the code and message.
 */
fun postStatusValue(code: Int, message: String, data: MutableLiveData<ResultState>) {
    data.value = ResultState.ErrorState(code, message)
}

/**
 * The three values are packed into one ErrorInfo and delivered to the callback synchronously.
 */
fun notifyError(code: Int, message: String, exceptionLabel: String, errorCallback: ErrorCallback) {
    errorCallback.onError(ErrorInfo(code, message, exceptionLabel))
}

/**
 * The Base64 text of TextCodec.toBytes(base64EncodeStr), encoded with flag, is appended to sb.
 * Then all of sb, including anything it held before, is appended to buffer.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun appendBase64(base64EncodeStr: String, flag: Int, sb: StringBuilder, buffer: StringBuffer) {
    val strBase64 = sb.append(Base64.encodeToString(TextCodec.toBytes(base64EncodeStr), flag)).toString()
    buffer.append(strBase64)
}

/**
 * Only the throwable's toString is logged, not its stack trace; logError("failed: ", null, t) logs
 * "failed: null".
 */
fun logError(message: String?, throwable: Throwable?, tag: String?) {
    Log.e(tag, message + throwable)
}

/**
 * Example: logInfoFlag("ready=", true, t) logs "ready=true" at info level.
 */
fun logInfoFlag(message: String?, flag: Boolean, tag: String?) {
    TbsLog.i(tag, message + flag)
}

/**
 * The fragment's toString is appended to actionBuilder itself, so a reused builder keeps that text
 * after logging.
 */
fun logFragment(actionBuilder: StringBuilder, fragment: Fragment?, tag: String?) {
    actionBuilder.append(fragment)
    Log.d(tag, actionBuilder.toString())
}

/**
 * The four values are appended in order, and any null becomes "null".
 */
fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * The full stack trace text goes after whatever builder already holds, and the combined text is
 * logged through TbsLog.
 */
fun appendStackTrace(throwable: Throwable?, builder: StringBuilder, tag: String?) {
    builder.append(Log.getStackTraceString(throwable))
    TbsLog.i(tag, builder.toString())
}

/**
 * Resuming with a failure throws exception at the caller's suspension point. A Continuation may be
 * resumed only once.
 */
fun resumeWithFailure(exception: CoroutineException, continuation: Continuation<Any?>) {
    continuation.resumeWith(Result.failure(exception))
}

// Reads ArrayDeque's private head and positiveMod
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun positiveModHead(source: ArrayDeque<*>, other: Int, deque: ArrayDeque<*>): Int {
    // The head comes from source but the wrap comes from deque. With head 6, other 3 and a backing
    // array of 8, positiveMod(9) gives 1.
    return deque.positiveMod(source.head+other)
}

/**
 * The result is the bit value that this field reads from the packed flag integer.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Flags.BooleanFlagField.getSafe(flag: Int, message: String): Boolean {
    return get(flag)
}

/**
 * The index must be in 0 until length or the read throws. Because the lambda is crossinline, it
 * cannot return non-locally.
 */
inline fun <R> CharSequence.invokeCharAt(index:Int,crossinline  charAtToR: (Char) -> R): R {
    return charAtToR(this[index])
}


/**
 * The element is read as a UByte and passed to the lambda, which supplies the result.
 */
inline fun <R> UByteArray.invokeUByte(index:Int,crossinline uByteToR:(UByte)->R):R
{
    return uByteToR(get(index))
}

/**
 * Same pattern for UIntArray; an out-of-range index throws before the lambda runs.
 */
inline fun <R> UIntArray.invokeUInt(index:Int,crossinline uIntToR:(UInt)->R):R
{
    return uIntToR(get(index))
}


/**
 * Same pattern for ULongArray.
 */
inline fun <R> ULongArray.invokeULong(index:Int,crossinline uLongToR:(ULong)->R):R
{
    return uLongToR(get(index))
}

/**
 * The three offsets are summed before the lookup, so 10, 2 and 1 read position 13.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun charAtLexerBase(first:Int,second:Int,third:Int,lexer: JSONLexerBase):Char
{
    return lexer.charAt(first+second+third)
}

/**
 * Same summed-offset lookup, made on a JSONScanner.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun charAtScanner(first:Int,second:Int,third:Int,scanner: JSONScanner):Char
{
    return scanner.charAt(first+second+third)
}

/**
 * Same pattern for UShortArray.
 */
inline fun <R> UShortArray.invokeUShort(index: Int, crossinline uShortToR: (UShort) -> R): R {
    return uShortToR(get(index))
}

/**
 * The result is only the current text converted with toString.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun EditText.getEditTextString(errorMessage: String): String {
    return text.toString()
}

/**
 * The label from exceptionLabel() is appended to the builder, and the builder's whole content is
 * returned.
 */
fun RecyclerView.getExceptionLabelS(actionBuilder: StringBuilder): String {
    actionBuilder.append(this.exceptionLabel())
    return actionBuilder.toString()
}

/**
 * The simple name appears twice. With an empty builder, String::class.java.updateListS(sb, " to ",
 * ".") gives "String to String.".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Class<*>.updateListS(
        actionBuilder: StringBuilder,
        first: String?,
        second: String?
): String {
    actionBuilder.append(this.simpleName)
    actionBuilder.append(first)
    actionBuilder.append(this.simpleName)
    actionBuilder.append(second)
    return actionBuilder.toString()
}

/**
 * Each concat helper joins with +, so nulls become "null": concatThreeStrings("a", null, "c") is
 * "anullc".
 */
fun concatThreeStrings(
        first: String?,
        second: String?,
        third: String?
): String = first + second + third

fun concatFourStrings(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?
): String = first + second + third + fourth

/**
 * Example: concatInt("n=", 42) gives "n=42".
 */
fun concatInt(first: String?, second: Int): String = first + second

fun concatIntString(first: String?, second: Int, third: String?): String = first + second + third

fun concatLong(first: String?, second: Long): String = first + second

/**
 * The Uri contributes its toString form.
 */
fun concatUri(first: String?, second: Uri?): String = first + second

fun concatFragment(first: String?, second: Fragment?, third: String?): String = first + second + third

fun concatClass(first: String?, second: Class<*>?): String = first + second

fun concatObject(first: String?, second: Any?): String = first + second

fun concatStrings(first: String?, second: String?): String = first + second

/**
 * The URL that UMLogUtils.makeUrl builds from the receiver is appended, and the builder's full
 * text is returned.
 */
fun String.appendUrlAndGetUrlS(actionBuilder: StringBuilder):String{
    actionBuilder.append(UMLogUtils.makeUrl(this))
    return actionBuilder.toString()
}
fun concatType(first: String?, second: Type?): String = first + second

/**
 * Mutates the receiver: a builder holding "id=" with 7 and ";" returns "id=7;" and keeps that
 * text.
 */
fun StringBuilder.appendIntAndGetStringS(
        second: Int,
        third: String?
): String {
    append(second)
    append(third)
    return toString()
}

/**
 * Mutates the receiver the same way, with two strings instead of an Int and a string.
 */
fun StringBuilder.appendTwoStrings(
    second: String?,
    third: String?
): String {
    append(second)
    append(third)
    return toString()
}

/**
 * The parser's positionDescription text is appended ahead of third, after whatever builder already
 * holds.
 */
fun XmlPullParser.appendPosition(
    builder: StringBuilder,
    third: String?
): String {
    builder.append(positionDescription)
    builder.append(third)
    return builder.toString()
}

/**
 * Starts a new builder that holds only this char.
 */
fun Char.newBuilderChar():StringBuilder{
    return StringBuilder().append(this)
}

/**
 * second and third are appended after the builder's existing text, and the full string is passed
 * to context.var; its Int result is returned.
 */
fun newDefaultVarS(
        actionBuilder: StringBuilder,
        second: String?,
        third: String?,
        context: ASMDeserializerFactory.Context
):Int{
    actionBuilder.append(second)
    actionBuilder.append(third)
    return context.`var`(actionBuilder.toString())
}

/**
 * Only text seeds the new builder, so a null text yields "null".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextView.builderWidget(message:String,text:String?):StringBuilder = StringBuilder().append(text)

/**
 * Example: 5f.lerpWithPercent(1f, 0.5f, 10f) is (5 − 1) × 0.5 + 10 = 12.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Float.lerpWithPercent(startValue:Float, percent:Float, offset:Float): Float {
    return (this - startValue) * percent + offset
}

/**
 * The instruction is emitted into the writer first, and a new empty builder is returned for the
 * caller to fill.
 */
fun MethodWriter.visitMethodInsnAndNewActionBuilder(opcode:Int, owner:String, name:String, desc:String):StringBuilder{
    visitMethodInsn(opcode, owner, name, desc)
    return StringBuilder()
}
