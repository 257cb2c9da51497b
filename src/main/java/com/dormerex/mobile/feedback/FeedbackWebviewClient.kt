package com.dormerex.mobile.feedback

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dormerex.mobile.R

open class FeedbackWebviewClient: WebViewClient() {

    /**
     * On an SSL failure, the error message from resources is loaded into the view before the
     * default handling runs. A null view throws here.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        val context = view!!.context
        val resources = context.resources
        view.loadData(
                resources.getString(R.string.web_view_http_response_error),
                resources.getString(R.string.no_network_webview_mimetype),
                null)
        super.onReceivedSslError(view, handler, e)
    }

    /**
     * A load error of the page itself shows the same error page as an SSL failure; one of a
     * sub-resource (image, script) leaves the page as it is.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        if (request?.isForMainFrame == false) return super.onReceivedError(view, request, e)
        val context = view!!.context
        val resources = context.resources
        view.loadData(
                resources.getString(R.string.web_view_http_response_error),
                resources.getString(R.string.no_network_webview_mimetype),
                null)
        super.onReceivedError(view, request, e)
    }
}
