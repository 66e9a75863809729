/*
 * Builds the session's ApplicationInfo2 from explicit arguments and the app's own manifest
 * meta-data. The application ID and the API token are required, and each throws
 * IllegalStateException when neither source supplies it. Optional remote-service values come only
 * from the manifest, with blank values treated as absent. An optional legal-prompt bypass
 * signature is checked with ECDSA against the resolved API token, and verification either yields
 * true or throws SignatureException.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec

internal object ManifestConfigReader {

    fun createSessionConfig(
        context: Context,
        applicationId: String?,
        apiToken: String?,
        additionalConfiguration: Map<String, Any>
    ): ApplicationInfo2 {
        // A blank package name skips the package lookup, which leaves packageInfo null, so the ID
        // and token must then be passed in explicitly.
        val packageName = context.packageName.takeIf { it.isNotBlank() }
        // A package that cannot be found is treated like a missing one rather than failing here.
        val packageInfo: PackageInfo? = try {
            packageName?.let {
                context.packageManager.getPackageInfo(it, PackageManager.GET_META_DATA)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val applicationInfo = packageInfo?.applicationInfo
        // An explicit applicationId is used as given, even when blank. Only the manifest value is
        // filtered for blanks before the missing-ID error is thrown.
        val apiId = applicationId ?: applicationInfo?.metaData?.getString("com.belrorix.camerakit.app.id")
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException(
                "Manifest is missing CameraKit application ID in meta-data, " +
                    "expected to be set as: <meta-data android:name=\"com.belrorix.camerakit.app.id\" " +
                    "android:value=\"your-app-id-here\" />"
            )
        // An explicit token always wins; for example, passing "" skips the manifest lookup and
        // fails the blank check below. When no token is passed, the manifest value is used if
        // non-blank; otherwise the token stays null and the check below throws.
        val token = if (apiToken == null && applicationInfo != null) {
            applicationInfo.metaData?.getString("com.belrorix.camerakit.api.token")
                ?.takeIf { it.isNotBlank() }
                ?: apiToken
        } else {
            apiToken
        }
        val apiToken = token
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException(
                "CameraKit API token is missing, please provide it either via Session.Builder#apiToken method or " +
                    "add it to the manifest meta-data as: " +
                    "<meta-data android:name=\"com.belrorix.camerakit.api.token\" android:value=\"your-api-token-here\" />"
            )
        val remoteServiceGateway = applicationInfo?.metaData?.getString("com.belrorix.camerakit.remote.service.gateway")
            ?.takeIf { it.isNotBlank() }
        val remoteServiceAuthority = applicationInfo?.metaData?.getString("com.belrorix.camerakit.remote.service.authority")
            ?.takeIf { it.isNotBlank() }
        val cofRemoteServiceGateway = applicationInfo?.metaData?.getString("com.belrorix.camerakit.remote.service.cof.gateway")
            ?.takeIf { it.isNotBlank() }
        val remoteAccessToken = applicationInfo?.metaData?.getString("com.belrorix.camerakit.remote.access.token")
            ?.takeIf { it.isNotBlank() }
        val remoteRouteTag = applicationInfo?.metaData?.getString("com.belrorix.camerakit.remote.route.tag")
            ?.takeIf { it.isNotBlank() }
        // A value in additionalConfiguration takes precedence and is cast to String without a
        // blank check. Only the manifest fallback drops blank values.
        val legalPromptBypassSignature =
            additionalConfiguration["com.belrorix.camerakit.legal.prompt.bypass"] as String?
                ?: applicationInfo?.metaData?.getString("com.belrorix.camerakit.legal.prompt.bypass")
                    ?.takeIf { it.isNotBlank() }
        val appVersion: String? = packageInfo?.versionName
        // longVersionCode is used on API 28 and above, and versionCode below that. Both give -1
        // when package info is unavailable.
        val appBuild: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode ?: -1
        } else {
            packageInfo?.versionCode?.toLong() ?: -1
        }
        // Reports false when application info could not be loaded.
        val isDebug = applicationInfo != null && 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        // With no signature the result is false. With a signature the result can only be true,
        // because every failure path throws.
        val legalPromptBypassed = legalPromptBypassSignature?.let { signature ->
            val errorMessage = "Signature provided for [com.belrorix.camerakit.legal.prompt.bypass] has failed " +
                "verification: $signature"
            try {
                @Suppress("SpellCheckingInspection")
                val publicKeyBytes = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE2CsIOH7Hf7Kz/w0TIwl3N4gwZ6nBairdCVE5pMh1lyaERCMxQtw+7uW8ahOH9TvgTNQevqKwkxOAPYTHrXxUaw==", Base64.DEFAULT)
                // Malformed Base64 in the supplied signature throws inside the try and is reported
                // as a verification failure.
                val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
                // Parses the embedded key as an X.509-encoded EC public key.
                val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(publicKeyBytes))
                @Suppress("SpellCheckingInspection")
                val algorithmId = "SHA256withECDSA"
                // The signature is bound to the resolved API token, e.g. token "abc" gives the
                // message "abc.com_belrorix_camerakit_legal_prompt_bypass".
                val verifyKey = apiToken
                val verifyValue = "com.belrorix.camerakit.legal.prompt.bypass"
                Signature.getInstance(algorithmId)
                    .apply { initVerify(publicKey) }
                    .run {
                        // Signed message is "<api token>.<config key with dots replaced by underscores>"
                        update("$verifyKey.${verifyValue.replace('.', '_')}".toByteArray(kotlin.text.Charsets.UTF_8))
                        verify(signatureBytes)
                    }
            } catch (e: Exception) {
                // Any exception from decoding, key parsing or verification is wrapped, with the
                // original kept as the cause.
                throw SignatureException(errorMessage, e)
            }.also { valid ->
                if (!valid) {
                    // A well-formed signature that does not match the message is also reported as
                    // SignatureException.
                    throw SignatureException(errorMessage)
                }
            }
        } ?: false
        // Arguments are positional, so their order must match ApplicationInfo2's constructor
        // parameters.
        return ApplicationInfo2(
            apiId,
            apiToken,
            packageName,
            appVersion,
            appBuild,
            isDebug,
            remoteServiceGateway,
            remoteServiceAuthority,
            cofRemoteServiceGateway,
            remoteAccessToken,
            remoteRouteTag,
            legalPromptBypassed
        )
    }
}
