package com.rentavik.lib.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides AES encrypt/decrypt functionality.
 * 
 */
final class Crypto {

	/** A fixed name of cryptographic algorithm. */
	private static final String AES = "AES";

	/** A fixed name of encoding. */
	private static final String ASCII = "ASCII";

	/** A private to avoid instantiating. */
	private Crypto() {
		// not supposed to instantiate
	}

	/**
	 * Decodes with Base64 class without line wrapping.
	 */
	private static byte[] base64Decode(byte[] blob) {
		return Base64.decode(blob, 2);
	}

	private static String base64Encode(byte[] blob) {
		return Base64.encodeToString(blob, 2);
	}

	/**
	 * Plays like {link java.util.Arrays#copyOf(byte[], int)}.
	 */
	private static byte[] copyOf(byte[] bytes, int size) {
		byte[] copy = new byte[size];
		System.arraycopy(bytes, 0, copy, 0, Math.min(bytes.length, size));
		return copy;
	}

	/**
	 * Decrypts a string with the given key.
	 * 
	 * @param key
	 *            a secret key required for decryption
	 * @param encrypted
	 *            a encrypted data to decrypt
	 * @return decrypted string
	 * @throws Exception
	 *             if some problem occurred in the
	 *             {@link #decrypt(byte[], byte[])} or during encoding the key
	 *             and the data or decoding the decrypted data to string with
	 *             the help of Base64
	 */
	static String decrypt(String key, String encrypted) throws Exception {
		return new String(decrypt(key.getBytes(ASCII),
				base64Decode(encrypted.getBytes(ASCII))));
	}

	/**
	 * Decrypts the given byte array with the given key. Decryption is made with
	 * AES/CBC/ZeroBytePadding.
	 * 
	 * @param key
	 *            a secret key required for decryption
	 * @param encrypted
	 *            a encrypted data to decrypt
	 * @return decrypted byte array
	 * @throws Exception
	 *             if decryption fails
	 */
	private static byte[] decrypt(byte[] key, byte[] encrypted)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, AES);

		Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[16]));

		return cipher.doFinal(encrypted);
	}

	/**
	 * Encrypts a string with the given key.
	 * 
	 * @param key
	 *            a secret key required for encryption
	 * @param toEncrypt
	 *            a data to encrypt
	 * @return base64 representation of encrypted data
	 * @throws Exception
	 *             if some problem occurred in the
	 *             {@link #encrypt(byte[], byte[])} or during encoding the key
	 *             and the data or encoding the encrypted data to string with
	 *             the help of Base64
	 */
	static String encrypt(String key, String toEncrypt) throws Exception {

		return base64Encode(encrypt(key.getBytes(), toEncrypt.getBytes(ASCII)));
	}

	/**
	 * Encrypts the given byte array with the given key. Encryption is made with
	 * AES/CBC/ZeroBytePadding.
	 * 
	 * @param key
	 *            a secret key required for encryption
	 * @param value
	 *            a data to encrypt
	 * @return encrypted byte array
	 * @throws Exception
	 *             if encryption fails
	 */
	private static byte[] encrypt(byte[] key, byte[] value) throws Exception {
		byte[] newValue = copyOf(value, value.length + 1);// for ZeroBytePadding

		SecretKeySpec skeySpec = new SecretKeySpec(key, AES);

		Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[16]));
		return cipher.doFinal(newValue);
	}
}
