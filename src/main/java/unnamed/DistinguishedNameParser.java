package unnamed;

import javax.security.auth.x500.X500Principal;

/**
 * Cursor over an RFC 2253 distinguished name. The caller walks the attribute values itself; this
 * reads attribute types, escaped characters and hex pairs at the cursor.
 */
public final class DistinguishedNameParser {
    public final String dn;
    public final int limit;
    public int pos;
    public int beg;
    public int end;
    public int cur;
    public char[] chars;

    public DistinguishedNameParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
        this.limit = dn.length();
    }

    /** Reads the next attribute type and its '=', or returns null at the end of the name. */
    public String readKeyword() {
        while (pos < limit && chars[pos] == ' ') {
            pos++;
        }
        if (pos == limit) {
            return null;
        }
        beg = pos;
        pos++;
        while (pos < limit && chars[pos] != '=' && chars[pos] != ' ') {
            pos++;
        }
        if (pos >= limit) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        end = pos;
        if (chars[pos] == ' ') {
            while (pos < limit && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == limit) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }
        pos++;
        while (pos < limit && chars[pos] == ' ') {
            pos++;
        }
        // An OID type such as "OID.2.5.4.3" is read as "2.5.4.3".
        if (end - beg > 4 && chars[beg + 3] == '.'
                && (chars[beg] == 'O' || chars[beg] == 'o')
                && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }
        return new String(chars, beg, end - beg);
    }

    /** Reads the character after a backslash; a hex pair starts a UTF-8 sequence. */
    public char readEscaped() {
        pos++;
        if (pos == limit) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        switch (chars[pos]) {
            case '"': case '\\': case ',': case '=': case '+': case '<': case '>':
            case '#': case ';': case ' ': case '*': case '%': case '_':
                return chars[pos];
            default:
                return readUtf8();
        }
    }

    private char readUtf8() {
        int res = getByte(pos);
        pos++;
        if (res < 128) {
            return (char) res;
        } else if (res >= 192 && res <= 247) {
            int count;
            if (res <= 223) {
                count = 1;
                res = res & 0x1F;
            } else if (res <= 239) {
                count = 2;
                res = res & 0x0F;
            } else {
                count = 3;
                res = res & 0x07;
            }
            for (int i = 0; i < count; i++) {
                pos++;
                if (pos == limit || chars[pos] != '\\') {
                    return 0x3F;
                }
                pos++;
                int b = getByte(pos);
                pos++;
                if ((b & 0xC0) != 0x80) {
                    return 0x3F;
                }
                res = (res << 6) + (b & 0x3F);
            }
            return (char) res;
        } else {
            return 0x3F;
        }
    }

    /** The byte written as two hex digits at position. */
    public int getByte(int position) {
        if (position + 1 >= limit) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int high = Character.digit(chars[position], 16);
        int low = Character.digit(chars[position + 1], 16);
        if (high < 0 || low < 0) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return (high << 4) + low;
    }
}
