package com.peldador.iris.android

import android.content.Context
import android.util.Log
import com.peldador.iris.android.model.Campaign

/**
 * Loads the HTML of campaigns into web views kept in a pool by campaign id, so a preloaded
 * campaign shows at once. Use it on the main thread.
 */
internal class HtmlCampaignLoader(private val context: Context) {

    /**
     * A pooled web view and whether its page finished loading; [listener] hears the current load.
     */
    private class PoolEntry {
        var loaded = false
        var failed = false
        var listener: IrisWebView.LoadStateListener? = null
    }

    companion object {
        private const val TAG = "HtmlCampaignLoader"
        private val webViewPool: MutableMap<Long, IrisWebView> = mutableMapOf()
        private val entries: MutableMap<Long, PoolEntry> = mutableMapOf()

        /** The web views of the loaded campaigns, by campaign id. */
        fun getWebViewPool(): Map<Long, IrisWebView> = webViewPool
    }

    /**
     * Drops the web views of campaigns that are no longer among [campaigns].
     */
    fun onCampaignsUpdated(campaigns: Collection<Campaign>) {
        val ids = campaigns.map { it.id }.toSet()
        webViewPool.keys.filter { it !in ids }.forEach { id ->
            entries.remove(id)
            webViewPool.remove(id)?.destroy()
        }
    }

    /**
     * Loads [content] for the campaign unless its view already holds it; [listener] hears when the
     * page is ready, at once when it was loaded before. A failed load is tried again.
     */
    fun loadCampaign(campaignId: Long, content: String, listener: IrisWebView.LoadStateListener? = null) {
        val existing = entries[campaignId]
        if (existing != null && !existing.failed) {
            if (existing.loaded) {
                listener?.onLoaded()
            } else if (listener != null) {
                existing.listener = listener
            }
            return
        }
        webViewPool.remove(campaignId)?.destroy()
        val entry = PoolEntry()
        entry.listener = listener
        entries[campaignId] = entry
        val webView = IrisWebView(context, object : IrisWebView.LoadStateListener {
            override fun onLoadStarted() {
                entry.listener?.onLoadStarted()
            }

            override fun onLoaded() {
                entry.loaded = true
                entry.listener?.onLoaded()
            }

            override fun onLoadFailed(errorMessage: String) {
                Log.e(TAG, "Campaign $campaignId failed to load: $errorMessage")
                entry.failed = true
                entry.listener?.onLoadFailed(errorMessage)
            }
        })
        webViewPool[campaignId] = webView
        // The web view calls no listener when the page starts, so the start is reported here.
        entry.listener?.onLoadStarted()
        webView.loadIrisHtml(content)
    }
}
