package com.peldador.autorap.deeplinking

import android.net.Uri

/**
 * A deep link read from a URI. With a custom scheme the host is the first path element
 * (app://play/KEY); with http(s) the path starts after the host (https://host/play/KEY).
 * The first elements pick the destination: its [Destination.prefix] followed by its path, else
 * its [Destination.path] alone. The parameter is the query parameter [Destination.paramName]
 * when the destination names one, else the element after the destination's path.
 */
class DeepLink(val uri: Uri) {

    val destination: Destination?
    val param: String?

    init {
        val segments = ArrayList<String>()
        if (uri.scheme != "http" && uri.scheme != "https") {
            uri.host?.takeIf { it.isNotEmpty() }?.let { segments.add(it) }
        }
        segments.addAll(uri.pathSegments)

        var found: Destination? = null
        var next = 2
        val first = segments.firstOrNull()
        if (first != null) {
            if (segments.size > 1) {
                found = Destination.values().firstOrNull { it.prefix == first && it.path == segments[1] }
            }
            if (found == null) {
                found = pathMap[first]
                next = 1
            }
        }
        destination = found
        param = when {
            found == null -> null
            found.paramName.isNotEmpty() -> uri.getQueryParameter(found.paramName)
            else -> segments.getOrNull(next)
        }
    }

    enum class Destination(val id: String, val path: String, val prefix: String = "", val paramName: String = "") {
        Login("login", "login"),
        Home("home", "home"),
        Songbook("songbook", "songbook"),
        Play("play", "play"),
        PlayAppLink("play_app_link", "play", prefix = "app"),
        Perform("perform", "perform"),
        PerformJoin("perform_join", "join", prefix = "perform"),
        ProfileMy("profile_my", "profile"),
        ProfileMyExplicit("profile_my_explicit", "me", prefix = "profile"),
        ProfileOther("profile_other", "user"),
        Promo("promo", "promo"),
        Challenge("challenge", "challenge"),
        TopRappers("top_rappers", "toprappers"),
        Purchase("purchase", "purchase", paramName = "sku"),
        Invitations("invitations", "invitations")
    }

    companion object {
        private val pathMap by lazy { DestinationMapInit() }
    }
}
