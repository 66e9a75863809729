package com.rentavik.lib.util;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class for calculating HMAC signatures.
 */
public final class Signature
{

    protected static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String LOG_TAG = Signature.class.getSimpleName();

    private Signature()
    {
    }

    /**
     * Returns the HMAC of the data as a lowercase hex string, or an empty string on failure.
     * <p>
     * The algorithm used is "HmacSHA1".
     * 
     * @param data string it represents the string
     * @param key string it represents the encryption key.
     * @return
     */
    public static String getSignature(String data, String key)
    {
        String result = "";
        try
        {
            // get an hmac_sha1 key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");

            // get an hmac_sha1 Mac instance and initialize with the signing
            // key
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            // compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(data.getBytes());

            // Signum 1 reads the bytes as unsigned, so the hex is never negative. Leading zero
            // digits are dropped, so a first byte of 0x0A starts the string with "a".
            result = new BigInteger(1, rawHmac).toString(16);

            // Pads with "0" to two digits per byte, so that "a..." becomes "0a...".
            while (result.length() < rawHmac.length * 2) result = "0" + result;

            result = result.replace("-", "").toLowerCase();

        }
        catch (NoSuchAlgorithmException e)
        {
            LOG.logThrowable(LOG_TAG, e);
        }
        catch (InvalidKeyException e)
        {
            LOG.logThrowable(LOG_TAG, e);
        }
        // Empty when the algorithm or key is rejected. Both key and data are encoded with the
        // platform default charset.
        return result;
    }
}
