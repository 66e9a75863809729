/*
 * Checks whether the leaf certificate of a TLS peer covers the requested host name. Hosts matching
 * IP_ADDRESS_PATTERN are compared only against IP-address subject alternative names. Other hosts
 * are lowercased and matched against DNS-name alternative names through matchHostname. Only when
 * the certificate has no DNS names at all does verify parse the subject distinguished name inline
 * with a DistinguishedNameParser and match one attribute value instead. An SSLException while
 * fetching the peer certificates yields false.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("");

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate, the peer's own, is checked; the rest of the chain
            // plays no part here.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            if (IP_ADDRESS_PATTERN.matcher(host).matches()) {
                // Type 7 selects IP-address entries as reported by
                // X509Certificate.getSubjectAlternativeNames. The comparison is a case-insensitive
                // string equality, and IP hosts never fall back to the subject name.
                for (String str : getSubjectAltNames(certificate, 7)) {
                    if (host.equalsIgnoreCase(str)) {
                        return true;
                    }
                }
                return false;
            }
            // Locale.US keeps letters such as 'I' from turning into locale-specific characters.
            // matchHostname lowercases only the pattern, so the host must arrive lowercased.
            String lowerCase = host.toLowerCase(Locale.US);
            // z records whether any DNS-name (type 2) entry exists; once one does, a failed match
            // is final and the subject name is never consulted.
            boolean z = false;
            for (String str2 : getSubjectAltNames(certificate, 2)) {
                z = true;
                if (matchHostname(lowerCase, str2)) {
                    return true;
                }
            }
            if (z) {
                return false;
            }
            // No DNS alternative names: fall back to an attribute of the subject's distinguished name
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            DistinguishedNameParser parser = new DistinguishedNameParser(subjectX500Principal);
            // The cursor fields are reset and chars is taken from dn before reading, because the
            // loop below reads and writes those fields directly.
            parser.pos = 0;
            parser.beg = 0;
            parser.end = 0;
            parser.cur = 0;
            parser.chars = parser.dn.toCharArray();
            String readKeyword = parser.readKeyword();
            String str3 = null;
            if (readKeyword != null) {
                while (true) {
                    // Each pass reads one attribute value into str3, chosen by its first
                    // character: a double quote, a '#', or anything other than a separator.
                    str3 = "";
                    if (parser.pos == parser.limit) {
                        str3 = null;
                        break;
                    }
                    char c = parser.chars[parser.pos];
                    // For a quoted value, characters are copied down in place into chars starting
                    // at beg, with backslash escapes resolved by readEscaped, until the closing
                    // quote. Spaces after the quote are skipped, and an unterminated quote throws
                    // IllegalStateException.
                    if (c == '\"') {
                        parser.pos++;
                        parser.beg = parser.pos;
                        parser.end = parser.beg;
                        while (true) {
                            if (parser.pos == parser.limit) {
                                throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                            }
                            if (parser.chars[parser.pos] == '\"') {
                                do {
                                    parser.pos++;
                                    if (parser.pos >= parser.limit) {
                                        break;
                                    }
                                } while (parser.chars[parser.pos] == ' ');
                                str3 = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (parser.chars[parser.pos] == '\\') {
                                parser.chars[parser.end] = parser.readEscaped();
                            } else {
                                parser.chars[parser.end] = parser.chars[parser.pos];
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (c == '#') {
                        // A hex value needs at least four more characters after the '#', or the DN
                        // is rejected.
                        if (parser.pos + 4 >= parser.limit) {
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        parser.beg = parser.pos;
                        parser.pos++;
                        // Scans to a separator, the end of input or a space, lowercasing 'A' to
                        // 'F' in place by adding 32, the value of ' '.
                        while (true) {
                            if (parser.pos == parser.limit || parser.chars[parser.pos] == '+' || parser.chars[parser.pos] == ',' || parser.chars[parser.pos] == ';') {
                                parser.end = parser.pos;
                                break;
                            }
                            if (parser.chars[parser.pos] == ' ') {
                                parser.end = parser.pos;
                                do {
                                    parser.pos++;
                                    if (parser.pos >= parser.limit) {
                                        break;
                                    }
                                } while (parser.chars[parser.pos] == ' ');
                                break;
                            }
                            if (parser.chars[parser.pos] >= 'A' && parser.chars[parser.pos] <= 'F') {
                                parser.chars[parser.pos] = (char) (parser.chars[parser.pos] + ' ');
                            }
                            parser.pos++;
                        }
                        int i = parser.end - parser.beg;
                        // i counts the '#' plus the hex digits, so it must be odd and at least 5:
                        // "#0a1b" gives i = 5 and two bytes, while "#0a1" (i = 4) is rejected.
                        if (i < 5 || (i & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: " + parser.dn);
                        }
                        byte[] bArr = new byte[i / 2];
                        int i2 = parser.beg + 1;
                        for (int i3 = 0; i3 < bArr.length; i3++) {
                            bArr[i3] = (byte) parser.getByte(i2);
                            i2 += 2;
                        }
                        // The value kept is the '#'-prefixed text itself with its hex letters
                        // lowercased, not the decoded bytes.
                        str3 = new String(parser.chars, parser.beg, i);
                    } else if (c != '+' && c != ',' && c != ';') {
                        // For an unquoted value, characters are copied in place from pos to end,
                        // with escapes resolved, until '+', ',', ';' or the end of input.
                        parser.beg = parser.pos;
                        parser.end = parser.pos;
                        while (true) {
                            if (parser.pos >= parser.limit) {
                                str3 = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (parser.chars[parser.pos] == ' ') {
                                // cur remembers where the value stood before this run of spaces.
                                // The spaces are copied too, so they stay if more value text
                                // follows.
                                parser.cur = parser.end;
                                parser.pos++;
                                char[] cArr = parser.chars;
                                DistinguishedNameParser distinguishedNameParser = parser;
                                int i4 = distinguishedNameParser.end;
                                distinguishedNameParser.end = i4 + 1;
                                cArr[i4] = ' ';
                                while (parser.pos < parser.limit && parser.chars[parser.pos] == ' ') {
                                    char[] cArr2 = parser.chars;
                                    DistinguishedNameParser distinguishedNameParser2 = parser;
                                    int i5 = distinguishedNameParser2.end;
                                    distinguishedNameParser2.end = i5 + 1;
                                    cArr2[i5] = ' ';
                                    parser.pos++;
                                }
                                // Example: for "CN=a b ,O=x" the run after "b" is followed by ',',
                                // so the value is cut at cur and reads "a b".
                                if (parser.pos == parser.limit || parser.chars[parser.pos] == ',' || parser.chars[parser.pos] == '+' || parser.chars[parser.pos] == ';') {
                                    // Trailing spaces are not part of the value
                                    str3 = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                    break;
                                }
                            } else if (parser.chars[parser.pos] == ';') {
                                str3 = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            } else if (parser.chars[parser.pos] == '\\') {
                                parser.chars[parser.end++] = parser.readEscaped();
                                parser.pos++;
                            } else if (parser.chars[parser.pos] == '+' || parser.chars[parser.pos] == ',') {
                                str3 = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            } else {
                                parser.chars[parser.end] = parser.chars[parser.pos];
                                parser.pos++;
                                parser.end++;
                            }
                        }
                    }
                    // The loop ends with the value just read when the keyword passes this
                    // equalsIgnoreCase test. The values of other attributes are dropped and
                    // parsing continues.
                    if ("".equalsIgnoreCase(readKeyword)) {
                        break;
                    }
                    if (parser.pos >= parser.limit) {
                        str3 = null;
                        break;
                    } else if (parser.chars[parser.pos] == ',' || parser.chars[parser.pos] == ';' || parser.chars[parser.pos] == '+') {
                        parser.pos++;
                        readKeyword = parser.readKeyword();
                        if (readKeyword == null) {
                            throw new IllegalStateException("Malformed DN: " + parser.dn);
                        }
                    } else {
                        throw new IllegalStateException("Malformed DN: " + parser.dn);
                    }
                }
            }
            if (str3 != null) {
                return matchHostname(lowerCase, str3);
            }
            return false;
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns the string values of every subject alternative name of the given type, in the
     * certificate's order. A certificate without the extension, or one whose extension cannot be
     * parsed, gives an empty list.
     */
    private static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        Integer altNameType;
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> altName : subjectAltNames) {
                // Each entry is a list whose first element is the Integer name type and whose
                // second is the value. Entries that are null, too short or of another type are
                // skipped.
                if (altName != null && altName.size() >= 2 && (altNameType = (Integer) altName.get(0)) != null && altNameType.intValue() == type) {
                    String altName2 = (String) altName.get(1);
                    if (altName2 != null) {
                        result.add(altName2);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException ignored) {
            return Collections.emptyList();
        }
    }

    private static boolean matchHostname(String host, String pattern) {
        // Empty names, names with a leading dot and names ending in ".." are rejected outright.
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Appending a trailing dot to both sides lets "example.com" and "example.com." compare
        // equal.
        if (!host.endsWith(".")) {
            host = host + '.';
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
        }
        String pattern2 = pattern.toLowerCase(Locale.US);
        if (!pattern2.contains("*")) {
            return host.equals(pattern2);
        }
        // A wildcard is accepted only as a leading "*." with no other '*', and the bare "*." is
        // refused. A host shorter than the pattern cannot match, since '*' must cover at least one
        // character.
        if (!pattern2.startsWith("*.") || pattern2.indexOf(42, 1) != -1 || host.length() < pattern2.length() || "*.".equals(pattern2)) {
            return false;
        }
        String suffix = pattern2.substring(1);
        if (!host.endsWith(suffix)) {
            return false;
        }
        // index is the last character covered by '*'; a dot at or before it means '*' would span
        // more than one label. With "*.example.com.", host "a.example.com." gives index 0 and
        // matches, while "b.a.example.com." gives index 2, finds the dot at 1 and fails.
        int index = (host.length() - suffix.length()) - 1;
        return index <= 0 || host.lastIndexOf('.', index) == -1;
    }
}
