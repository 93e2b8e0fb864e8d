/*
 * Wraps one of six deferred calls in a Runnable so it can be posted to a thread or executor. The
 * integer type picks the branch, and the five untyped arguments are cast back, when run()
 * executes, to the types that branch expects. Only type 2 has its own logic: it fetches a JSON key
 * document and hands one entry to a thread waiting on a lock condition. Every other type passes
 * its five arguments straight to a static method defined elsewhere.
 */
package com.welritia.bidwhistoffline

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vungle.ads.internal.protos.Sdk
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The argument slots are untyped and positional, and each type reads them in its own order. A
 * wrong pairing of type and arguments therefore throws ClassCastException only when run()
 * executes, not at construction.
 */
class BackgroundTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val type: Int
) : Runnable {

    /**
     * Convenience constructor for type 2. It reorders its parameters into the slots run() reads:
     * URL into arg1, kid into arg2, holder into arg3, then lock and condition, with type fixed at
     * 2.
     */
    constructor(
        openIdKeyUrl: URL,
        result: ObjectHolder,
        kid: String,
        lock: ReentrantLock,
        condition: Condition
    ) : this(openIdKeyUrl, kid, result, lock, condition, 2)

    override fun run() {
        // Any type other than 0 to 4 reaches the else branch, so an unexpected number is treated
        // as the layout-listener call rather than rejected.
        when (type) {
            0 -> {
                val errorReason = arg1 as Sdk.SDKError.OooO0O0
                val requestId = arg2 as String
                val url = arg3 as String
                val postData = arg4 as String
                val requestPostBody = arg5 as String

                SdkErrorReporter.report(
                    errorReason,
                    requestId,
                    url,
                    postData,
                    requestPostBody
                )
            }

            1 -> {
                val service = arg1 as MediationServiceImpl
                val appLovinAd = arg2 as com.applovin.impl.he
                val adapterWrapper = arg3 as com.applovin.impl.mediation.g
                val activity = arg4 as Activity
                val listener = arg5 as com.applovin.impl.mediation.ads.a.a_2

                MediationServiceImpl.OooO0oo(
                    service,
                    appLovinAd,
                    adapterWrapper,
                    activity,
                    listener
                )
            }

            2 -> {
                val openIdKeyUrl = arg1 as URL
                val kid = arg2 as String
                val result = arg3 as ObjectHolder
                val lock = arg4 as ReentrantLock
                val condition = arg5 as Condition

                // The connection is wrapped for performance monitoring before use; the result is
                // still cast to HttpURLConnection for disconnect().
                val connection =
                    FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection

                // Stores the entry for kid and always wakes the waiting thread.
                try {
                    var message: String
                    // Any exception while reading or parsing is caught and its message dropped, so
                    // result.value keeps whatever it held before and the waiter is still released
                    // by the finally block.
                    try {
                        message = (
                            connection.getInputStream()
                                .bufferedReader(Charsets.UTF_8)
                        ).readText()
                        connection.getInputStream().close()
                        // optString returns its default instead of throwing when kid is not a key
                        // of the fetched object, so an absent key does not reach the catch.
                        result.value = JSONObject(message)
                            .optString(kid)
                    } catch (exception: Exception) {
                        exception.message
                    }
                } finally {
                    // This runs on success and failure alike. The connection is released first,
                    // then the lock is taken around signal(), because Condition.signal requires
                    // the calling thread to hold the associated lock.
                    connection.disconnect()
                    lock.withLock { condition.signal() }
                }
            }

            3 -> {
                val context = arg1 as Context
                val requestUrl = arg2 as String
                val adData = arg3 as RequestTask
                val callback = arg4 as RequestCallback
                val listener = arg5 as RequestListener

                RequestTask.execute(
                    context,
                    requestUrl,
                    adData,
                    callback,
                    listener
                )
            }

            4 -> {
                val adFormat = arg2 as String
                val adPostback = arg3 as com.applovin.impl.ka
                // activity is passed without a cast, so any value, including null, reaches the
                // callee exactly as given.
                val activity = arg4
                val postbackListener = arg5 as JSONObject

                com.applovin.impl.la.OooO00o(
                    arg1 as com.applovin.impl.la,
                    adFormat,
                    adPostback,
                    activity,
                    postbackListener
                )
            }

            else -> com.applovin.impl.x4.OooO0oO(
                arg1 as com.applovin.impl.x4,
                arg2 as View,
                arg3 as FrameLayout,
                arg4 as ViewTreeObserver,
                arg5 as ViewTreeObserver.OnGlobalLayoutListener
            )
        }
    }
}
