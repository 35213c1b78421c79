/*
 * Carries what an ad load needs: a context, an optional container view, a load listener and a show
 * listener, a request type and a load-next flag. Values are set on the mutable Builder and copied
 * into read-only fields when build is called. Later changes to the builder do not affect requests
 * that were already built.
 */
package io.weldero.mobile.ads.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import io.weldero.mobile.ads.interfaces.AdLoaderListener
import io.weldero.mobile.ads.interfaces.AdShowedListener

@Keep
open class AdRequest(builder: Builder) {
    /**
     * adShowedListener is copied at its declaration and the other fields in init; both happen
     * during construction from the same builder.
     */
    val adLoaderListener: AdLoaderListener?
    val adShowedListener = builder.adShowedListener

    val view: ViewGroup? = builder.view
    val context: Context
    val isAllowLoadNext: Boolean
    val requestType: RequestType

    init {
        adLoaderListener = builder.adLoaderListener
        context = builder.context
        isAllowLoadNext = builder.isAllowLoadNext
        requestType = builder.requestType
    }

    /**
     * The copy keeps the view, type, show listener and load-next flag but takes a new loader
     * listener, so calling it with no argument drops the listener. It always builds a base
     * AdRequest.
     */
    open fun clone(adLoaderListener: AdLoaderListener? = null): AdRequest {
        return Builder(context).withView(view).requestType(requestType).adLoaderListener(adLoaderListener)
            .adShowedListener(adShowedListener).isAllowLoadNext(isAllowLoadNext).build()
    }

    @Keep
    open class Builder(val context: Context) {
        var adLoaderListener: AdLoaderListener? = null
        var adShowedListener: AdShowedListener? = null
        /**
         * The view can only be set through withView.
         */
        var view: ViewGroup? = null
            private set
        /**
         * New builders default to SINGLE and to allowing load-next.
         */
        open var requestType: RequestType = RequestType.SINGLE
        var isAllowLoadNext = true


        open fun adLoaderListener(adLoaderListener: AdLoaderListener?): Builder {
            this.adLoaderListener = adLoaderListener
            return this
        }

        open fun adShowedListener(adShowedListener: AdShowedListener?): Builder {
            this.adShowedListener = adShowedListener
            return this
        }

        open fun build(): AdRequest {
            return AdRequest(this)
        }

        open fun requestType(requestType: RequestType): Builder {
            this.requestType = requestType
            return this
        }

        open fun withView(view: ViewGroup?): Builder {
            this.view = view
            return this
        }

        open fun isAllowLoadNext(isAllowLoadNext: Boolean): Builder {
            this.isAllowLoadNext = isAllowLoadNext
            return this
        }
    }

    @Keep
    enum class RequestType {
        SINGLE, MULTIPLE
    }
}
